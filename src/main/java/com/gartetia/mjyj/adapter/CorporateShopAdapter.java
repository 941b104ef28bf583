/*
 * Fills shop rows with distance, name, address, service price, logo and two badges, and wires two
 * buttons that open other screens. Distance arrives in metres and is shown in metres up to 1000
 * and in kilometres above that. The service-detail button and the reviews button both pass the
 * row's service id, under the keys "id" and "service_id" respectively. The reduction and
 * preferential flags switch the jian and juan badges.
 */
package com.gartetia.mjyj.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.CorporateShopBean;
import com.gartetia.mjyj.databinding.MjdItemRBinding;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.ui.wd.EvaluationActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.math.BigDecimal;

public class CorporateShopAdapter extends BaseRecyclerViewAdapter<CorporateShopBean.DataBean> {

    /**
     * Must be an Activity, because both buttons call startActivity on it and Glide requests are
     * tied to it.
     */
    private Activity activity;


    public CorporateShopAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.mjd_item_r);
    }

    private class MyHolder extends BaseRecyclerViewHolder<CorporateShopBean.DataBean, MjdItemRBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(CorporateShopBean.DataBean positionData, int position) {
            if (positionData != null) {
                int jl = positionData.getDistance();
                // Example: 1500 gives "<1.5km" and 2345 gives "<2.345km". Exactly 1000 is not
                // above the limit, so it shows "<1000m".
                if (jl>1000){
                    BigDecimal bigDecimal = new BigDecimal(jl);
                    BigDecimal bigDecimal1 = new BigDecimal(1000);
                    // Dividing an integer by 1000 always has a finite decimal result, so divide
                    // without a scale or rounding mode does not throw here.
                    double dou = bigDecimal.divide(bigDecimal1).doubleValue();
                    binding.juliTv.setText("<" + dou + "km");
                }else {
                    binding.juliTv.setText("<" + String.valueOf(positionData.getDistance()) + "m");
                }
                binding.userNameTv.setText(positionData.getShop_name());
                binding.addressTv.setText(positionData.getShop_address());
                binding.price.setText(positionData.getService_price());
                // circleCrop after centerCrop makes the logo a circle. A failed load shows the
                // default portrait.
                RequestOptions options = new RequestOptions().centerCrop().circleCrop().error(R.mipmap.icon_head_portrait);
                if (!("http://www.pictures.example:7777" + positionData.getShop_logo()).equals(binding.userImg.getTag(R.id.user_img))) {
                    Glide.with(activity).load("http://www.pictures.example:7777" + positionData.getShop_logo()).apply(options).into(binding.userImg);
                    binding.userImg.setTag(R.id.user_img, "http://www.pictures.example:7777" + positionData.getShop_logo());
                }
                // Listeners are reset on each bind, so they capture this row's service id and not
                // one from a recycled row.
                binding.fuwu.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent=new Intent(activity, ProductDetailsActivity.class);
                        intent.putExtra("id",positionData.getService_id());
                        activity.startActivity(intent);
                    }
                });
                binding.pingjia.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent intent=new Intent(activity, EvaluationActivity.class);
                        intent.putExtra("service_id",positionData.getService_id());
                        activity.startActivity(intent);
                    }
                });
            }

            // Only 1 shows the badge. Any other value hides it, which also clears a badge left by
            // a recycled row.
            if (positionData.getReduction()==1){
                binding.jian.setVisibility(View.VISIBLE);
            }else {
                binding.jian.setVisibility(View.GONE);
            }

            // The second badge follows the same rule, driven by the preferential flag.
            if (positionData.getPreferential()==1){
                binding.juan.setVisibility(View.VISIBLE);
            }else {
                binding.juan.setVisibility(View.GONE);
            }

        }
    }
}
