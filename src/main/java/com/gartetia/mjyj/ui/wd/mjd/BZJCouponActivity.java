/*
 * Shows the user's deposit coupon and lets them pay the shop deposit with it. onCreate sets up the
 * titled screen and back button, then initData requests coupon data with the stored token. The
 * response, handled on the main thread, chooses between the coupon panel and the empty panel. It
 * also wires the pay button to a second request, payByCoupon, that spends the first listed coupon
 * for Constants.shop_id. A successful payment closes the activity.
 */
package com.gartetia.mjyj.ui.wd.mjd;

import android.os.Bundle;
import android.view.View;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.BaseActivity;
import com.gartetia.mjyj.bean.CouponBean;
import com.gartetia.mjyj.databinding.ActivityBzjCouponBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BZJCouponActivity extends BaseActivity<ActivityBzjCouponBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzj_coupon);
        setTitleShow(true);
        setTitle("缴纳保证金");
        // initData only subscribes and returns, so the content view is shown before the response
        // arrives. The panels are switched later, inside onNext.
        showLoading();
        initData();
        showContentView();
        setBack(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    private void initData() {
        // The request runs on the io scheduler, and results come back on the main thread because
        // every callback touches views or shows toasts.
        HttpClient.Builder.getMJYJServer().getCouponData(Constants.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a toast, and both panels keep
                        // the visibility they already had.
                        ToastUtil.showToast("获取优惠券失败，请检查网络后重试");
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {

                        // Only code 1 is handled. Any other code leaves the screen exactly as it
                        // was, with no message.
                        if (jsonObject.get("code").getAsInt() == 1) {
                            // A JSON null "data" means the user has no coupon, so the empty panel
                            // is shown together with its "how to get" button.
                            if (jsonObject.get("data").isJsonNull()) {
                                bindingView.hasDataLl.setVisibility(View.GONE);
                                bindingView.noDataLl.setVisibility(View.VISIBLE);
                                bindingView.howGetBtn.setOnClickListener(new PerfectClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        //如何获取
                                    }
                                });
                            } else {
                                bindingView.hasDataLl.setVisibility(View.VISIBLE);
                                bindingView.noDataLl.setVisibility(View.GONE);

                                Gson gson = new Gson();
                                // The "data" object is itself parsed as a CouponBean, and its own
                                // getData list holds the coupons. Only the entry at index 0 is
                                // used below.
                                CouponBean couponBean = gson.fromJson(jsonObject.get("data").getAsJsonObject(), CouponBean.class);
                                if (couponBean != null && couponBean.getData() != null && !couponBean.getData().isEmpty()) {
                                    bindingView.hasDataLl.setVisibility(View.VISIBLE);
                                    bindingView.noDataLl.setVisibility(View.GONE);
                                    // The usage period is built from the first coupon's start and
                                    // end times, joined by "——".
                                    bindingView.useTime.setText("使用时间: " + couponBean.getData().get(0).getStart_time() + "——"
                                            + couponBean.getData().get(0).getEnd_time() + ")");
                                    bindingView.nowUseBtn.setOnClickListener(new PerfectClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {

                                            // The coupon id is turned into a string for the
                                            // request, and the payment is made for the shop stored
                                            // in Constants.shop_id.
                                            HttpClient.Builder.getMJYJServer().payByCoupon(Constants.token, String.valueOf(couponBean.getData().get(0).getCoupons_id()), Constants.shop_id).subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new Observer<JsonObject>() {
                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            ToastUtil.showToast("支付失败，请检查网络后重试");
                                                        }

                                                        @Override
                                                        public void onNext(JsonObject jsonObject) {
                                                            // On code 1 the server's msg is shown and the screen
                                                            // closes. Any other code shows the msg and keeps the
                                                            // screen open, so the button can be pressed again.
                                                            if (jsonObject.get("code").getAsInt() == 1) {
                                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                                finish();

                                                            } else {

                                                                ToastUtil.showToast(jsonObject.get("msg").getAsString());
                                                            }
                                                        }
                                                    });

                                        }
                                    });
                                } else {
                                    // A parsed bean with a missing or empty list is treated the
                                    // same as null data, and the empty panel is shown.
                                    bindingView.hasDataLl.setVisibility(View.GONE);
                                    bindingView.noDataLl.setVisibility(View.VISIBLE);
                                }
                            }


                        }

                    }
                });


    }
}
