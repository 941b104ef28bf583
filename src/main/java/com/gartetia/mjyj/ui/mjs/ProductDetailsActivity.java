/*
 * Shows the detail screen for one service, fetched by the id passed in the launching Intent. init
 * reads the id, starts the detail request, and wires the views. The response fills prices, tags, a
 * banner carousel, discount tiers and comments. When the response flags coupons, a second request
 * fills a bottom popup that was built once in init and opens only when a token exists after the
 * login check. One click listener switches on the view id; the store-navigation branch reads the
 * last stored response, and the favorite branch toggles the icon from its current drawable.
 */
package com.gartetia.mjyj.ui.mjs;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CouponAdapter;
import com.gartetia.mjyj.adapter.MjsDetailAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.MjdCouponBean;
import com.gartetia.mjyj.bean.ShopServiceBean;
import com.gartetia.mjyj.databinding.ActivityProductDetailsBinding;
import com.gartetia.mjyj.databinding.PoppupwindowShopCouponBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.mjd.MjdPrincipalActivity;
import com.gartetia.mjyj.ui.mt.FirmOrderActivity;
import com.gartetia.mjyj.ui.wd.EvaluationActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.PopUtils;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.gartetia.mjyj.view.ViewBigImageActivity;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetailsActivity extends BaseActivity<ActivityProductDetailsBinding> implements View.OnClickListener {
    private LinearLayout collect_ll,submit_ll;
    private ImageView back_iv;
    private RelativeLayout ckpj_re;
    /**
     * Service id from the "id" extra; it is the key for the detail request, the favorite toggle,
     * the evaluation screen and the order screen.
     */
    private String  id;
    /**
     * Rows for the comments adapter, each map keyed "name", "time", "comment" and "path". The
     * adapter is built around this same list, so rows added in setdata show once the adapter is
     * attached.
     */
    private List<HashMap> list_comment;
    /**
     * Full image URL strings, used both by the banner and as the "imageuri" list for the big-image
     * screen.
     */
    private ArrayList banner_list;
    private ListView listview;
    private ListView comment_list;
    private MjsDetailAdapter mjs_adapter;
    /**
     * Coupon popup binding, inflated once; contentView is its root, and mPopupWindow holds the
     * popup currently shown, set to null again when its back row is tapped.
     */
    private PoppupwindowShopCouponBinding poppupwindowShopCouponBinding;
    private View contentView;
    private PopupWindow mPopupWindow;
    private CouponAdapter couponAdapter;
    /**
     * Last successful detail response; the dp_ll click reads its shop id, so it is null until the
     * first response arrives.
     */
    private ShopServiceBean shopServiceBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before init because init looks views up with findViewById;
        // showLoading stays until onSuccess calls showContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        setTitleShow(false);
        Window window = getWindow();
        // Translucent status flag lets the layout draw beneath the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        showLoading();
        init();
    }
    private void init() {
        // The request is started before the views below are wired, but its result is delivered on
        // the main thread, so onSuccess cannot run until init has returned. With a null or empty
        // id no request is sent and this code never calls showContentView.
        id = getIntent().getStringExtra("id");
        Log.e("TAG", "init: "+id );
        if (id!=null&&!id.equals("")) {
            getFwData();
        }
        // Inflated with no parent; PopUtils attaches the root to a PopupWindow when the coupon row
        // is tapped.
        poppupwindowShopCouponBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.poppupwindow_shop_coupon, null, false);
        contentView = poppupwindowShopCouponBinding.getRoot();
        list_comment = new ArrayList<>();
        mjs_adapter = new MjsDetailAdapter(list_comment, this);
        ckpj_re = (RelativeLayout) findViewById(R.id.ckpj_re);
        collect_ll = (LinearLayout) findViewById(R.id.collect_ll);
        submit_ll = (LinearLayout) findViewById(R.id.submit_ll);
        back_iv = (ImageView) findViewById(R.id.back_iv);
        listview = (ListView) findViewById(R.id.comment_list);
        //优惠卷列表
        LinearLayoutManager layoutManager_dpyh = new LinearLayoutManager(this);
        poppupwindowShopCouponBinding.dpyhRecycler.setLayoutManager(layoutManager_dpyh);
        layoutManager_dpyh.setOrientation(LinearLayoutManager.VERTICAL);
        couponAdapter = new CouponAdapter(this);
        poppupwindowShopCouponBinding.dpyhRecycler.setItemAnimator(new DefaultItemAnimator());
        //优惠卷返回
        poppupwindowShopCouponBinding.backRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the window dimming to full brightness (1f) before dismissing, then
                // drops the reference so the next tap builds a new popup.
                Utils.darkenBackgroud(1f, getWindow());
                mPopupWindow.dismiss();
                mPopupWindow = null;

            }
        });
        //领取优惠券
        bindingView.linquanLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The popup opens only if Constants.token is non-empty after the login check; it
                // passes -1 and the full screen height to PopUtils as the popup's size.
                Utils.isLogin(ProductDetailsActivity.this);
                if (!Constants.token.equals("")) {
                    int hight = Utils.getScreenHight(ProductDetailsActivity.this);
                    mPopupWindow = PopUtils.showPopwindow(contentView, Gravity.BOTTOM,ProductDetailsActivity.this, -1, hight);
                }

            }
        });
        // These six views share onClick below; the coupon row keeps its own listener.
        back_iv.setOnClickListener(this);
        collect_ll.setOnClickListener(this);
        submit_ll.setOnClickListener(this);
        ckpj_re.setOnClickListener(this);
        bindingView.dpLl.setOnClickListener(this);
        bindingView.shangchengLl.setOnClickListener(this);

    }

    private void getFwData() {
        // Loads the service record on an io thread and handles it on the main thread. The record
        // is drawn first and then stored for later clicks. is_coupon 0 hides the coupon row; any
        // other value shows it and requests the coupons of the record's shop.
        HttpClient.Builder.getMJYJServer().getServiceData(id,"1", Constants.token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<ShopServiceBean>(this,false) {
            @Override
            public void onSuccess(ShopServiceBean shopServiceBean) {
                showContentView();
                setdata(shopServiceBean);
                shopServiceBeans = shopServiceBean;
                if (shopServiceBean.getIs_coupon() == 0) {
                    bindingView.manjianjuanRe.setVisibility(View.GONE);
                } else {
                    bindingView.manjianjuanRe.setVisibility(View.VISIBLE);
                    Coupon(shopServiceBean.getService().getShop_id());
                }
            }

            @Override
            public void onNext(HttpResponse<ShopServiceBean> hr) {
                super.onNext(hr);
            }
        });
    }

    private void Coupon(String shop_id) {
        // Fetches the shop's coupons with the current token. An empty list leaves the recycler
        // without an adapter, so the popup shows nothing.
        HttpClient.Builder.getMJYJServer().getCoupons(Constants.token, shop_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserverHttp<List<MjdCouponBean>>(this,false) {
            @Override
            public void onSuccess(List<MjdCouponBean> list) {
                if (list.size() != 0) {
                    couponAdapter.addAll(list);
                    poppupwindowShopCouponBinding.dpyhRecycler.setAdapter(couponAdapter);
                }
            }

        });
    }

    private void setdata(ShopServiceBean bean) {
        // Text fields take the service values as given; only the duration gets a unit suffix
        // appended.
        bindingView.firstPriceTv.setText(bean.getService().getService_price());
        bindingView.ysjgTv.setText(bean.getService().getMarket_price());
        bindingView.productTv.setText(bean.getService().getService_name());
        bindingView.ysTv.setText(bean.getService().getMonthly_sales());
        bindingView.haoshiTv.setText(bean.getService().getConsuming_time() + "分钟");
        // Discount block hidden only when there is no full-reduction (reduce_id 0) and no coupon.
        // With coupons but reduce_id 0, the reduction row hides and the coupon row is centred
        // vertically. Otherwise the tier rows follow the reduce_price size: 1 fills the first and
        // hides the other two, 2 fills two and hides the third, 3 fills all.
        if (bean.getFullreduction().getReduce_id() == 0 && bean.getIs_coupon() == 0) {
            bindingView.dpyhLl.setVisibility(View.GONE);
        } else {
            bindingView.dpyhLl.setVisibility(View.VISIBLE);
            if (bean.getFullreduction().getReduce_id() == 0) {
                bindingView.manjianLl.setVisibility(View.GONE);
                bindingView.manjianjuanRe.setGravity(Gravity.CENTER_VERTICAL);
            } else {
                if (bean.getFullreduction().getReduce_price().size() == 1) {
                    bindingView.dpyhTvFirst.setText(bean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhReSecond.setVisibility(View.GONE);
                    bindingView.dpyhReThird.setVisibility(View.GONE);
                } else if (bean.getFullreduction().getReduce_price().size() == 2) {
                    bindingView.dpyhTvFirst.setText(bean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhTvSecond.setText(bean.getFullreduction().getReduce_price().get(1));
                    bindingView.dpyhReThird.setVisibility(View.GONE);
                } else if (bean.getFullreduction().getReduce_price().size() == 3) {
                    bindingView.dpyhTvFirst.setText(bean.getFullreduction().getReduce_price().get(0));
                    bindingView.dpyhTvSecond.setText(bean.getFullreduction().getReduce_price().get(1));
                    bindingView.dpyhTvThird.setText(bean.getFullreduction().getReduce_price().get(2));
                }

            }
        }

        // Material, tool and technique names are joined with "、" and the trailing separator is
        // then removed, e.g. A, B gives "A、B、" and then "A、B". Type names get a " #" prefix each
        // and no trimming, e.g. X, Y gives " #X #Y".
        StringBuffer style = new StringBuffer();
        StringBuffer sygj = new StringBuffer();
        StringBuffer sysf = new StringBuffer();
        StringBuffer fgbq = new StringBuffer();
        for (int i = 0; i < bean.getService().getDetailTypes().getMaterial().size(); i++) {
            style = style.append(bean.getService().getDetailTypes().getMaterial().get(i).getName() + "、");
        }
        for (int i = 0; i < bean.getService().getDetailTypes().getTools().size(); i++) {
            sygj = sygj.append(bean.getService().getDetailTypes().getTools().get(i).getName() + "、");
        }
        for (int i = 0; i < bean.getService().getDetailTypes().getHands().size(); i++) {
            sysf = sysf.append(bean.getService().getDetailTypes().getHands().get(i).getName() + "、");
        }
        for (int i = 0; i < bean.getService().getDetailTypes().getType().size(); i++) {
            fgbq = fgbq.append(" #" + bean.getService().getDetailTypes().getType().get(i).getName());
        }
        if (!style.toString().equals("")) {
            style = style.deleteCharAt(style.length() - 1);
        }
        if (!sygj.toString().equals("")) {
            sygj = sygj.deleteCharAt(sygj.length() - 1);
        }
        if (!sysf.toString().equals("")) {
            sysf = sysf.deleteCharAt(sysf.length() - 1);
        }
        bindingView.sygjTv.setText(sygj);
        bindingView.syclTv.setText(style);
        bindingView.sysfTv.setText(sysf);
        bindingView.ksxqTv.setText(fgbq);
        bindingView.sycjTv.setText(bean.getService().getApplicable_scene());
        bindingView.cylnTv.setText(bean.getService().getService_desc());
        // is_collection "1" shows the favorited icon, anything else the plain one; clickCan later
        // toggles by comparing against the plain icon.
        if (bean.getService().getIs_collection().equals("1")) {
            bindingView.scIv.setImageResource(R.mipmap.yishoucang);
        } else {
            bindingView.scIv.setImageResource(R.mipmap.weishoucang);
        }

        banner_list = new ArrayList();
       // Each image path from the record is prefixed with a fixed server base to form a loadable
       // URL.
       for (int i=0;i<bean.getService().getImgs().size();i++){
           banner_list.add("http://images.example:7777"+bean.getService().getImgs().get(i));
       }
        // Loader and image list must be set before start() begins the carousel.
        bindingView.convenientBanner.setImageLoader(new GlideImageLoader());
        bindingView.convenientBanner.setImages(banner_list);
        // 开始轮播
        bindingView.convenientBanner.start();

        //点击轮播图
        bindingView.convenientBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Opens the big-image screen with the tapped position as "code", "selet" set to 2,
                // and the whole URL list.
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 2);
                bundle.putInt("code", position);
                bundle.putStringArrayList("imageuri", banner_list);
                Intent intent = new Intent(ProductDetailsActivity.this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The evaluation entry row is shown only when the record carries at least one remark.
        if (bean.getRemark().size() < 1) {
            bindingView.ckpjRe.setVisibility(View.GONE);
        } else {
            bindingView.ckpjRe.setVisibility(View.VISIBLE);
        }

        // Header shows remark_total from the server, which can differ from the number of remarks
        // listed. Each remark becomes one map in list_comment, and the adapter is attached after
        // the loop.
        if (bean.getRemark().size() != 0) {
            bindingView.commentTv.setText(" (" + bean.getRemark_total() + ")");
            for (int i = 0; i < bean.getRemark().size(); i++) {
                HashMap<String, String> map_comment = new HashMap<>();
                map_comment.put("name", bean.getRemark().get(i).getNickname());
                map_comment.put("time", bean.getRemark().get(i).getRemark_time());
                map_comment.put("comment", bean.getRemark().get(i).getRemark_content());
                map_comment.put("path", bean.getRemark().get(i).getAvator());
                list_comment.add(map_comment);
            }
            listview.setAdapter(mjs_adapter);
        }
    }

    /**
     * Banner image loader: centre-cropped, no fade animation, memory cache kept on, and a fixed
     * placeholder if loading fails.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .dontAnimate()
                    .skipMemoryCache(false)
                    .error(R.mipmap.img_two_bi_one);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    private void clickCan() {
        // Sends the favorite toggle for this id with type "2".
        HttpClient.Builder.getMJYJServer().getCollecData(Constants.token, id, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<Object>(this,false) {
                    @Override
                    public void onSuccess(Object o) {
                        // The icon flips from its current state, not from the response: if the
                        // plain icon is showing it becomes the favorited one, otherwise it becomes
                        // plain. Drawables are compared by constant state because a newly loaded
                        // drawable is a different object from the one shown.
                        if (bindingView.scIv.getDrawable().getCurrent().getConstantState()==getResources().getDrawable(R.mipmap.weishoucang).getConstantState()){
                            bindingView.scIv.setImageResource(R.mipmap.yishoucang);
                        }else {
                            bindingView.scIv.setImageResource(R.mipmap.weishoucang);
                        }

                    }
                    @Override
                    public void onNext(HttpResponse<Object> listHttpResponse) {
                        // Shows the server message as a toast for every response before the base
                        // observer processes it.
                        ToastUtil.showToast(listHttpResponse.getMessage());
                        super.onNext(listHttpResponse);
                    }

                  });
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by all branches; only the branches that start a screen fill it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.ckpj_re:
                intent.putExtra("service_id", id);
                intent.setClass(this, EvaluationActivity.class);
                startActivity(intent);
                break;
            // Favoriting and ordering run only when Constants.token is non-empty after the login
            // check.
            case R.id.collect_ll:
                Utils.isLogin(this);
                if (!Constants.token.equals("")){
                    clickCan();
                }
                break;
            case R.id.shangcheng_ll:
                ToastUtil.showToast("商城正在开发中");
                break;
            case R.id.submit_ll:
                Utils.isLogin(this);
                if (!Constants.token.equals("")) {
                    intent.putExtra("service_id", id);
                    // The order screen gets the service id and "k" set to "2".
                    intent.putExtra("k", "2");
                    intent.setClass(this, FirmOrderActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.dp_ll:
                // Needs the detail response already stored, since the shop id comes from
                // shopServiceBeans.
                intent.putExtra("shop_id", shopServiceBeans.getService().getShop_id());
                intent.setClass(this, MjdPrincipalActivity.class);
                startActivity(intent);
                break;
        }
    }
}
