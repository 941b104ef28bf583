/*
 * Feeds a ListView with one row per map in the supplied list, showing a style image, its price, a
 * duration and a style label. getView inflates item_order only when no recycled row is offered,
 * keeps the four child views in a ViewHolder stored as the row's tag, and then rebinds every field
 * from the map at that position, so a reused row shows no stale values. The list is kept by
 * reference, so changes to it need a notifyDataSetChanged call to reach the screen.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;

import java.util.HashMap;
import java.util.List;

public class StyleOrderAdapter extends BaseAdapter {
    /**
     * Each map must supply img, price, time and style entries; price, time and style are read with
     * toString, so a missing one throws a NullPointerException.
     */
    private List<HashMap> list;
    private Context context;
    private HashMap<String, String> map;



    public StyleOrderAdapter(List<HashMap> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);

            viewHolder.style_tv = (TextView) convertView.findViewById(R.id.style_tv);
            viewHolder.time_tv = (TextView) convertView.findViewById(R.id.time_tv);
            viewHolder.price_tv = (TextView) convertView.findViewById(R.id.price_tv);
            viewHolder.style_iv = (ImageView) convertView.findViewById(R.id.style_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image is fetched from a fixed host prefix plus the map's img path, cropped to fill
        // the view, with the about image shown if loading fails.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(false)
                .error(R.mipmap.about);
        Glide.with(context)
                .load("http://www.app-host.example:7777" + list.get(position).get("img"))
                .apply(options)
                .into(viewHolder.style_iv);
        viewHolder.price_tv.setText(list.get(position).get("price").toString());
        // The time value gets a day unit appended, so a value of 7 shows as 7天.
        viewHolder.time_tv.setText(list.get(position).get("time").toString()+"天");
        viewHolder.style_tv.setText(list.get(position).get("style").toString());

        return convertView;
    }

    private static class ViewHolder {
        TextView style_tv, time_tv,price_tv;

        ImageView style_iv;

    }
}
