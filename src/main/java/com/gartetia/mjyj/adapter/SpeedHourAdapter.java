/*
 * Shows items described by raw HashMaps, reading each map's "path", "name" and "id" entries. The
 * image is loaded as a circle from the fixed image host plus the path, the name fills the text
 * view, and tapping the image opens ProductDetailsActivity with the id. Rows are SpeedHourHolder
 * instances over the item_hemd layout.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.ui.mjs.ProductDetailsActivity;
import com.gartetia.mjyj.utils.PerfectClickListener;

import java.util.HashMap;
import java.util.List;

public class SpeedHourAdapter extends RecyclerView.Adapter<SpeedHourHolder> {
    private List<HashMap> specailList;
    private HashMap<String, String> map;
    private RequestOptions options;
    private Context context;


    public SpeedHourAdapter(Context context, List<HashMap> specailList) {
        this.specailList = specailList;
        this.context = context;
        options = new RequestOptions().circleCrop().error(R.mipmap.img_two_bi_one);// 圆形图片
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }
    @Override
    public SpeedHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the layout's parameters and
        // leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hemd, parent, false);
        //初始化自定义的视图
        SpeedHourHolder holder = new SpeedHourHolder(view);
        return holder;
    }

    /**
     * Glide is scoped to the item view, so the request follows that view rather than the whole
     * context.
     */
    @Override
    public void onBindViewHolder(SpeedHourHolder holder, final int position) {
        ////Glide请求图片
        Glide.with(holder.itemView)
                .load("http://img.example:7777" + specailList.get(position).get("path"))
                .apply(options)
                .into(holder.hzmd_iv);

        // name and id are read with toString, so every map needs non-null values under both keys;
        // the id travels as a String extra named "id".
        holder.hzmd_tv.setText(specailList.get(position).get("name").toString());
        holder.hzmd_iv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("id",specailList.get(position).get("id").toString());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return specailList.size();
    }

}
