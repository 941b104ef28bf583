/*
 * Binds coupon beans to rows of a list and lets the user claim each coupon. onCreateViewHolder
 * builds a holder on the item_shop_coupon layout. Each bind fills the price, threshold and
 * validity text and sets the claim button's click to call getUserCoupons with that row's bean.
 * That call sends Constants.token and the coupon id to the server, then shows the response's msg
 * field, or a failure toast, to the user.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.MjdCouponBean;
import com.gartetia.mjyj.databinding.ItemShopCouponBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.google.gson.JsonObject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 优惠券列表Adapter
 */
public class CouponAdapter extends BaseRecyclerViewAdapter<MjdCouponBean> {
    private Context context;

    public CouponAdapter(Context context){
            this.context = context;
        }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_shop_coupon);
    }

    /**
     * Inner holder typed on the coupon bean and the generated ItemShopCouponBinding, so the view
     * fields below are reached through binding.
     */
    private class MyHolder extends BaseRecyclerViewHolder<MjdCouponBean, ItemShopCouponBinding>{
        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(MjdCouponBean positionData, int position) {
            // Only the text updates sit under this null check; the click listener below is set for
            // every row.
            if (positionData != null){
                // The price string is parsed as a double and cast to int, which drops the
                // fraction, so "12.9" shows as "12"; prefixing "" turns the int into a string for
                // setText.
                binding.yhjgTv.setText(""+((int)Double.parseDouble(positionData.getPrice())));
//                门槛为"0"时显示“无门槛使用”,否则显示门槛钱数
                if (positionData.getCondition().equals("0")){
                    binding.sytjTv.setText("无门槛使用");
                }else{
                    binding.sytjTv.setText("满" + positionData.getCondition() + "使用");
                }
//               传入开始时间和结束时间，显示有效期限
                if (positionData.getEnd_time().equals("0")){
                    binding.yxqTv.setText("有效期 无限期");
                }else {
                    binding.yxqTv.setText("有效期 "+positionData.getStart_time()+"-"+positionData.getEnd_time());
                }

            }
            //立即领取
            binding.ljlqTv.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The listener captures the bean from this bind, so a recycled holder claims
                    // the coupon of the row it was last bound to.
                    getUserCoupons(positionData);
                }
            });
        }

        /**
         * The claim request runs on the io scheduler and its result comes back on the main thread
         * so the toast can be shown. Errors show a toast; completion is ignored.
         */
        private void getUserCoupons(MjdCouponBean mjdCouponBean) {
            // Constants.token is read when the button is clicked, not when the row was bound, and
            // is sent with this coupon's id.
            HttpClient.Builder.getMJYJServer().getUserCoupons(Constants.token,mjdCouponBean.getCoupon_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast("领取失败");

                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            // The server's msg text is shown as is, so success and refusal wording
                            // both come from the response; no other field is read.
                            ToastUtil.showToast(jsonObject.get("msg").getAsString());
                        }
                    });
        }
    }
}
