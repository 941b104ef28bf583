/*
 * Shows one shop's profile page, driven by a shop id read from the launching intent. The details
 * request fills the header, the discount rows and the follow buttons, and also brings a page of
 * shop-show services. A separate coupons request fills a bottom popup. Two lists share one refresh
 * layout, and the `type` field decides which list refresh and load-more act on; the two tab
 * headers set it and then call autoRefresh. Per-list page counters, checked against the last page
 * each response reports, stop load-more. Follow taps send a request, and on success the buttons
 * are swapped and the fan count is changed locally.
 */
package com.gartetia.mjyj.ui.mjd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CouponAdapter;
import com.gartetia.mjyj.adapter.MjdDeailAdapter;
import com.gartetia.mjyj.adapter.MjdKXAdapter;
import com.gartetia.mjyj.adapter.MjsShopAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.MjdCouponBean;
import com.gartetia.mjyj.bean.MjdDeailBean;
import com.gartetia.mjyj.bean.ShopArtistBean;
import com.gartetia.mjyj.databinding.ActivityMjdPrincipalBinding;
import com.gartetia.mjyj.databinding.PoppupwindowShopCouponBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjs.IModel.IGetMjsQxDataModel;
import com.gartetia.mjyj.ui.mjs.MjsPrincipalActivity;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.GridSpacingItemDecoration;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.MyGridLayoutManger;
import com.gartetia.mjyj.view.TranslucentScrollView;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses the data-bound layout through bindingView; every network callback writes to views on the
 * main thread because each request is observed on AndroidSchedulers.mainThread().
 */
public class MjdPrincipalActivity extends BaseActivity<ActivityMjdPrincipalBinding> {
    private TranslucentScrollView scrollView;
    private float minHeaderHeight;
    private float headerHeight;
    /**
     * Holds the coupon popup returned by PopUtils.showPopwindow; it is replaced each time the
     * coupon row is tapped and set to null when the popup's back view dismisses it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Root view of the coupon popup layout, inflated once in init and handed to every popup that
     * is shown.
     */
    private View contentView;
    private PoppupwindowShopCouponBinding poppupwindowShopCouponBinding;
    /**
     * Shop-show services gathered across every page loaded so far; refresh clears it, loadData
     * appends each page, and setdata copies the whole list into the adapter.
     */
    private List<MjdDeailBean.ServiceBean.DataBean> dLists = new ArrayList<>();
    /**
     * Nail-artist items gathered across pages; cleared on refresh and when page 1 arrives,
     * appended to by setShopData.
     */
    private List<ShopArtistBean.DataBean> mLists = new ArrayList<>();

    private MjdDeailAdapter adapter;
    private MjsShopAdapter mjsBaseAdapter;
    //传进来的id
    private String shop_id;

    //门店秀的最大页数
    private int page_dpx_max;
    //美甲师最大页数
    private int page_mjs_max;

    /**
     * Page counters start at 1, are raised by load-more before the request is sent, and are reset
     * to 1 by refresh.
     */
    private int page_dpx = 1;
    private int page_mjs = 1;
    /**
     * Starts empty, so refresh and load-more act on the shop-show list until the artist tab is
     * chosen; only the exact string "美甲师" selects the artist branch.
     */
    private String type = "";

    /**
     * Latest details response; null until the first loadData success, and the map launcher and the
     * coupon callback both check it for that reason.
     */
    private MjdDeailBean mjdDeail;
    private CouponAdapter couponAdapter;
    private IGetMjsQxDataModel iGetMjsQxDataModel;
    private String artist_id;
    private Toolbar toolbar;

