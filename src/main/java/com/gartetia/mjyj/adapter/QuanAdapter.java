/*
 * Fills RecyclerView rows of QuanBean.DataBean items through the shared base adapter, whose holder
 * supplies the item_quan binding. Each bind writes the price, the start and end time and the name.
 * It then picks one of three backgrounds and text colours: grey once send_num reaches create_num,
 * white when exceed is 0 or -1, and grey with another background otherwise. Taps on the delete
 * view are passed, with the row position, to the listener set through setOnDeleteClickListener.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.QuanBean;
import com.gartetia.mjyj.databinding.ItemQuanBinding;

public class QuanAdapter extends BaseRecyclerViewAdapter<QuanBean.DataBean> {

    /**
     * Used only to resolve colour resources while binding, so it must not be null once rows are
     * bound.
     */
    private Context context;

    public QuanAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same holder and layout.
        return new MyHolder(parent, R.layout.item_quan);
    }

    private class MyHolder extends BaseRecyclerViewHolder<QuanBean.DataBean, ItemQuanBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @SuppressLint({"ResourceAsColor", "SetTextI18n"})
        @Override
        public void onBindViewHolder(QuanBean.DataBean positionData, int position) {
            if (positionData != null) {
                // The price becomes a Double and intValue truncates it toward zero, so 12.9 shows
                // as 12 and -0.5 as 0.
                binding.priceTv.setText("" + Double.valueOf(positionData.getPrice()).intValue());
                binding.startTime.setText(positionData.getStart_time());
                binding.endTime.setText(positionData.getEnd_time());
                binding.mainjian.setText(positionData.getName());
                // This branch wins whenever the count sent has reached the count created, e.g. 50
                // of 50, whatever exceed holds. Each branch sets all three colours, so a recycled
                // row keeps none from its last item.
                if (positionData.getSend_num() >= positionData.getCreate_num()) {
                    binding.quanLl.setBackgroundResource(R.mipmap.yiqiangguang_bg);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.gray_city));
                } else if (positionData.getExceed() == 0 || positionData.getExceed() == -1) {
                    binding.quanLl.setBackgroundResource(R.mipmap.hongdongquan1);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.white));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    binding.quanLl.setBackgroundResource(R.mipmap.huodongquan3);
                    binding.startTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.endTime.setTextColor(context.getResources().getColor(R.color.gray_city));
                    binding.mainjian.setTextColor(context.getResources().getColor(R.color.gray_city));
                }
            }
            // The tag is refreshed on every bind because the listener below is attached only once
            // per view. It reads the position from the tag at click time, not from this call.
            binding.tvDelete.setTag(position);
            if (!binding.tvDelete.hasOnClickListeners()) {
                binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps are ignored until a listener is set.
                        if (mDeleteClickListener != null){
                            mDeleteClickListener.onDeleteClick(v, (int)v.getTag());
                        }
                    }
                });
            }
        }
    }


    /**
     * Read when the tap happens, so a listener set after rows are bound still receives taps.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickLister listener){
        mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int position);
    }

}
