/*
 * Lists the nail artists of a shop in a RecyclerView using the fans row layout, each row showing
 * an avatar and a name.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.ShopMjsBean;
import com.gartetia.mjyj.databinding.ItemFansBinding;

public class MjdManageMjsAdapter extends BaseRecyclerViewAdapter<ShopMjsBean.DataBean> {

    /**
     * Context that Glide uses to load each row's avatar.
     */
    private Context context;

    public MjdManageMjsAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_fans);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ShopMjsBean.DataBean, ItemFansBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(ShopMjsBean.DataBean positionData, int position) {
            if (positionData != null) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.icon_head_portrait);
                // The avatar URL is the media server prefix plus the artist's path, and the
                // default head image is shown if loading fails. No URL tag is checked here, so
                // every bind starts a new request.
                Glide.with(context).load("http://www.media-host.example:7777" + positionData.getAvator())
                        .apply(options)
                        .into(binding.headCiv);
                // The artist's name goes into the view that the shared fans layout names for
                // nicknames.
                binding.nickNameTv.setText(positionData.getName());
            }
        }
    }
}
