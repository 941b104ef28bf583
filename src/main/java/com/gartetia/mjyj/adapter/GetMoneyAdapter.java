/*
 * Lists withdrawal records, one row per DataBean, showing its withdraw time and sum text on the
 * item_record_get_money layout.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.bean.GetMoneyBean;
import com.gartetia.mjyj.databinding.ItemRecordGetMoneyBinding;

/**
 * 提现记录Adapter
 */
public class GetMoneyAdapter extends BaseRecyclerViewAdapter<GetMoneyBean.ListBean.DataBean>{

    private Context context;

    public  GetMoneyAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_record_get_money);
    }

    /**
     * Inner holder typed on the record bean and the generated binding, so timeTv and priceTv are
     * fields of that binding.
     */
    private class MyHolder extends BaseRecyclerViewHolder<GetMoneyBean.ListBean.DataBean, ItemRecordGetMoneyBinding>{

        MyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(GetMoneyBean.ListBean.DataBean positionData, int position) {
            // Both values are set as strings straight from the bean with no formatting; a null
            // bean leaves the recycled row's earlier text in place.
            if (positionData!=null){
                binding.timeTv.setText(positionData.getWithdraw_time());
                binding.priceTv.setText(positionData.getWithdraw_sum());
            }
        }
    }
}
