/*
 * Shows a list of string maps as rows, each with its "name" entry and a checkbox, and at most one
 * row checked. The checked row is the index held in selected. setSelection stores a new index and
 * redraws every row, which clears the old check and sets the new one.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.databinding.CouponRvItemBinding;

import java.util.Map;

public class CouponRvAdapter extends BaseRecyclerViewAdapter<Map<String,String>> {
    private Context context;

    public CouponRvAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.coupon_rv_item);
    }

    private class MyHolder extends BaseRecyclerViewHolder<Map<String,String>, CouponRvItemBinding> {
        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(Map<String,String> map, final int position) {
            if (map != null) {
                binding.name.setText(map.get("name"));
                // Both branches set the checkbox because holders are reused; without the else, a
                // recycled view would keep the previous row's check. With selected at 2, only
                // position 2 is checked.
                if (selected==position){//当前位置就是选中的位置，显示选中
                    binding.checkbox.setChecked(true);
                }else {//否则就显示没有选中
                    binding.checkbox.setChecked(false);
                }
            }
        }
    }
    private int selected = -1;
    //设置选中的位置，-1表示没有选中项
    public void setSelection(int position){
        selected=position;
        notifyDataSetChanged();
    }
}
