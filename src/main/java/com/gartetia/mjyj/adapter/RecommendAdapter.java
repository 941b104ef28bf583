/*
 * Binds UserOrderBean.RecommendedBean items into item_recommend_style rows. Each bind loads the
 * item's image with Glide from a fixed host plus getImgs, rounded with radius 5, and writes the
 * service name and a price prefixed with the yen sign.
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
import com.gartetia.mjyj.bean.UserOrderBean;
import com.gartetia.mjyj.databinding.ItemRecommendStyleBinding;
import com.gartetia.mjyj.utils.GlideRoundTransform;

public class RecommendAdapter extends BaseRecyclerViewAdapter<UserOrderBean.RecommendedBean> {

    /**
     * Scopes the Glide requests and is passed to the rounding transform.
     */
    private Context context ;

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_recommend_style);
    }


    private class MyHolder extends BaseRecyclerViewHolder<UserOrderBean.RecommendedBean, ItemRecommendStyleBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(UserOrderBean.RecommendedBean positionData, int position) {
            // A null item leaves the row's earlier image and text in place, because nothing is
            // cleared.
            if (positionData != null) {
                // Built on each bind: centre crop, no cross-fade, memory cache kept, corners
                // rounded by 5, and the portrait icon when loading fails.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .transform(new GlideRoundTransform(context, 5))
                        .error(R.mipmap.icon_head_portrait);

                // the tag keeps the last loaded URL so the same image is not reloaded
                if (!("http://www.shop.example:7777" + positionData.getImgs()).equals(binding.mjIv.getTag(R.id.mj_iv))) {
                    Glide.with(context)
                            .load("http://www.shop.example:7777" + positionData.getImgs())
                            .apply(options)
                            .into(binding.mjIv);
                    // Saved only after the load is started, so the next bind with the same URL
                    // skips Glide entirely.
                    binding.mjIv.setTag(R.id.mj_iv, "http://www.shop.example:7777" + positionData.getImgs());
                }

                binding.recommendName.setText(positionData.getService_name());
                // The price is shown in its plain string form after the sign, with no formatting
                // or rounding.
                binding.recommendPrice.setText("¥ "+positionData.getService_price());
            }


        }
    }
}
