/*
 * Lists followed shops, with each shop's logo and name, and lets the user unfollow from the row.
 * Tapping the button calls getGuanzhuData with the global token, the shop id and "2". The request
 * runs on the io thread and the result is handled on the main thread. Every response's message is
 * shown as a toast after the base observer's handling. On success, the shop is removed from the
 * adapter's list and the whole list is refreshed. The logo is loaded on every bind, with no tag
 * check.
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
import com.gartetia.mjyj.bean.MyAttentionBean;
import com.gartetia.mjyj.databinding.ItemMyAttentionBinding;
import com.gartetia.mjyj.http.HttpClient;
import com.gartetia.mjyj.utils.PerfectClickListener;
import com.gartetia.mjyj.utils.ToastUtil;
import com.example.http.rx.BaseObserverHttp;
import com.example.http.rx.HttpResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的关注里面店铺数据
 */
public class MyAttentionShopAdapter extends BaseRecyclerViewAdapter<MyAttentionBean.DataBean> {
    /**
     * Used for Glide loads and passed to BaseObserverHttp.
     */
    private Context context;

    public MyAttentionShopAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_my_attention);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MyAttentionBean.DataBean, ItemMyAttentionBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MyAttentionBean.DataBean positionData, final int position) {
            if (positionData != null) {
                // Crops to the view and falls back to the default portrait if the logo fails to
                // load.
                RequestOptions options = new RequestOptions()
                        .centerCrop().error(R.mipmap.icon_head_portrait);
                // The full URL is the server base address plus the shop's logo path.
                Glide.with(context).load("http://www.nailserver.example:7777" + positionData.getShop_logo()).apply(options).into(binding.headCiv);
                binding.nameTv.setText(positionData.getShop_name());
                binding.attentionBtn.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // The shop id is taken from the bound item and converted to a string. The
                        // second argument of getGuanzhuData is that id, and the third is the fixed
                        // "2".
                        HttpClient.Builder.getMJYJServer().getGuanzhuData(Constants.token, String.valueOf(positionData.getShop_id()), "2")
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserverHttp<Object>(context, false) {
                                    @Override
                                    public void onNext(HttpResponse<Object> response) {
                                        // The base handling runs first, and then the server's
                                        // message is toasted for the same response.
                                        super.onNext(response);
                                        ToastUtil.showToast(response.getMessage());
                                    }

                                    @Override
                                    public void onSuccess(Object o) {
                                        // Removes the row's own shop, which an earlier removal
                                        // may have moved from its bind-time position. The full
                                        // refresh rebinds the remaining rows.
                                        remove(positionData);
                                        notifyDataSetChanged();
                                    }
                                });
                    }
                });
            }
        }
    }
}