    /**
     * showLoading, init and showContentView run one after another; the requests started in init
     * finish later in their own callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjd_principal);
        // Lets the layout draw under the status bar, which is why the title bar is hidden on the
        // next line.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setTitleShow(false);

        showLoading();
        init();
        showContentView();
    }

    /**
     * Sets up the lists, the popup and every listener whether or not a shop id was passed; only
     * the two requests depend on the id.
     */
    private void init() {
        shop_id = getIntent().getStringExtra("shop_id");
        // With a null or empty id, no details or coupons are requested, so the header stays blank
        // and mjdDeail stays null.
        if (shop_id != null && !shop_id.equals("")) {
            loadData();

            Coupon();
        }

        // Inflated with no parent and not attached; PopUtils later gives it its width and height.
        poppupwindowShopCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(MjdPrincipalActivity.this), R.layout.poppupwindow_shop_coupon, null, false);
        contentView = poppupwindowShopCouponBinding.getRoot();

        // Two columns for the shop-show grid; GridSpacingItemDecoration is given the same span
        // count of 2 so spacing matches the columns.
        MyGridLayoutManger gridLayoutManager = new MyGridLayoutManger(this, 2);
        bindingView.dpxRecycler.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bindingView.dpxRecycler.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) bindingView.dpxRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        bindingView.dpxRecycler.addItemDecoration(new GridSpacingItemDecoration(2, Utils.IntervalWidth(this), false));
        adapter = new MjdDeailAdapter(this);
        adapter.setHasStableIds(true);
        bindingView.dpxRecycler.setAdapter(adapter);
        // Both lists point at the same empty view; only the list that is visible is shown.
        bindingView.dpxRecycler.setEmptyView(bindingView.emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bindingView.mjsRecycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mjsBaseAdapter = new MjsShopAdapter(this);
        bindingView.mjsRecycler.setAdapter(mjsBaseAdapter);
        bindingView.mjsRecycler.setEmptyView(bindingView.emptyView);

        LinearLayoutManager layoutManager_dpyh = new LinearLayoutManager(this);
        poppupwindowShopCouponBinding.dpyhRecycler.setLayoutManager(layoutManager_dpyh);
        layoutManager_dpyh.setOrientation(LinearLayoutManager.VERTICAL);
        // The coupon adapter is attached to the popup list only when the coupons request returns a
        // non-empty list.
        couponAdapter = new CouponAdapter(this);
        ((CouponAdapter) couponAdapter).setOnItemClickListener(new OnItemClickListener<MjdCouponBean>() {
            @Override
            public void onClick(MjdCouponBean item, int position) {

            }
        });
        poppupwindowShopCouponBinding.backRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the window background back to full brightness before dismissing; nulling
                // the field means the next tap builds a new popup.
                Utils.darkenBackgroud(1f, getWindow());
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        });
        bindingView.gzRelayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Utils.isLogin runs first, and guanzhu is sent only if Constants.token is
                // non-empty afterwards; both follow views use the same check and call.
                Utils.isLogin(MjdPrincipalActivity.this);
                if (!Constants.token.equals("")) {
                    guanzhu();
                }
            }
        });
        bindingView.ygzRelayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Utils.isLogin(MjdPrincipalActivity.this);
                if (!Constants.token.equals("")) {
                    guanzhu();
                }
            }
        });


        adapter.setOnItemClickListener(new OnItemClickListener<MjdDeailBean.ServiceBean.DataBean>() {
            @Override
            public void onClick(MjdDeailBean.ServiceBean.DataBean item, int position) {
                // Opens product details for the tapped service, keyed by its service id under
                // "id".
                Intent intent = new Intent(MjdPrincipalActivity.this, ProductDetailsActivity.class);
                intent.putExtra("id", item.getService_id());
                startActivity(intent);
            }
        });
        mjsBaseAdapter.setOnItemClickListener(new OnItemClickListener<ShopArtistBean.DataBean>() {
            @Override
            public void onClick(ShopArtistBean.DataBean item, int position) {
                // Opens the artist's page, passing the artist id under "artist_id".
                Intent intent = new Intent(MjdPrincipalActivity.this, MjsPrincipalActivity.class);
                intent.putExtra("artist_id", item.getArtist_id());
                startActivity(intent);
            }
        });
        bindingView.locationLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

            }
        });
        bindingView.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets the active list's page to 1 and empties its backing list before the
                // request, so the response replaces the list instead of extending it.
                if (type.equals("美甲师")) {
                    page_mjs = 1;
                    mLists.clear();
                    MjsData();
                } else {
                    page_dpx = 1;
                    dLists.clear();
                    loadData();
                }
                // Clears any earlier no-more-data state so load-more works again after a refresh.
                bindingView.refreshLayout.setNoMoreData(false);
                // Ends the refresh animation after a 1000 ms delay, independent of when the
                // request answers.
                refreshlayout.finishRefresh(1000);
            }
        });

        bindingView.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter is raised before the check: with page_dpx_max 3 and page_dpx 3, it
                // becomes 4, 4 > 3, so no request is sent and the layout reports no more data
                // until a refresh resets the page.
                if (type.equals("美甲师")) {
                    page_mjs++;
                    // page_mjs_max is 0 until the first artist response, so the artist tab's
                    // autoRefresh must load page 1 before load-more can fetch anything.
                    if (page_mjs > page_mjs_max) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    } else {
                        MjsData();
                        refreshlayout.finishLoadMore(1000);
                    }
                } else {
                    page_dpx++;
                    if (page_dpx > page_dpx_max) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    } else {
                        loadData();
                        refreshlayout.finishLoadMore(1000);
                    }
                }
            }
        });

        bindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindingView.mjsRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // type must be set before autoRefresh, because the refresh listener reads it to
                // pick which list to reload.
                type = "美甲师";
                bindingView.refreshLayout.autoRefresh();
                bindingView.dpxTv.setTextColor(getResources().getColor(R.color.black));
                bindingView.dpxCountTv.setTextColor(getResources().getColor(R.color.black));
                bindingView.mjsTv.setTextColor(getResources().getColor(R.color.red_tab));
                bindingView.mjsCountTv.setTextColor(getResources().getColor(R.color.red_tab));
                // Only the chosen list is visible; the other is set GONE, and the next tab tap
                // reverses this.
                bindingView.mjsRecycler.setVisibility(View.VISIBLE);
                bindingView.dpxRecycler.setVisibility(View.GONE);

            }
        });

        bindingView.dpxRe.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = "店铺秀";
                bindingView.refreshLayout.autoRefresh();
                bindingView.dpxTv.setTextColor(getResources().getColor(R.color.red_tab));
                bindingView.dpxCountTv.setTextColor(getResources().getColor(R.color.red_tab));
                bindingView.mjsTv.setTextColor(getResources().getColor(R.color.black));
                bindingView.mjsCountTv.setTextColor(getResources().getColor(R.color.black));
                bindingView.dpxRecycler.setVisibility(View.VISIBLE);
                bindingView.mjsRecycler.setVisibility(View.GONE);
            }
        });

        //跳转拨打电话
        bindingView.phoneIv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // ACTION_DIAL opens the dialer with the number from phoneTv already entered; no
                // call is placed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bindingView.phoneTv.getText().toString()));
                startActivity(intent);
            }
        });

        //跳转高德地图
        bindingView.locationLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setUpGaodeAppByLoca();
            }
        });
        //跳转到详细店铺信息：优惠券
        bindingView.linquanLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Utils.isLogin(MjdPrincipalActivity.this);
                if (!Constants.token.equals("")) {
                    // The popup spans the full width and the full screen height, anchored at the
                    // bottom of the window.
                    int hight = Utils.getScreenHight(MjdPrincipalActivity.this);
                    mPopupWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM, MjdPrincipalActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, hight);
                }
            }
        });

    }

    /**
     * Runs once, from init, in parallel with the first details request.
     */
    private void Coupon() {
        HttpClient.Builder.getMJYJServer().getCoupons(Constants.token, shop_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<List<MjdCouponBean>>(MjdPrincipalActivity.this, false) {
                    @Override
                    public void onSuccess(List<MjdCouponBean> mjdCouponBeans) {
                        // Both this callback and setdata set dpyhRe visibility; this callback
                        // hides it only when no full reduction has been loaded. addAll appends to
                        // the adapter; this method is only called from init.
                        if (mjdCouponBeans.size() != 0 && mjdCouponBeans.toString() != null) {
                            bindingView.dpyhRe.setVisibility(View.VISIBLE);
                            couponAdapter.addAll(mjdCouponBeans);
                            // The adapter is attached only in this branch, so with no coupons the
                            // popup list has no adapter.
                            poppupwindowShopCouponBinding.dpyhRecycler.setAdapter(couponAdapter);
                        } else if (mjdDeail == null || mjdDeail.getFullreduction() == null) {
                            // The two requests can finish in either order, and whichever callback
                            // runs last decides whether dpyhRe is visible.
                            bindingView.dpyhRe.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNext(HttpResponse<List<MjdCouponBean>> value) {
                        super.onNext(value);
                    }
                });
    }

    /**
     * 调用高德地图客户端，起点为空则为当前位置
     */
    void setUpGaodeAppByLoca() {
        // Without a details response there is no destination, so the tap does nothing.
        if (mjdDeail == null) {
            return;
        }
        try {
            if (isInstallByread("com.autonavi.minimap")) {
                // Intent.getIntent parses the URI string into an intent and can throw
                // URISyntaxException, which is caught below and printed.
                Intent intent = Intent.getIntent("androidamap://route?" + "sourceApplication=" + "softname" +
                        "&slat=" +
                        "&dlat=" + mjdDeail.getShop_latitude() +
                        "&dlon=" + mjdDeail.getShop_longitude() +
                        "&dname=" + mjdDeail.getShop_address() +
                        "&dev=0" +
                        "&m=0" + "&t=1");
                startActivity(intent);
            } else {
                ToastUtil.showToast("没有安装高德地图客户端");
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    //美甲师数据进行请求
    private void MjsData() {

        // Requests page page_mjs of the shop's artists; the result is handled in setShopData.
        HttpClient.Builder.getMJYJServer().getShopArtist(Constants.token, shop_id, "10", page_mjs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ShopArtistBean>(MjdPrincipalActivity.this, false) {
                    @Override
                    public void onSuccess(ShopArtistBean shopArtistBean) {
                        if (shopArtistBean != null) {
                            // Every response overwrites the last page, so the load-more check uses
                            // the most recent value.
                            page_mjs_max = shopArtistBean.getLast_page();
                            // When the current page is past the last page, the layout reports
                            // no more data until the next refresh.
                            if (page_mjs > page_mjs_max) {
                                bindingView.refreshLayout.setNoMoreData(true);
                            }
                            setShopData(shopArtistBean);
                        } else {
                            ToastUtil.showToast("没有数据");
                        }

                    }
                });
    }

    /**
     * One request serves both the header and the shop-show list, so every page load also rebinds
     * all header views through setdata.
     */
    private void loadData() {
        //处理店铺基本信息数据
        HttpClient.Builder.getMJYJServer().getShopDetails(Constants.token, shop_id, "", page_dpx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<MjdDeailBean>(MjdPrincipalActivity.this, false) {
                    @Override
                    public void onSuccess(MjdDeailBean mjdDeailBean) {
                        if (mjdDeailBean != null) {
                            mjdDeail = mjdDeailBean;
                            if (mjdDeailBean.getService() != null) {
                                page_dpx_max = mjdDeailBean.getService().getLast_page();
                                // Appends this page's services to the running list that setdata
                                // copies into the adapter.
                                dLists.addAll(mjdDeailBean.getService().getData());
                            }
                            setdata(mjdDeailBean);
                        }
                    }


                });

    }


    @SuppressLint("SetTextI18n")
    private void setdata(MjdDeailBean mjdDeailBean) {
        // Fills the header from the response.
        bindingView.fansTv.setText(mjdDeailBean.getFans_count());
        bindingView.nameTv.setText(mjdDeailBean.getShop_name());
        bindingView.idTv.setText(mjdDeailBean.getShop_id());
        bindingView.commentGrade.setStarMark(Float.valueOf(mjdDeailBean.getShop_level()));
        bindingView.commentGrade.changeTouchEvent(false);
        //店铺秀
        bindingView.dpxCountTv.setText(mjdDeailBean.getService_count());
        //美甲师
        bindingView.mjsCountTv.setText(mjdDeailBean.getArtist_count());
        bindingView.locationTv.setText(mjdDeailBean.getShop_address());
        bindingView.phoneTv.setText(mjdDeailBean.getShop_tel());
        bindingView.yysjTv.setText("营业时间:" + mjdDeailBean.getBusiness_hours());
        //服务次数
        bindingView.serviceNum.setText(mjdDeailBean.getOrder_count());

        if (mjdDeailBean.getArtist_status() != null) {
            Log.e("TAG", "setdata: " + mjdDeailBean.getArtist_status().toString());
            // The artist count comes from the size of artist_status, not from getArtist_count.
            bindingView.mjsNum.setText("全部" + mjdDeailBean.getArtist_status().size() + "位美甲师");
            //店铺秀kx适配器
            MjdKXAdapter adapter = new MjdKXAdapter(mjdDeailBean.getArtist_status(), MjdPrincipalActivity.this, 0);
            bindingView.myGridview.setAdapter(adapter);

            bindingView.mjsNum.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(MjdPrincipalActivity.this, MjdKXmjsActivity.class);
                    // Hands the whole artist_status list to the list screen through the intent as
                    // a Serializable extra.
                    intent.putExtra("list", (Serializable) mjdDeailBean.getArtist_status());
                    startActivity(intent);
                }
            });
            bindingView.myGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //美甲师的个人详情
                    Intent intent = new Intent(MjdPrincipalActivity.this, MjsPrincipalActivity.class);
                    // Looks up the tapped position in the artist_status list of the response this
                    // listener was built from.
                    intent.putExtra("artist_id", "" + mjdDeailBean.getArtist_status().get(position).getId());
                    startActivity(intent);

                }
            });

        }
        //背景图片
        RequestOptions options1 = new RequestOptions().dontAnimate().skipMemoryCache(false).centerCrop();
        // The full image URL is kept as a tag on bjIv, so a later page load with the same backlogo
        // skips Glide; for example, loading shop-show page 2 finds an equal tag and leaves the
        // background alone.
        if (!("http://shop-images.example:7777" + mjdDeailBean.getBacklogo()).equals(bindingView.bjIv.getTag(R.id.bj_iv))) {
            //加载网络图片
            Glide.with(MjdPrincipalActivity.this).load("http://shop-images.example:7777" + mjdDeailBean.getBacklogo()).apply(options1).into(bindingView.bjIv);
            bindingView.bjIv.setTag(R.id.bj_iv, "http://shop-images.example:7777" + mjdDeailBean.getBacklogo());
        }


        // The whole discount area is hidden only when there is no full reduction and is_coupon is
        // "0"; otherwise each inner row follows its own flag.
        if (mjdDeailBean.getFullreduction() == null && mjdDeailBean.getIs_coupon().equals("0")) {
            bindingView.dpyhRe.setVisibility(View.GONE);
        } else {
            bindingView.dpyhRe.setVisibility(View.VISIBLE);
            if (mjdDeailBean.getIs_coupon().equals("0")) {
                bindingView.manjianjuanRe.setVisibility(View.GONE);
            } else {
                bindingView.manjianjuanRe.setVisibility(View.VISIBLE);
            }
            if (mjdDeailBean.getFullreduction() == null) {
                bindingView.manjianLl.setVisibility(View.GONE);
            } else {
                bindingView.manjianLl.setVisibility(View.VISIBLE);
                // Up to three reduce_price entries fill the three rows: size 1 hides the second
                // and third rows, size 2 hides the third, size 3 fills all three, and this method
                // does not set those rows back to visible.
                if (mjdDeailBean.getFullreduction().getReduce_price().size() == 1) {
                    bindingView.dpyhTvFirst.setText(mjdDeailBean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhReSecond.setVisibility(View.GONE);
                    bindingView.dpyhReThird.setVisibility(View.GONE);
                } else if (mjdDeailBean.getFullreduction().getReduce_price().size() == 2) {
                    bindingView.dpyhTvFirst.setText(mjdDeailBean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhTvSecond.setText(mjdDeailBean.getFullreduction().getReduce_price().get(1));
                    bindingView.dpyhReThird.setVisibility(View.GONE);
                } else if (mjdDeailBean.getFullreduction().getReduce_price().size() == 3) {
                    bindingView.dpyhTvFirst.setText(mjdDeailBean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhTvSecond.setText(mjdDeailBean.getFullreduction().getReduce_price().get(1));
                    bindingView.dpyhTvThird.setText(mjdDeailBean.getFullreduction().getReduce_price().get(2));
                }
            }
        }
        //判断是否关注
        if (mjdDeailBean.getIs_focus().equals("0")) {
            bindingView.gzRelayout.setVisibility(View.VISIBLE);
            bindingView.ygzRelayout.setVisibility(View.GONE);
        } else {
            bindingView.gzRelayout.setVisibility(View.GONE);
            bindingView.ygzRelayout.setVisibility(View.VISIBLE);
        }
        //图片加载圆形
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .dontAnimate().skipMemoryCache(false).override(70, 70).error(R.mipmap.icon_head_portrait);
        //加载网络图片
        Glide.with(MjdPrincipalActivity.this).load("http://shop-images.example:7777" + mjdDeailBean.getShop_logo()).apply(options).into(bindingView.headIv);


        adapter.clear();
        if (adapter == null) {
            adapter = new MjdDeailAdapter(this);
        } else {
            adapter.clear();
        }

        // The adapter gets the whole accumulated list each time, so after page 3 it holds the
        // items of pages 1 to 3.
        adapter.addAll(dLists);
        adapter.notifyDataSetChanged();

    }


    private void setShopData(ShopArtistBean shopArtistBean) {

        // Page 1 replaces the artist list; later pages are appended to the earlier ones.
        if (page_mjs == 1) {
            mLists.clear();
        }
        // Like the shop-show list, the adapter is emptied and refilled with every artist loaded so
        // far.
        mjsBaseAdapter.clear();
        mLists.addAll(shopArtistBean.getData());
        mjsBaseAdapter.addAll(mLists);
        mjsBaseAdapter.notifyDataSetChanged();
    }


    //关注
    private void guanzhu() {
        // The same request is sent to follow and to unfollow; the success callback picks the
        // direction from which button is visible now.
        HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, shop_id, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(MjdPrincipalActivity.this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // Reads the fan count shown on screen; Integer.valueOf throws
                        // NumberFormatException if the text is not a whole number, for example
                        // before details have loaded.
                        String fan = bindingView.fansTv.getText().subSequence(0, bindingView.fansTv.getText().length()).toString();
                        int Fans;
                        Fans = Integer.valueOf(fan);
                        // The follow button being GONE means the shop is followed now, so this
                        // branch shows the follow button again and lowers the count, for example
                        // "12" becomes "11"; the other branch raises it.
                        if (bindingView.gzRelayout.getVisibility() == View.GONE) {
                            bindingView.ygzRelayout.setVisibility(View.GONE);
                            bindingView.gzRelayout.setVisibility(View.VISIBLE);
                            bindingView.fansTv.setText(String.valueOf(Fans - 1));
                        } else {
                            bindingView.ygzRelayout.setVisibility(View.VISIBLE);
                            bindingView.gzRelayout.setVisibility(View.GONE);
                            bindingView.fansTv.setText(String.valueOf(Fans + 1));
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Object> value) {
                        // A non-empty server message is shown as a toast before the base observer
                        // handles the response.
                        if (!value.getMessage().equals("")) {
                            ToastUtil.showToast(value.getMessage());
                        }
                        super.onNext(value);
                    }
                });


    }


    /**
     * Stores btn_name in type, the field that refresh and load-more branch on.
     */
    private void select(String btn_name) {
        if (!type.equals(btn_name) && btn_name.equals("店铺秀")) {
        }
        type = btn_name;
    }

    private boolean isInstallByread(String packageName) {
        // The package counts as installed when the package manager knows it.
        try {
            // getPackageInfo with flags 0 returns only when the package exists, and throws
            // NameNotFoundException otherwise.
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
