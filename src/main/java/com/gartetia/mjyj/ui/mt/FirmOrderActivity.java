/*
 * Shows a service order for confirmation, or as order details when the intent extra "k" is "1". It
 * reads the service id from the intent, fetches the order from the server, and fills the shop,
 * service and price views. The returned cash coupons and full-reduction tiers become one list of
 * discount choices. Tapping a choice stores its id, name and type in activity_id, activity_name
 * and activity_type and shows the price minus that discount. Collapsing the list resets these
 * fields and restores the full price. The submit button passes the selection, together with
 * serviceOrder (set only by a successful fetch), to the payment model.
 */
package com.gartetia.mjyj.ui.mt;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.adapter.CouponRvAdapter;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.base.baseadapter.OnItemClickListener;
import com.gartetia.mjyj.bean.ServiceOrderBean;
import com.gartetia.mjyj.databinding.ActivityFirmOrderBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.model.mjd.ImpModel.ImpGetPayServiceOrderModel;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.gartetia.mjyj.utils.Utils;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FirmOrderActivity extends BaseActivity<ActivityFirmOrderBinding> {

    /**
     * Server response for the order. It is null until getOrder succeeds, and the coupon click, the
     * list reset and payOrder all read it.
     */
    private ServiceOrderBean serviceOrder;
    private String service_id;
    /**
     * These three fields hold the discount selection sent with the payment; "0", "" and "0" mean
     * no discount. The type is "2" for a cash coupon and "1" for a full-reduction tier, as set in
     * getOrder.
     */
    private String activity_id = "0";
    private String activity_name = "";
    private String activity_type = "0";
    private CouponRvAdapter adapter;
    /**
     * One map per discount choice, with the keys name, price, id and type. getOrder fills it and
     * hands it to the adapter.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    private String orderMode = "";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_order);
        setTitleShow(true);
        setTitle("确认订单");
        // init only starts the asynchronous fetch, so the content view is shown before the order
        // data arrives.
        showLoading();
        init();
        initRecyclerView();
        showContentView();
        addKeyEvent();
    }

    private void initRecyclerView() {
        // The adapter is created on the first call and cleared on any later call, so one adapter
        // instance is kept.
        if (adapter == null) {
            adapter = new CouponRvAdapter(this);
        } else {
            adapter.clear();
        }
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        bindingView.couponRv.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) bindingView.couponRv.getItemAnimator()).setSupportsChangeAnimations(false);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        bindingView.couponRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<Map<String, String>>() {
            @Override
            public void onClick(Map<String, String> map, int position) {
                // The displayed price is the service price minus the choice's price, both parsed
                // as doubles. For example, 100.00 − 15 = 85, which is formatted by getTwoDecimal
                // and written to both price views.
                bindingView.youhui.setText(map.get("name"));
                adapter.setSelection(position);
                 activity_id = map.get("id");
                 activity_name = map.get("name");
                 activity_type = map.get("type");
                 Double price = Double.parseDouble(serviceOrder.getService_price()) - Double.parseDouble(map.get("price"));
                bindingView.priceXjTv.setText(Utils.getTwoDecimal(price) + "");
                bindingView.price.setText(Utils.getTwoDecimal(price) + "");
            }
        });
    }

    private void init() {
        service_id = getIntent().getStringExtra("service_id");
        orderMode = getIntent().getStringExtra("k");
        // Mode "1" shows the order details: the customer name comes from the intent, dingdanLl is
        // hidden and line1 is shown. Any other mode shows the current user's nickname.
        if (orderMode.equals("1")){ //订单详情界面
            setTitle("订单详情");
            name = getIntent().getStringExtra("name");
            bindingView.nameTv.setText(name);
            bindingView.dingdanLl.setVisibility(View.GONE);
            bindingView.line1.setVisibility(View.VISIBLE);
        }else {
            setTitle("确认订单");
            bindingView.line1.setVisibility(View.GONE);
            bindingView.nameTv.setText(Constants.user_nickname);
        }
        // With no service id nothing is fetched, so serviceOrder stays null and the order views
        // stay empty.
        if (service_id != null && !service_id.equals("")) {
            getOrder(service_id);
        }
        bindingView.phoneTv.setText(Constants.phone);
        // Tapping youhuiLl toggles the coupon list.
        bindingView.youhuiLl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opening the list clears the highlighted row but leaves the price as it is until
                // a choice is tapped.
                if (bindingView.couponRv.getVisibility() == View.GONE) {
                    adapter.setSelection(-1);
                    bindingView.couponRv.setVisibility(View.VISIBLE);
                } else {
                    bindingView.couponRv.setVisibility(View.GONE);
                    // Closing the list drops the selection and puts back the undiscounted price
                    // and the default label.
                    activity_id = "0";
                    activity_name = "";
                    activity_type = "0";
                    bindingView.priceXjTv.setText(serviceOrder.getService_price());
                    bindingView.price.setText(serviceOrder.getService_price());
                    bindingView.youhui.setText("店铺优惠");
                }

            }
        });
    }

    private void getOrder(String service_id) {
        // The request runs on the io scheduler and is delivered on the main thread, so onSuccess
        // can update views directly.
        HttpClient.Builder.getMJYJServer().getServiceOrder(Constants.token,
                service_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserverHttp<ServiceOrderBean>(FirmOrderActivity.this, false) {
                    @Override
                    public void onSuccess(ServiceOrderBean serviceOrderBean) {
                        if (serviceOrderBean != null) {
                            // The response is stored before the views and lists are built, because
                            // the click handlers read it later.
                            serviceOrder = serviceOrderBean;
                            setData(serviceOrder);
                            if (serviceOrderBean.getCashcoupon() != null && serviceOrderBean.getCashcoupon().size() != 0) {
                                bindingView.youhuiRL.setVisibility(View.VISIBLE);
                                for (int i = 0; i < serviceOrderBean.getCashcoupon().size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    // The label joins name, condition and price, so name "A",
                                    // condition 100 and price 10 give "A-满100减10". The price key
                                    // holds the amount that the click handler subtracts.
                                    map.put("name", serviceOrderBean.getCashcoupon().get(i).getName() + "-满" + serviceOrderBean.getCashcoupon().get(i).getCondition() + "减" + serviceOrderBean.getCashcoupon().get(i).getPrice());
                                    map.put("price", serviceOrderBean.getCashcoupon().get(i).getPrice());
                                    map.put("id", serviceOrderBean.getCashcoupon().get(i).getCoupon_id() + "");
                                    map.put("type", "2");//2代表优惠券活动
                                    mList.add(map);
                                }
                            }
                            // getPrice() and getReduce_price() are read as parallel arrays indexed
                            // by i, so getPrice() needs at least as many entries as
                            // getReduce_price(). Every tier in the loop gets the same reduce id.
                            if (serviceOrderBean.getFullreduction().getReduce_price() != null) {
                                bindingView.youhuiRL.setVisibility(View.VISIBLE);
                                for (int i = 0; i < serviceOrderBean.getFullreduction().getReduce_price().length; i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("price", serviceOrderBean.getFullreduction().getPrice()[i]);
                                    map.put("name", serviceOrderBean.getFullreduction().getReduce_price()[i]);
                                    map.put("id", serviceOrderBean.getFullreduction().getReduce_id() + "");
                                    map.put("type", "1");
                                    mList.add(map);
                                }
                            }
                            // Coupons come first and full-reduction tiers after them, so a
                            // position in the list maps to an entry of mList in that order.
                            adapter.addAll(mList);
                            adapter.notifyDataSetChanged();
                        } else {
                            // A null body leaves an empty discount list.
                            adapter.clear();
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<ServiceOrderBean> response) {
                        super.onNext(response);
                        // After the base handling, any non-empty server message is shown as a
                        // toast.
                        if (!response.getMessage().equals("")) {
                            ToastUtil.showToast(response.getMessage());
                        }
                    }
                });
    }

    private void setData(ServiceOrderBean serviceOrder) {
        bindingView.nameMjdTv.setText(serviceOrder.getShop().getShop_name());
        bindingView.locationTv.setText(serviceOrder.getShop().getShop_address());
        bindingView.styleTv.setText(serviceOrder.getService_name());
        bindingView.priceTv.setText(serviceOrder.getService_price());
        bindingView.price.setText(serviceOrder.getService_price());
        bindingView.priceXjTv.setText(serviceOrder.getService_price());
        bindingView.ysjgTv.setText(serviceOrder.getMarket_price());
        // Strike-through is added to the existing paint flags, which are kept.
        bindingView.ysjgTv.getPaint().setFlags(bindingView.ysjgTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        // Shop logo requests fall back to the head-portrait icon on error, and service image
        // requests fall back to a red color.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.mipmap.icon_head_portrait);

        RequestOptions options_style = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(false)
                .dontAnimate()
                .error(R.color.red_tab);

        // The view's tag under its own id remembers the last URL loaded, so Glide loads again only
        // when the URL changes. Only the first image of getImgs() is used, so that list must not
        // be empty.
        if (!("http://images.example:7777" + serviceOrder.getImgs().get(0)).equals(bindingView.styleIv.getTag(R.id.style_iv))) {
            Glide.with(this)
                    .load("http://images.example:7777" + serviceOrder.getImgs().get(0))
                    .apply(options_style)
                    .into(bindingView.styleIv);
            bindingView.styleIv.setTag(R.id.style_iv, "http://images.example:7777" + serviceOrder.getImgs().get(0));
        }
        if (!("http://images.example:7777" + serviceOrder.getShop().getShop_logo()).equals(bindingView.headIv.getTag(R.id.head_iv))) {
            Glide.with(this)
                    .load("http://images.example:7777" + serviceOrder.getShop().getShop_logo())
                    .apply(options)
                    .into(bindingView.headIv);
            bindingView.headIv.setTag(R.id.head_iv, "http://images.example:7777" + serviceOrder.getShop().getShop_logo());
        }

    }

    private void payOrder() {
        ImpGetPayServiceOrderModel impGetPayOrderServiceModel = new ImpGetPayServiceOrderModel(this);
        // The payment gets the undiscounted service price, plus the selected discount's id, name
        // and type, which are "0", "" and "0" when nothing is chosen.
        impGetPayOrderServiceModel.getPayOrder(Constants.token, serviceOrder.getShop_id(), service_id, "1",
                serviceOrder.getService_price(), serviceOrder.getService_name(),
                activity_id, activity_name, activity_type);
    }

    public void addKeyEvent() {
        setBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindingView.submitRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.isLogin runs first. Payment starts only if Constants.token is then
                // non-empty and a service id was given.
                Utils.isLogin(FirmOrderActivity.this);
                if (!Constants.token.equals("")) {
                    if (service_id != null && !service_id.equals(""))
                        payOrder();
                }
            }
        });
    }
}
