/*
 * Caches the text and image views of an item_hemd row for SpeedHourAdapter and stores itself as
 * the item view's tag, so code that holds only the row view can get its holder back.
 */
package com.gartetia.mjyj.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartetia.mjyj.R;

class SpeedHourHolder extends RecyclerView.ViewHolder {
    TextView hzmd_tv;
    ImageView hzmd_iv;
    LinearLayout speedView;

    public SpeedHourHolder(View itemView) {
        super(itemView);
        hzmd_tv = itemView.findViewById(R.id.hzmd_tv);
        hzmd_iv = itemView.findViewById(R.id.hzmd_iv);
        itemView.setTag(this);
    }

}
