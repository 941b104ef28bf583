/*
 * Binds shop order rows. Each ShopOrderBean.DataBean is handed to the data-binding layout together
 * with its user and service info, and the avatar and service images are loaded through Glide with
 * a URL tag check that skips repeat loads. Orders with status 2 get a refuse button that opens
 * RefuseServiceDialog. Confirming the dialog sends the refusal with the shared token on an IO
 * thread and, on success, removes the row on the main thread. Status 3 hides the action area.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ShopOrderBean;
import com.gartetia.mjyj.databinding.ItemShopOrderBinding;
import com.gartetia.mjyj.dialog.RefuseServiceDialog;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopOrderAdapter extends BaseRecyclerViewAdapter<ShopOrderBean.DataBean> {
    private Context context;

    public ShopOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * The item id is the list position, so ids shift whenever an order is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_shop_order);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ShopOrderBean.DataBean, ItemShopOrderBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(final ShopOrderBean.DataBean positionData, final int position) {
            if (positionData != null) {
                // Hands the whole order to the generated binding; the user and service objects are
                // bound separately below, and only when they are present.
                binding.setShopOrder(positionData);

                // Only statuses 2 and 3 change the action area: 2 shows it and attaches the refuse
                // handler, and 3 hides it.
                if (positionData.getOrder_status() == 2) {
                    binding.ddStatusRl.setVisibility(View.VISIBLE);
                    // PerfectClickListener delivers taps through onNoDoubleClick. A fresh dialog
                    // is built on each tap, so the refusal reason belongs to that attempt only.
                    binding.refuseBtn.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            final RefuseServiceDialog dialog = new RefuseServiceDialog(context);
                            dialog.setOnEventListener(new RefuseServiceDialog.OnEventListener() {
                                @Override
                                public void onSure() {
                                    // The refusal carries Constants.token, the reason typed into
                                    // the dialog and the order number. The request runs on the IO
                                    // scheduler, and its callbacks arrive on the Android main
                                    // thread, where changing the adapter is allowed.
                                    HttpClient.Builder.getMJYJServer().refuseService(Constants.token, dialog.getRefuse(), positionData.getOrder_sn())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserverHttp<Object>(context, false) {
                                                @Override
                                                public void onSuccess(Object o) {
                                                    // Uses the position captured when this row was
                                                    // bound. remove comes from the base adapter, and
                                                    // notifyDataSetChanged then rebinds every row so the
                                                    // shifted positions pick up their new orders before
                                                    // the dialog closes.
                                                    remove(position);
                                                    notifyDataSetChanged();
                                                    dialog.dismiss();
                                                }

                                                @Override
                                                public void onNext(HttpResponse<Object> response) {
                                                    // The base handling runs first; then the server's
                                                    // message from this response is shown as a toast.
                                                    super.onNext(response);
                                                    ToastUtil.showToast(response.getMessage());
                                                }
                                            });
                                }

                                @Override
                                public void onCancle() {

                                }
                            });
                            dialog.show();

                        }
                    });
                } else if (positionData.getOrder_status() == 3) {
                    binding.ddStatusRl.setVisibility(View.GONE);
                }

                // Each nested object is bound and its image loaded only when it is present.
                if (positionData.getUser_info() != null) {
                    binding.setUserInfo(positionData.getUser_info());
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .error(R.mipmap.icon_head_portrait);
                    // The tag under key R.id.head_civ remembers the last avatar URL, so a rebind
                    // of the same order skips the Glide request.
                    if (!("http://img.example:7777" + positionData.getUser_info().getUser_avator()).equals(binding.headCiv.getTag(R.id.head_civ))) {
                        Glide.with(context).load("http://img.example:7777" + positionData.getUser_info().getUser_avator()).apply(options).into(binding.headCiv);
                        binding.headCiv.setTag(R.id.head_civ, "http://img.example:7777" + positionData.getUser_info().getUser_avator());
                    }
                }

                if (positionData.getService_info() != null) {
                    binding.setServiceInfo(positionData.getService_info());
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .dontAnimate()
                            .skipMemoryCache(false)
                            .error(R.mipmap.img_two_bi_two);
                    // The same tag guard protects the service picture, which falls back to
                    // img_two_bi_two if loading fails.
                    if (!("http://img.example:7777" + positionData.getService_info().getImgs()).equals(binding.serviceImg.getTag(R.id.service_img))) {
                        Glide.with(context).load("http://img.example:7777" + positionData.getService_info().getImgs()).apply(options).into(binding.serviceImg);
                        binding.serviceImg.setTag(R.id.service_img, "http://img.example:7777" + positionData.getService_info().getImgs());
                    }

                }
            }
        }
    }
}
