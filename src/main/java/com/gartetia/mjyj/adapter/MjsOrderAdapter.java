/*
 * Lists orders in a RecyclerView, each row showing the shop avatar and name, the order time, a
 * service image, the goods name and a price. The type given to the constructor picks the last
 * line: "0" shows a price with expiry days, and any other value shows a service price with profit.
 * Both images store their URLs as view tags, so a row rebound to the same order skips reloading
 * them.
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
import com.gartetia.mjyj.bean.MjsOrderBean;
import com.gartetia.mjyj.databinding.ItemYetBuyStyleBinding;
import com.gartetia.mjyj.utils.GlideRoundTransform;

public class MjsOrderAdapter extends BaseRecyclerViewAdapter<MjsOrderBean.DataBean> {
    private Context context;
    /**
     * Must not be null, because onBindViewHolder calls equals on it for every row.
     */
    private String type;

    public MjsOrderAdapter(Context context, String type) {
        this.context = context;
        this.type = type;

    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row position, not the order.
        return position;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_yet_buy_style);
    }

    private class MyHolder extends BaseRecyclerViewHolder<MjsOrderBean.DataBean, ItemYetBuyStyleBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(MjsOrderBean.DataBean positionData, int position) {
            if (positionData != null) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .error(R.mipmap.icon_head_portrait);
                // Compares the full avatar URL with the one stored under R.id.head_civ. A match
                // means the view was already sent that URL, so Glide is not called again. The tag
                // is written only after a load starts.
                if (!("http://www.media-host.example:7777" + positionData.getShop_user_avator())
                        .equals(binding.headCiv.getTag(R.id.head_civ))) {
                    Glide.with(context).load("http://www.media-host.example:7777" + positionData.getShop_user_avator())
                            .apply(options)
                            .into(binding.headCiv);
                    binding.headCiv.setTag(R.id.head_civ,
                            "http://www.media-host.example:7777" + positionData.getShop_user_avator());
                }
                binding.mjsNameTv.setText(positionData.getShop_name());
                binding.serviceTimeTv.setText(positionData.getOrder_time());

                // The service image gets a rounding transform and a different error image from the
                // avatar.
                RequestOptions options1 = new RequestOptions()
                        .transform(new GlideRoundTransform(context, 2))
                        .error(R.mipmap.img_two_bi_two);
                // Same check for the service image, under its own key R.id.service_img, so the two
                // images in a row never read each other's tag.
                if (!("http://www.media-host.example:7777" + positionData.getNail_album())
                        .equals(binding.serviceImg.getTag(R.id.service_img))) {
                    Glide.with(context).load("http://www.media-host.example:7777" + positionData.getNail_album())
                            .apply(options1)
                            .into(binding.serviceImg);
                    binding.serviceImg.setTag(R.id.service_img,
                            "http://www.media-host.example:7777" + positionData.getNail_album());
                }
                binding.serviceNameTv.setText(positionData.getGoods_name());
                // Example: type "0" with an order price of 88 and an expiry of 30 shows "价格: ", "¥
                // 88" and "有效期 30". Type "1" shows "服务价格: ", the same price and "收益" followed by
                // the profit.
                if (type.equals("0")) {
                    binding.serviceTitle.setText("价格: ");
                    binding.servicePriceTv.setText("¥ " + positionData.getOrder_price());
                    binding.termOfValidityTv.setText("有效期 " + positionData.getExpiry_day());
                } else {
                    binding.serviceTitle.setText("服务价格: ");
                    binding.servicePriceTv.setText("¥ " + positionData.getOrder_price());
                    binding.termOfValidityTv.setText("收益 " + positionData.getProfit());
                }
            }
        }

    }

}
