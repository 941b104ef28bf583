/*
 * Shows a list of user-type names and marks at most one row, the one whose index equals the chosen
 * value, with a visible check view.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.gartetia.mjyj.R;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewAdapter;
import com.gartetia.mjyj.base.baseadapter.BaseRecyclerViewHolder;
import com.gartetia.mjyj.databinding.ItemUserTypeBinding;

public class ChooseUserTypeAdapter extends BaseRecyclerViewAdapter<String> {

    private Context context;
    /**
     * -1 matches no index, so no row is marked until setType is called.
     */
    private int choosePosition = -1;

    public ChooseUserTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(parent, R.layout.item_user_type);
    }

    /**
     * The argument is used as a row index. notifyDataSetChanged rebinds every row, so the old mark
     * is hidden and the new one shown.
     */
    public void setType(int type) {
        this.choosePosition = type;
        notifyDataSetChanged();
    }

    private class MyHolder extends BaseRecyclerViewHolder<String, ItemUserTypeBinding> {

        MyHolder(ViewGroup context, int layoutId) {
            super(context, layoutId);
        }

        @Override
        public void onBindViewHolder(String positionData, int position) {
            if (positionData != null) {
                binding.typeName.setText(positionData);
                if (choosePosition == position) {
                    binding.choose.setVisibility(View.VISIBLE);
                } else {
                    // The else branch is needed because a recycled holder may still show the mark
                    // from another row.
                    binding.choose.setVisibility(View.GONE);
                }
            }
        }
    }

}
