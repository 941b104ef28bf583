/*
 * Binds each item of a list of promotions to the item_manjian layout, showing its name, its
 * reduce_price values, its start and end times, and an active or greyed background chosen by the
 * exceed flag.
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
import com.gartetia.mjyj.bean.ManjianBean;
import com.gartetia.mjyj.databinding.ItemManjianBinding;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;

public class ManjianAdapter extends BaseRecyclerViewAdapter<ManjianBean.DataBean> {
    private Context context;

    public ManjianAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item uses item_manjian; viewType is not consulted.
        return new MyHolder(parent, R.layout.item_manjian);
    }

    private class MyHolder extends BaseRecyclerViewHolder<ManjianBean.DataBean, ItemManjianBinding> {
        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(ManjianBean.DataBean positionData, int position) {
            if (positionData != null) {
                binding.manjianName.setText(positionData.getName());
                // Arrays.toString on {100, 20} gives "[100, 20]", and stripping "[" and "]" from
                // both ends leaves "100, 20", which is then shown after the leading character.
                binding.manjianTitle.setText("满"+ StringUtils.strip(Arrays.toString(positionData.getReduce_price()),"[]"));
                binding.manjianTime.setText("活动时间: "+positionData.getStart_time()+"至"+positionData.getEnd_time());
                // An exceed of 0 or -1 gets the active background with jiesu hidden; any other
                // value, such as 1, gets the greyed background with jiesu shown.
                if(positionData.getExceed()==0||positionData.getExceed()==-1)
                {
                    binding.manjianLl.setBackgroundResource(R.mipmap.huodong_imag);
                    binding.jiesu.setVisibility(View.GONE);
                }
                else
                {
                    binding.manjianLl.setBackgroundResource(R.mipmap.huodong_image_gra);
                    binding.jiesu.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
