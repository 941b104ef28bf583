/*
 * Shows one nail style's detail screen with its image banner, artist card, like, collect and
 * follow toggles, a purchase popup, and a paged list of shops tied to the style. init() binds the
 * views and, when a nail_id extra is present, starts two requests: getMtDetailData() fills the
 * detail views through setData(), and getCorporateShop() fills the shop list through setDatas().
 * The fields type, page and list_data are shared by the tab handlers, load-more and
 * changeRefresh(); a tab change resets page to 1 and clears list_data before reloading. The like,
 * collect and follow toggles send a request and then adjust the on-screen count by one, parsing
 * the number back out of the TextView. A reused instance reloads through onNewIntent(), and a
 * successful comment screen result reloads the detail.
 */
package com.gartetia.mjyj.ui.mjs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CommentAdapter;
import com.gartetia.mjyj.adapter.CorporateShopAdapter;
import com.gartetia.mjyj.adapter.MjsDetailAdapter;
import com.gartetia.mjyj.adapter.SpeedHourAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.CorporateShopBean;
import com.gartetia.mjyj.bean.MjsDeailBean;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.mjd.MjdPrincipalActivity;
import com.gartetia.mjyj.ui.mt.StyleOrderActivity;
import com.gartetia.mjyj.ui.wd.mjd.MJDManageStyleActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.CommonUtils;
import com.gartetia.mjyj.utils.GlideImageLoader;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.ViewBigImageActivity;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uses its own onClick for the buttons on the main layout and in the purchase popup, and anonymous
 * listeners for the tabs, share, avatar and the four duration rows.
 */
