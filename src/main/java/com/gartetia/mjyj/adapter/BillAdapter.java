/*
 * Renders billing rows with an avatar, a name, a time, a signed amount and a label for the kind of
 * charge. The constructor's type string picks the sign for the whole list. In mode "3" the sign
 * instead follows each row's own type. The row type also picks the label text: one for a service
 * purchase, one for a style purchase and one for a deposit.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.BillBean;
import com.gartetia.mjyj.databinding.ItemBillBinding;

public class BillAdapter extends BaseRecyclerViewAdapter<BillBean.DataBean> {

    private Context context;
    /**
     * List mode: "1" shows every amount as negative, "2" as positive, and "3" lets each row
     * decide. It must not be null, because equals is called on it.
     */
    private String type;

    public BillAdapter(Context context,String type) {
        this.context = context;
        this.type=type;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_bill);
    }

    private class MyHolder extends BaseRecyclerViewHolder<BillBean.DataBean, ItemBillBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(BillBean.DataBean positionData, int position) {
            if (positionData != null) {
                RequestOptions options = new RequestOptions().centerCrop().error(R.mipmap.icon_head_portrait);
                // The avatar is reloaded on every bind, with no tag check, and a failed load shows
                // the default portrait.
                Glide.with(context).load("http://www.pictures.example:7777" + positionData.getImg()).apply(options).into(binding.headCiv);
                binding.nameTv.setText(positionData.getName());
                binding.consumptionTime.setText(positionData.getTime());
                if (type.equals("1")){
                    binding.consumptionPrice.setText("-"+String.valueOf(positionData.getOrder_price()));
                }else if (type.equals("2")){
                    binding.consumptionPrice.setText("+"+String.valueOf(positionData.getOrder_price()));
                }else if (type.equals("3")){
                    // In mode "3", a row of type 1 gets a "+" prefix and rows of type 2 or 3 get
                    // "-", so type 2 with amount 50 shows "-50". Any other row type, or any other
                    // mode, leaves the price text as it was.
                    if (positionData.getType()==1) {
                        binding.consumptionPrice.setText("+" + String.valueOf(positionData.getOrder_price()));
                    }else if (positionData.getType()==2){
                        binding.consumptionPrice.setText("-" + String.valueOf(positionData.getOrder_price()));
                    }else if (positionData.getType()==3){
                        binding.consumptionPrice.setText("-" + String.valueOf(positionData.getOrder_price()));
                    }
                }
                // The label depends only on the row type, whatever the list mode.
                if (positionData.getType()==1){
                    binding.consumptionType.setText("购买服务");
                }else if (positionData.getType()==2){
                    binding.consumptionType.setText("购买款式");
                }else if (positionData.getType()==3){
                    binding.consumptionType.setText("保证金    ");
                }
            }
        }
    }
}
