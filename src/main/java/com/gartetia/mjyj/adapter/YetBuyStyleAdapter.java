/*
 * Lists entries in a RecyclerView, one item_yet_buy_style row per YetBuyStyleBean.DataBean,
 * showing the artist's avatar and nickname, the start time, the nail name and image, and in one
 * mode also the price and validity. The type string given at construction stays fixed and decides
 * for every row whether the title, price and validity views are shown (type "0") or hidden (any
 * other value). Both images are loaded with Glide from a fixed host prefix, each with its own
 * error image.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.YetBuyStyleBean;
import com.gartetia.mjyj.databinding.ItemYetBuyStyleBinding;

public class YetBuyStyleAdapter extends BaseRecyclerViewAdapter<YetBuyStyleBean.DataBean> {
    private Context context;
    /**
     * Compared with equals on every bind, so it must be non-null; only "0" shows the price block.
     */
    private String type;

    public YetBuyStyleAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_yet_buy_style);
    }

    private class MyHolder extends BaseRecyclerViewHolder<YetBuyStyleBean.DataBean, ItemYetBuyStyleBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(YetBuyStyleBean.DataBean positionData, final int position) {
            if (positionData != null){
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);
                // getArtistInfo and getNailInfo are dereferenced without checks, so each item must
                // carry both or binding throws a NullPointerException.
                Glide.with(context)
                        .load("http://www.app-host.example:7777"+positionData.getArtistInfo().getArtist_avator())
                        .apply(options)
                        .into(binding.headCiv);
                binding.mjsNameTv.setText(positionData.getArtistInfo().getArtist_nickname());
                // The begin value is shown here and again as the first half of the validity text.
                binding.serviceTimeTv.setText(positionData.getBegin());
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .error(R.mipmap.img_two_bi_two);
                Glide.with(context)
                        .load("http://www.app-host.example:7777"+positionData.getNailInfo().getNail_album())
                        .apply(options1)
                        .into(binding.serviceImg);
                if (type.equals("0")){
                    binding.serviceNameTv.setText(positionData.getNailInfo().getNail_name());
                    binding.serviceTitle.setVisibility(View.VISIBLE);
                    binding.servicePriceTv.setVisibility(View.VISIBLE);
                    binding.termOfValidityTv.setVisibility(View.VISIBLE);
                    // The price gets a currency prefix, so 88 reads ¥ 88; the validity text joins
                    // begin and end with a run of long dashes.
                    binding.servicePriceTv.setText("¥ " + positionData.getOrder_price());
                    binding.termOfValidityTv.setText("有效期 " + positionData.getBegin() + "———" + positionData.getEnd());
                }else {
                    binding.serviceNameTv.setText(positionData.getNailInfo().getNail_name());
                    // The texts below are still set even though their views are hidden; visibility
                    // is the only difference from the type "0" branch.
                    binding.serviceTitle.setVisibility(View.GONE);
                    binding.servicePriceTv.setVisibility(View.GONE);
                    binding.termOfValidityTv.setVisibility(View.GONE);
                    binding.servicePriceTv.setText("¥ " + positionData.getOrder_price());
                    binding.termOfValidityTv.setText("有效期 " + positionData.getBegin() + "———" + positionData.getEnd());
                }

            }
        }

    }
}