public class MjsDetailActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout pl_re;
    private RecyclerView comment_list;
    private CommentAdapter adapter_mjs;
    private ImageView back_iv, buy_iv, cancel_iv, zan_iv;
    private Button submit_re;
    private TextView first_tv, seven_tv, fifteen_tv, thirty_tv, qixian, dingdan, zan_tv, collect_tv;
    private LinearLayout dingdan_ll, qixian_ll, hzmd_ll;
    private RelativeLayout first_re, seven_re, fifth_re, third_re, gz_relayout, ygz_relayout;
    private RefreshLayout refreshLayout;
    private ImageView collect_iv, head_iv;
    private TextView mjs_name, mjs_mt, mjs_fans;
    private TextView ksxq_tv, style_tv, sycl_tv, sysf_tv, haoshi_tv, sygj_tv, sycj_tv, cyll_tv, comment_tv;
    private TextView jl_tv, pl_tv, jg_tv;
    private ImageView jg_iv;
    private View line1, line2, line3;
    private SpeedHourAdapter hzmd_adapter;

    /**
     * Filled in init() from the popup layout. Index i pairs with days[i], so a checked box at
     * index 2 sends "15" as the day extra on submit.
     */
    private CheckBox[] checkBoxes = new CheckBox[4];
    private String[] days = {"1", "7", "15", "30"};

    private Banner convenientBanner;
    /**
     * 0 while the dingdan section of the popup is shown, 1 while the qixian section is shown;
     * submit_re reads it to pick between opening StyleOrderActivity and calling
     * getBuyNailOrderAPI().
     */
    private int flag = 0;
    private LinearLayout share_ll;
    private List<HashMap> list_comment;
    private MjsDetailAdapter mjs_adapter;
    private HashMap<String, String> map;
    /**
     * The purchase popup's layout, inflated once in init() and passed to PopUtils each time buy_iv
     * is tapped, so the popup's views and checkbox state carry over between openings.
     */
    private View contentView;
    private LinearLayout jl_ll, pl_ll, jg_ll;
    ClipboardManager cm;
    private int page_dpx = 1;
    int zan = 0;
    int shoucang = 0;

    private MjsDeailBean mjsDeailBean;
    private PopupWindow mPopWindow = null;
    /**
     * Full banner image URLs. The same list object is handed to the banner and to
     * ViewBigImageActivity, so it is cleared and rebuilt rather than replaced.
     */
    private ArrayList<String> path_list = new ArrayList<>();
    /**
     * type is the shop list's tab value sent to getCorporateShop(): "1" and "2" for the first two
     * tabs, "3" or "4" for the third tab depending on its arrow icon.
     */
    private String nail_id, type = "1";

    private CorporateShopBean shopBean;
    private CorporateShopAdapter mjdAdapter;

    /**
     * The loading dialog shown by changeRefresh(); the shop request's onNext and onError dismiss
     * it when it is not null.
     */
    private Dialog dialog;

    /**
     * Result code the comment screen must return for onActivityResult() to reload the detail. Its
     * value 1 differs from Activity.RESULT_OK, which is -1.
     */
    private static final int COMMENT_SUCSESS = 1;
    private static final int COMMENT_FAIL = 0;
    /**
     * Request code passed to startActivityForResult() for the comment screen and matched in
     * onActivityResult().
     */
    private static final int COMMENT = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mjs_detail);
        setTitleShow(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The loading state stays up until getMtDetailData() succeeds and calls showContentView().
        showLoading();
        isTrue = true;
        init();
    }

    private String shop_id;

    private void init() {
        // Without a non-empty nail_id neither request starts, so the screen keeps the loading
        // state and the empty MjsDeailBean created below.
        nail_id = getIntent().getStringExtra("nail_id");
        if (nail_id != null && !nail_id.equals("")) {
            // Both requests observe on the main thread, and init() itself runs there, so their
            // callbacks cannot run before init() returns; the views bound below are therefore
            // assigned before setData() or setDatas() touch them.
            getMtDetailData();
            getCorporateShop();
        }
        comment_list = findViewById(R.id.comment_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        comment_list.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Clearing after getCorporateShop() was started is still ahead of its result, because the
        // addAll in onSuccess runs in a later main-thread callback.
        list_data.clear();
        mjdAdapter = new CorporateShopAdapter(this);
        mjsDeailBean = new MjsDeailBean();
        HashMap<String, String> map = new HashMap<>();
        // Views of the purchase popup are looked up on contentView, not on the activity, since the
        // popup layout is not part of activity_mjs_detail.
        contentView = LayoutInflater.from(MjsDetailActivity.this).inflate(R.layout.popuplayout_buy, null);
        LinearLayout layout = findViewById(R.id.more_ll);
        cancel_iv = contentView.findViewById(R.id.cancel_iv);
        submit_re = contentView.findViewById(R.id.submit_re);
        first_tv = contentView.findViewById(R.id.first_tv);
        seven_tv = contentView.findViewById(R.id.seven_tv);
        fifteen_tv = contentView.findViewById(R.id.fifth_tv);
        thirty_tv = contentView.findViewById(R.id.thirty_tv);
        dingdan_ll = contentView.findViewById(R.id.dingdan_ll);
        qixian_ll = contentView.findViewById(R.id.qixian_ll);
        dingdan = contentView.findViewById(R.id.dingdan);
        qixian = contentView.findViewById(R.id.qixian);
        dingdan.setOnClickListener(this);
        qixian.setOnClickListener(this);
        first_re = contentView.findViewById(R.id.first_re);
        seven_re = contentView.findViewById(R.id.seven_re);
        fifth_re = contentView.findViewById(R.id.fifth_re);
        third_re = contentView.findViewById(R.id.third_re);
        refreshLayout = findViewById(R.id.refreshLayout);
        hzmd_ll = findViewById(R.id.hzmd_ll);

        // Same order as days: checkbox_first, checkbox_seven, checkbox_fifth, checkbox_thirty map
        // to "1", "7", "15", "30".
        checkBoxes[0] = contentView.findViewById(R.id.checkbox_first);
        checkBoxes[1] = contentView.findViewById(R.id.checkbox_seven);
        checkBoxes[2] = contentView.findViewById(R.id.checkbox_fifth);
        checkBoxes[3] = contentView.findViewById(R.id.checkbox_thirty);
        back_iv = findViewById(R.id.back_iv);
        buy_iv = findViewById(R.id.buy_iv);
        convenientBanner = findViewById(R.id.convenientBanner);
        // The banner starts empty here; setData() supplies the image URLs through update() once
        // the detail arrives.
        convenientBanner.setImageLoader(new GlideImageLoader());
        convenientBanner.start();
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
        line3 = findViewById(R.id.line3);
        zan_iv = findViewById(R.id.zan_iv);
        zan_tv = findViewById(R.id.zan_tv);
        collect_iv = findViewById(R.id.collect_iv);
        collect_tv = findViewById(R.id.collect_tv);
        head_iv = findViewById(R.id.head_iv);
        mjs_name = findViewById(R.id.name_tv);
        mjs_mt = findViewById(R.id.mt_tv);
        mjs_fans = findViewById(R.id.fans_tv);
        ksxq_tv = findViewById(R.id.ksxq_tv);
        style_tv = findViewById(R.id.style_tv);
        sycl_tv = findViewById(R.id.sycl_tv);
        sysf_tv = findViewById(R.id.sysf_tv);
        haoshi_tv = findViewById(R.id.haoshi_tv);
        sygj_tv = findViewById(R.id.sygj_tv);
        sycj_tv = findViewById(R.id.sycj_tv);
        cyll_tv = findViewById(R.id.cyll_tv);
        gz_relayout = findViewById(R.id.gz_relayout);
        ygz_relayout = findViewById(R.id.ygz_relayout);
        pl_re = findViewById(R.id.pl_re);
        comment_tv = findViewById(R.id.comment_tv);
        jl_ll = findViewById(R.id.jl_ll);
        pl_ll = findViewById(R.id.pl_ll);
        jg_ll = findViewById(R.id.jg_ll);
        share_ll = findViewById(R.id.share_ll);
        jg_iv = findViewById(R.id.jg_iv);
        jg_tv = findViewById(R.id.jg_tv);
        pl_tv = findViewById(R.id.pl_tv);
        jl_tv = findViewById(R.id.jl_tv);
        // The first two tabs set a fixed type and reload from page 1 through changeRefresh().
        jl_ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = "1";
                changeRefresh(type);
            }
        });
        pl_ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                type = "2";
                changeRefresh(type);
            }
        });
        jg_ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Compares constant states to tell which arrow is showing. Worked case: while
                // dianpu_up is shown, a tap sends type "4" and switches to dianpu_down; the next
                // tap sends "3" and switches back to dianpu_up.
                if (jg_iv.getDrawable().getCurrent().getConstantState().equals(CommonUtils.getDrawable(R.mipmap.dianpu_up).getConstantState())) {
                    type = "4";
                    jg_iv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.dianpu_down));
                } else {
                    type = "3";
                    jg_iv.setImageDrawable(getApplicationContext().getResources().getDrawable(R.mipmap.dianpu_up));
                }
                changeRefresh(type);

            }
        });
        // Sharing needs a login token; without one the login screen opens. The share link carries
        // nail_id as its user_id parameter and the style name as its title.
        share_ll.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!Constants.token.equals("")) {
                    String url = "http://www.nailshop.example:7777/h5/share.html?user_id=" + nail_id;
                    Utils.share(MjsDetailActivity.this, mjsDeailBean.getNail().getNail_name(), url);
                } else {
                    BarUtils.startActivity(MjsDetailActivity.this, LoginActivity.class);
                }
            }
        });
        pl_re.setOnClickListener(this);
        back_iv.setOnClickListener(this);
        buy_iv.setOnClickListener(this);
        cancel_iv.setOnClickListener(this);
        submit_re.setOnClickListener(this);
        gz_relayout.setOnClickListener(this);
        ygz_relayout.setOnClickListener(this);
        zan_iv.setOnClickListener(this);
        collect_iv.setOnClickListener(this);
        gz_relayout.setOnClickListener(this);
        ygz_relayout.setOnClickListener(this);
        // A view holds one click listener, so the PerfectClickListener set on head_iv further down
        // replaces this one and the avatar never reaches onClick.
        head_iv.setOnClickListener(this);
        refreshLayout.setEnableRefresh(false);
        // Load-more bumps page and appends the next page to list_data; setDatas() then disables
        // load-more once page reaches the total from the response.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getCorporateShop();
                refreshLayout.finishRefresh(1000);
            }
        });


        // Opens the artist's page with the artist_id taken from the loaded detail, so it relies on
        // getMtDetailData() having filled mjsDeailBean.
        head_iv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MjsDetailActivity.this, MjsPrincipalActivity.class);
                intent.putExtra("artist_id", mjsDeailBean.getArtist().getArtist_id());
                startActivity(intent);
            }
        });


        // Each duration row flips its own checkbox and then unchecks the other three, so zero or
        // one box is ever checked. Example: with box 0 checked, tapping the seven row checks box 1
        // and clears box 0; tapping it again leaves none checked.
        first_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[0].isChecked()) {
                    checkBoxes[0].setChecked(false);
                } else {
                    checkBoxes[0].setChecked(true);
                }
                // Compares references, so every box except the one at index 0 is unchecked.
                for (int i = 0; i < checkBoxes.length; i++) {
                    if (checkBoxes[0] != checkBoxes[i]) {
                        checkBoxes[i].setChecked(false);
                    }
                }
            }
        });
        seven_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[1].isChecked()) {
                    checkBoxes[1].setChecked(false);
                } else {
                    checkBoxes[1].setChecked(true);
                }
                for (CheckBox checkBoxe : checkBoxes) {
                    if (checkBoxes[1] != checkBoxe) {
                        checkBoxe.setChecked(false);
                    }
                }
            }
        });
        fifth_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[2].isChecked()) {
                    checkBoxes[2].setChecked(false);
                } else {
                    checkBoxes[2].setChecked(true);
                }
                for (CheckBox checkBoxe : checkBoxes) {
                    if (checkBoxes[2] != checkBoxe) {
                        checkBoxe.setChecked(false);
                    }
                }
            }
        });
        third_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBoxes[3].isChecked()) {
                    checkBoxes[3].setChecked(false);
                } else {
                    checkBoxes[3].setChecked(true);
                }
                for (CheckBox checkBoxe : checkBoxes) {
                    if (checkBoxes[3] != checkBoxe) {
                        checkBoxe.setChecked(false);
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("新数据", "111");
        assert cm != null;
        cm.setPrimaryClip(clipData);
    }

    /**
     * Restyles the tab headers for the given type and restarts the shop list. Types "3" and "4"
     * share the third tab's styling; any other value only triggers the reload.
     */
    private void changeRefresh(String type) {
        // A new dialog is created on each call and stored in the field, which is the one the shop
        // request's callbacks dismiss.
        dialog = Utils.createLoadingDialog(this);
        dialog.show();
        if (type.equals("1")) {
            jl_tv.setTextColor(getResources().getColor(R.color.red_tab));
            pl_tv.setTextColor(getResources().getColor(R.color.black));
            jg_tv.setTextColor(getResources().getColor(R.color.black));
            line1.setBackgroundColor(getResources().getColor(R.color.red_tab));
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (type.equals("2")) {
            jl_tv.setTextColor(getResources().getColor(R.color.black));
            pl_tv.setTextColor(getResources().getColor(R.color.red_tab));
            jg_tv.setTextColor(getResources().getColor(R.color.black));
            line2.setBackgroundColor(getResources().getColor(R.color.red_tab));
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
        }
        if (type.equals("3") || type.equals("4")) {
            jl_tv.setTextColor(getResources().getColor(R.color.black));
            pl_tv.setTextColor(getResources().getColor(R.color.black));
            jg_tv.setTextColor(getResources().getColor(R.color.red_tab));
            line3.setBackgroundColor(getResources().getColor(R.color.red_tab));
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        // Starting over at page 1 with an empty list_data keeps results from the old tab from
        // being merged into the new one.
        page = 1;
        list_data.clear();
        getCorporateShop();
    }

    /**
     * Loads the style detail for nail_id with fixed "5", "5" arguments and page_dpx, then fills
     * the views and reveals the content.
     */
    public void getMtDetailData() {
        HttpClient.Builder.getMJYJServer().getMtDetailData(Constants.token, nail_id, "5", "5", page_dpx).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<MjsDeailBean>(this, false) {
                    @Override
                    public void onSuccess(MjsDeailBean deailBean) {
                        // A null body leaves the previous mjsDeailBean and views untouched and
                        // keeps the loading state visible.
                        if (deailBean != null) {
                            mjsDeailBean = deailBean;
                            setData();
                            showContentView();
                            refreshLayout.finishLoadMore(true);
                        }

                    }

                    @Override
                    public void onNext(HttpResponse<MjsDeailBean> response) {
                        // Any non-empty server message is shown as a toast before the base
                        // observer handles the response.
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);

                    }
                });
    }

    private List<CorporateShopBean.DataBean> list_data = new ArrayList<>();
    /**
     * Page to request next; reset to 1 by changeRefresh() and incremented by load-more.
     */
    private int page = 1;
    /**
     * Last reachable page, taken from the total field of the latest shop response.
     */
    private int page_max = 1;

    /**
     * Requests one page of shops for nail_id with the current type, the stored longitude and
     * latitude, and page.
     */
    public void getCorporateShop() {
        HttpClient.Builder.getMJYJServer().getCorporateShop(Constants.token, nail_id, type, Constants.getLongitude, Constants.getLatitude, page).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<CorporateShopBean>(MjsDetailActivity.this, false) {
                    @Override
                    public void onSuccess(CorporateShopBean corporateShop) {
                        // A non-null response shows the shop section and appends its entries; a
                        // null one hides the whole section.
                        if (corporateShop != null) {
                            hzmd_ll.setVisibility(View.VISIBLE);
                            shopBean = corporateShop;
                            list_data.addAll(shopBean.getData());
                            setDatas();
                        } else {
                            hzmd_ll.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure load-more is marked unsuccessful and the loading dialog
                        // closed before the base observer reports the error.
                        refreshLayout.finishLoadMore(false);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(HttpResponse<CorporateShopBean> response) {
                        // Runs for every response, so load-more and the dialog are closed even
                        // when onSuccess receives nothing.
                        refreshLayout.finishLoadMore(true);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        super.onNext(response);

                    }


                });
    }

    /**
     * Sends a purchase request for this style by nail_id and name; reached from the popup submit
     * while flag is 1.
     */
    public void getBuyNailOrderAPI() {
        HttpClient.Builder.getMJYJServer().getBuyNailOrderAPI(Constants.token, nail_id, mjsDeailBean.getNail().getNail_name()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<Object>(MjsDetailActivity.this, false) {
                    @Override
                    public void onSuccess(Object jsonObject) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                        // Code 1 opens MJDManageStyleActivity; any other code shows the server
                        // message.
                        if (response.getCode() == 1) {
                            Intent intent = new Intent(MjsDetailActivity.this, MJDManageStyleActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);
                    }
                });
    }

    /**
     * Rebinds the shop list from list_data and switches load-more off on the last page.
     */
    private void setDatas() {
        page_max = shopBean.getTotal();
        // Example: with a total of 3, the response for page 3 makes 3 >= 3 true and no further
        // load-more is offered; a total of 0 or 1 disables it after the first page.
        if (page >= page_max) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setNoMoreData(true);
        }
        // The adapter is cleared and given all of list_data because each response adds to
        // list_data rather than replacing it.
        mjdAdapter.clear();
        mjdAdapter.addAll(list_data);
        // Re-setting the adapter and item listener on every page redraws the list from the top of
        // the adapter's data; a shop tap opens MjdPrincipalActivity with its shop_id.
        comment_list.setAdapter(mjdAdapter);
        mjdAdapter.setOnItemClickListener(new OnItemClickListener<CorporateShopBean.DataBean>() {
            @Override
            public void onClick(CorporateShopBean.DataBean data, int position) {
                Intent intent = new Intent(MjsDetailActivity.this, MjdPrincipalActivity.class);
                intent.putExtra("shop_id", data.getShop_id());
                startActivity(intent);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void setData() {
        // The views are filled only while page_dpx is 1. page_dpx is separate from the shop list
        // paging, so a detail reload made after loading more shops still refreshes these views.
        if (page_dpx == 1) {
            path_list.clear();
            for (int i = 0; i < mjsDeailBean.getNail().getNail_albums().size(); i++) {
                // Album paths are server-relative, so the host is prefixed. Entries are appended,
                // which is why path_list is cleared first.
                path_list.add("http://www.nailshop.example:7777" + mjsDeailBean.getNail().getNail_albums().get(i));
            }

            convenientBanner.update(path_list);


            // The banner opens the full-screen viewer at the tapped position with the whole path
            // list; no listener is set when the album is empty.
            if (path_list.size() > 0) {
                convenientBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selet", 2);
                        bundle.putInt("code", position);
                        bundle.putStringArrayList("imageuri", path_list);
                        Intent intent = new Intent(MjsDetailActivity.this, ViewBigImageActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            // Only "0" means not liked and not collected; any other value picks the red icon.
            if (mjsDeailBean.getNail().getIs_zanker().equals("0")) {
                zan_iv.setImageDrawable(getResources().getDrawable(R.mipmap.dianzan));
            } else {
                zan_iv.setImageDrawable(getResources().getDrawable(R.mipmap.dianzan_red));
            }
            if (mjsDeailBean.getNail().getIs_connection().equals("0")) {
                collect_iv.setImageDrawable(getResources().getDrawable(R.mipmap.shoucang_gary));
            } else {
                collect_iv.setImageDrawable(getResources().getDrawable(R.mipmap.shoucang_red));
            }
            zan_tv.setText(mjsDeailBean.getNail().getZanked_count());
            collect_tv.setText(mjsDeailBean.getNail().getCollection_count());
            // The buy button and the four duration prices are set up only when Utils.identity("3")
            // returns true.
            if (Utils.identity("3")) {
                buy_iv.setVisibility(View.VISIBLE);
                // The price list is read at indices 0 to 3 in the same order as days, so it needs
                // at least four entries when present.
                if (mjsDeailBean.getNail().getPrice() != null) {
                    first_tv.setText(mjsDeailBean.getNail().getPrice().get(0));
                    seven_tv.setText(mjsDeailBean.getNail().getPrice().get(1));
                    fifteen_tv.setText(mjsDeailBean.getNail().getPrice().get(2));
                    thirty_tv.setText(mjsDeailBean.getNail().getPrice().get(3));
                }

            }
            // The avatar is cropped to a circle; a failed load shows img_two_bi_one instead.
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .error(R.mipmap.img_two_bi_one);
            Glide.with(this).
                    load("http://www.nailshop.example:7777" + mjsDeailBean.getArtist().getArtist_avator()).
                    apply(options)
                    .into(head_iv);

            mjs_name.setText(mjsDeailBean.getArtist().getArtist_nickname());
            // guanzhu() later strips this two-character suffix and parses the rest, so this format
            // and that parser must stay in step.
            mjs_fans.setText(mjsDeailBean.getArtist().getFocus_count() + "粉丝");
            mjs_mt.setText(mjsDeailBean.getArtist().getNails_count() + "款美图");
            // "0" shows the follow button; any other value shows the followed state. guanzhu()
            // reads this visibility to decide which way to toggle.
            if (mjsDeailBean.getArtist().getIs_focus().equals("0")) {
                gz_relayout.setVisibility(View.VISIBLE);
                ygz_relayout.setVisibility(View.GONE);
            } else {
                gz_relayout.setVisibility(View.GONE);
                ygz_relayout.setVisibility(View.VISIBLE);
            }
            ksxq_tv.setText(mjsDeailBean.getNail().getNail_name());
            haoshi_tv.setText(mjsDeailBean.getNail().getNail_consuming_time());
            // style is built as " #name" per nail type, so types A and B give " #A #B". The other
            // three lists are joined with "、" and the trailing separator is removed, so A and B
            // give "A、B" and an empty list stays empty.
            StringBuffer style = new StringBuffer(), sygj = new StringBuffer(), sysf = new StringBuffer(), sycl = new StringBuffer();
            for (int i = 0; i < mjsDeailBean.getNail().getDetailTypes().getNail_type().size(); i++) {

                style = style.append(" #").append(mjsDeailBean.getNail().getDetailTypes().getNail_type().get(i).getName());

            }
            for (int i = 0; i < mjsDeailBean.getNail().getDetailTypes().getNail_tools().size(); i++) {

                sygj = sygj.append(mjsDeailBean.getNail().getDetailTypes().getNail_tools().get(i).getName()).append("、");

            }
            for (int i = 0; i < mjsDeailBean.getNail().getDetailTypes().getNail_hands().size(); i++) {

                sysf = sysf.append(mjsDeailBean.getNail().getDetailTypes().getNail_hands().get(i).getName()).append("、");

            }
            for (int i = 0; i < mjsDeailBean.getNail().getDetailTypes().getNail_materials().size(); i++) {

                sycl = sycl.append(mjsDeailBean.getNail().getDetailTypes().getNail_materials().get(i).getName()).append("、");

            }
            if (!sygj.toString().equals("")) {
                sygj = sygj.deleteCharAt(sygj.length() - 1);
            }
            if (!sysf.toString().equals("")) {
                sysf = sysf.deleteCharAt(sysf.length() - 1);
            }
            if (!sycl.toString().equals("")) {
                sycl = sycl.deleteCharAt(sycl.length() - 1);
            }
            style_tv.setText(style);
            sygj_tv.setText(sygj);
            sysf_tv.setText(sysf);
            sycl_tv.setText(sycl);
            sycj_tv.setText(mjsDeailBean.getNail().getApplicable_scene());
            cyll_tv.setText(mjsDeailBean.getNail().getNail_desc());
        }


    }

    /**
     * Routes clicks from the main layout and the purchase popup. Like, collect and follow require
     * a login token and open the login screen without one.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.buy_iv:
                // The popup is stored so that cancel and submit can dismiss it; both buttons exist
                // only inside that popup, so mPopWindow is set whenever they can be tapped.
                mPopWindow = PopUtils.showPopwindow(contentView, Gravity.CENTER, this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.cancel_iv:
                mPopWindow.dismiss();
                break;
            case R.id.collect_iv:
                if (!Constants.token.equals("")) {
                    clickCan();
                } else {
                    BarUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.pl_re:
                // The comment screen opens for result only when a token exists after
                // Utils.isLogin() has run.
                Utils.isLogin(MjsDetailActivity.this);
                if (!Constants.token.equals("")) {
                    Intent intent1 = new Intent(this, CommentActivity.class);
                    intent1.putExtra("nail_id", nail_id);
                    startActivityForResult(intent1, COMMENT);
                }
                break;
            // The dingdan and qixian tabs switch which section of the popup is visible and record
            // the choice in flag for submit.
            case R.id.dingdan:
                flag = 0;
                dingdan_ll.setVisibility(View.VISIBLE);
                qixian_ll.setVisibility(View.GONE);
                break;
            case R.id.qixian:
                flag = 1;
                dingdan_ll.setVisibility(View.GONE);
                qixian_ll.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_re:
                // At most one box is checked, so at most one StyleOrderActivity is started,
                // carrying the matching days value and the nail_id. With nothing checked no screen
                // opens, but the popup is still dismissed.
                if (flag == 0) {
                    for (int i = 0; i < checkBoxes.length; i++) {
                        if (checkBoxes[i].isChecked()) {
                            intent.putExtra("day", days[i]);
                            intent.putExtra("nail_id", mjsDeailBean.getNail().getNail_id());
                            BarUtils.startActivityByIntentData(this, StyleOrderActivity.class, intent);
                        }
                    }
                } else {
                    getBuyNailOrderAPI();
                }
                mPopWindow.dismiss();
                break;
            // Both the follow and followed states call the same request; guanzhu() decides the
            // direction from the current visibility.
            case R.id.gz_relayout:
                if (!Constants.token.equals("")) {
                    guanzhu();
                } else {
                    BarUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.ygz_relayout:
                if (!Constants.token.equals("")) {
                    guanzhu();
                } else {
                    BarUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.zan_iv:
                if (!Constants.token.equals("")) {
                    clickZan();
                } else {
                    BarUtils.startActivity(this, LoginActivity.class);
                }

                break;


        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see this intent's extras instead of those from
        // the first launch.
        setIntent(intent);
        path_list.clear();
        // When this instance is reused for a new style, the detail is reloaded here and the shop
        // list restarts from the first tab.
        if (adapter_mjs == null) {
            adapter_mjs = new CommentAdapter(this);
        } else {
            adapter_mjs.clear();
        }
        nail_id = intent.getStringExtra("nail_id");
        if (nail_id != null && !nail_id.equals("")) {
            getMtDetailData();
            type = "1";
            changeRefresh(type);
        }
    }

    /**
     * Sends the like toggle for nail_id and, on one of the two exact success messages, flips the
     * icon and moves the count by one.
     */
    private void clickZan() {
        HttpClient.Builder.getMJYJServer().getDianzanData(Constants.token, nail_id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // The count is parsed back from zan_tv, so the text must be a plain
                        // integer. Example: "5" becomes 6 after a like message or 4 after an
                        // unlike message.
                        int zan = Integer.valueOf(zan_tv.getText().toString());
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                        // Only these exact message strings change the icon and count; any other
                        // reply only shows its toast.
                        if (response.getMessage().equals("取消点赞成功")) {
                            zan_iv.setImageDrawable(getResources().getDrawable(R.mipmap.dianzan));
                            zan_tv.setText(String.valueOf((zan - 1)));
                        }
                        if (response.getMessage().equals("点赞成功")) {
                            zan_iv.setImageDrawable(getResources().getDrawable(R.mipmap.dianzan_red));
                            zan_tv.setText(String.valueOf((zan + 1)));
                        }
                        super.onNext(response);


                    }
                });

    }

    /**
     * Sends the collect toggle for nail_id with a fixed "1" and updates the icon and count from
     * the exact success messages, in the same way as clickZan().
     */
    private void clickCan() {
        HttpClient.Builder.getMJYJServer().getCollecData(Constants.token, nail_id, "1").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        // Parsed from collect_tv, which setData() fills from the collection count,
                        // so it must hold only digits.
                        int Collect = Integer.valueOf(collect_tv.getText().toString());
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                        if (response.getMessage().equals("取消收藏成功!")) {
                            collect_iv.setImageDrawable(getResources().getDrawable(R.mipmap.shoucang_gary));
                            collect_tv.setText(String.valueOf((Collect - 1)));
                        }
                        if (response.getMessage().equals("收藏成功,在收藏夹里查看~")) {
                            collect_iv.setImageDrawable(getResources().getDrawable(R.mipmap.shoucang_red));
                            collect_tv.setText(String.valueOf((Collect + 1)));
                        }
                        super.onNext(response);


                    }
                });
    }

    /**
     * Sends the follow toggle for the artist shown on this page and flips the follow buttons and
     * fan count in onSuccess.
     */
    private void guanzhu() {
        HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, mjsDeailBean.getArtist().getArtist_id(), "1").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseObserverHttp<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // strip the two-character suffix from the fan count text
                        String fan = mjs_fans.getText().subSequence(0, mjs_fans.getText().length() - 2).toString();
                        int Fans = Integer.valueOf(fan);
                        // A hidden follow button means the artist was followed, so this success
                        // reverts to not followed. Example: "12粉丝" becomes 11 here, or 13 in the
                        // follow branch.
                        if (gz_relayout.getVisibility() == View.GONE) {
                            ygz_relayout.setVisibility(View.GONE);
                            gz_relayout.setVisibility(View.VISIBLE);
                            mjs_fans.setText(String.valueOf((Fans - 1)) + "粉丝");
                        } else {
                            ygz_relayout.setVisibility(View.VISIBLE);
                            gz_relayout.setVisibility(View.GONE);
                            mjs_fans.setText(String.valueOf((Fans + 1)) + "粉丝");
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<Object> response) {
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                        super.onNext(response);


                    }
                });
    }

    /**
     * Only the COMMENT request with a COMMENT_SUCSESS result triggers a reload; other codes and
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMMENT:
                // The detail is fetched again, and because page_dpx is 1 the reload refreshes
                // every detail view with the new data.
                if (resultCode == MjsDetailActivity.COMMENT_SUCSESS) {
                    if (adapter_mjs != null) {
                        adapter_mjs.clear();
                    }
                    getMtDetailData();
                }
                break;
        }
    }
}
