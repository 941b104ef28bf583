/*
 * Lists a user's orders in a RecyclerView and wires per-order actions from the order status. Each
 * bind pushes the order, and when present its shop and service info, into data-binding variables,
 * loads the shop logo and service image with Glide from a fixed host prefix, and sets the
 * visibility of the status label and four action buttons. Delete buttons call the deleteUserOrder
 * endpoint on an IO thread, come back on the main thread and drop the order from the adapter on
 * success; the other buttons open refund, comment or CKJMActivity screens with the order or its
 * order_sn as an intent extra. The host Activity scopes Glide, the HTTP observers and every screen
 * started here.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.databinding.ItemUserOrderBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.ui.wd.user.ApplyForRefundActivity;
import com.gartetia.mjyj.ui.wd.user.CKJMActivity;
import com.gartetia.mjyj.ui.wd.user.CommentServiceActivity;
import com.gartetia.mjyj.utils.BarUtils;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserOrderAdapter extends BaseRecyclerViewAdapter<UserOrderBean.DataBean> {
    /**
     * Kept for the adapter's life; it starts the follow-up screens and the dialer and is handed to
     * Glide and each BaseObserverHttp.
     */
    private Activity activity;

    public UserOrderAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_user_order);
    }

    private class MyHolder extends BaseRecyclerViewHolder<UserOrderBean.DataBean, ItemUserOrderBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final UserOrderBean.DataBean positionData, final int position) {
            if (positionData != null) {
                // RecyclerView reuses holders, so every status branch below sets the visibility of
                // the status label, its row and all four buttons, and gives each button it shows a
                // listener; a button hidden as GONE cannot be tapped, whatever listener an earlier
                // bind left on it.
                binding.setUserOrder(positionData);

                // Status mapping, traced: -2 shows the refund-success label and only the delete
                // button; 2 shows the refund and CKJM buttons; 3 shows only the comment button;
                // any other value, such as 0 or 1, shows only the delete button and no label.
                if (positionData.getOrder_status() == -2) {
                    binding.ddStatusTv.setVisibility(View.VISIBLE);
                    binding.ddStatusTv.setText("退款成功");
                    binding.ddStatusRl.setVisibility(View.VISIBLE);
                    binding.scddBtn.setVisibility(View.VISIBLE);
                    binding.pjBtn.setVisibility(View.GONE);
                    binding.ckjmBtn.setVisibility(View.GONE);
                    binding.tkBtn.setVisibility(View.GONE);
                    binding.scddBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The request runs on an IO thread and its callbacks are delivered on
                            // the main thread, so the list change in onSuccess happens on the UI
                            // thread.
                            HttpClient.Builder.getMJYJServer().deleteUserOrder(Constants.token,positionData.getOrder_sn())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserverHttp<Object>(activity,false) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // The order itself is removed, as an earlier removal
                                            // may have moved it from the position it was bound at.
                                            UserOrderAdapter.this.remove(positionData);
                                            // A full refresh rebinds every remaining row at its
                                            // new position after the removal.
                                            UserOrderAdapter.this.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onNext(HttpResponse<Object> response) {
                                            // The base observer handles the response first, then
                                            // the server's message is shown as a toast.
                                            super.onNext(response);
                                            ToastUtil.showToast(response.getMessage());
                                        }
                                    });
                        }
                    });
                } else if (positionData.getOrder_status() == 2) {
                    binding.ddStatusTv.setVisibility(View.GONE);
                    binding.ddStatusRl.setVisibility(View.VISIBLE);
                    binding.scddBtn.setVisibility(View.GONE);
                    binding.pjBtn.setVisibility(View.GONE);
                    binding.ckjmBtn.setVisibility(View.VISIBLE);
                    binding.tkBtn.setVisibility(View.VISIBLE);
                    binding.tkBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            // The whole order bean travels as the OrderInfo extra, which putExtra
                            // accepts only if UserOrderBean.DataBean is Serializable or
                            // Parcelable.
                            intent.putExtra("OrderInfo", positionData);
                            BarUtils.startActivityByIntentData(activity, ApplyForRefundActivity.class, intent);
                        }
                    });
                    binding.ckjmBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            // This screen gets only the order number, not the order bean.
                            intent.putExtra("order_sn", positionData.getOrder_sn());
                            BarUtils.startActivityByIntentData(activity, CKJMActivity.class, intent);
                        }
                    });
                } else if (positionData.getOrder_status() == 3) {
                    binding.ddStatusTv.setVisibility(View.GONE);
                    binding.ddStatusRl.setVisibility(View.VISIBLE);
                    binding.scddBtn.setVisibility(View.GONE);
                    binding.pjBtn.setVisibility(View.VISIBLE);
                    binding.ckjmBtn.setVisibility(View.GONE);
                    binding.tkBtn.setVisibility(View.GONE);
                    binding.pjBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent();
                            // The comment screen gets the same OrderInfo extra as the refund
                            // screen.
                            intent.putExtra("OrderInfo", positionData);
                            BarUtils.startActivityByIntentData(activity, CommentServiceActivity.class, intent);
                        }
                    });
                } else {
                    binding.ddStatusTv.setVisibility(View.GONE);
                    binding.ddStatusRl.setVisibility(View.VISIBLE);
                    binding.scddBtn.setVisibility(View.VISIBLE);
                    binding.pjBtn.setVisibility(View.GONE);
                    binding.ckjmBtn.setVisibility(View.GONE);
                    binding.tkBtn.setVisibility(View.GONE);
                    binding.scddBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            HttpClient.Builder.getMJYJServer().deleteUserOrder(Constants.token,positionData.getOrder_sn())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserverHttp<Object>(activity,false) {
                                        @Override
                                        public void onSuccess(Object o) {
                                            // Same removal by object as the -2 branch, followed by
                                            // a full refresh.
                                            remove(positionData);
                                            notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onNext(HttpResponse<Object> response) {
                                            super.onNext(response);
                                            ToastUtil.showToast(response.getMessage());
                                        }
                                    });
                        }
                    });
                }

                // Shop name, logo and call row are bound only when the order carries shop info.
                if (positionData.getShop_info() != null) {
                    binding.setShopInfo(positionData.getShop_info());
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.icon_head_portrait);
                    Glide.with(activity)
                            .load("http://www.app-host.example:7777" + positionData.getShop_info().getShop_logo())
                            .apply(options)
                            .into(binding.headCiv);
                    // A phone value equal to the text "null" counts as no number, and the listener
                    // is cleared so a recycled row cannot dial an earlier order's shop.
                    if (!positionData.getShop_info().getShop_tel().equals("null")) {
                        binding.callRl.setOnClickListener(new PerfectClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                // ACTION_DIAL opens the dialer with the number filled in and needs
                                // no call permission; the user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + positionData.getShop_info().getShop_tel()));
                                activity.startActivity(intent);
                            }
                        });
                    } else {
                        binding.callRl.setOnClickListener(null);
                    }
                }
                // The service image is loaded from the same host prefix and falls back to
                // img_two_bi_one when loading fails.
                if (positionData.getService_info() != null) {
                    binding.setServiceInfo(positionData.getService_info());
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .error(R.mipmap.img_two_bi_one);
                    Glide.with(activity)
                            .load("http://www.app-host.example:7777" + positionData.getService_info().getImgs())
                            .apply(options)
                            .into(binding.serviceImg);
                }

            }
        }
    }
}
