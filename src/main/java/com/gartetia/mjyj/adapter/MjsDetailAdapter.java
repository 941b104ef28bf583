/*
 * Shows comments on a nail artist's detail screen, taken from a list of maps keyed "name", "time",
 * "comment" and "path". getCount reports a single row, so only the first map is ever bound.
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

public class MjsDetailAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap> list;
    private HashMap<String, String> map;

    public MjsDetailAdapter(List<HashMap> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at one row whatever the list size. An empty list still yields one row, which
        // getView leaves unfilled.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The avatar is resized to 100 by 100, with the default head image on error.
        RequestOptions options = new RequestOptions()
                .override(100, 100)
                .error(R.mipmap.icon_head_portrait);
        holder = new ViewHolder();
        // A new row is inflated on every call instead of reusing convertView, so the holder is
        // never stored in a tag.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_comment, null);
        holder.name_tv = (TextView) convertView.findViewById(R.id.name_tv);
        holder.time_tv = (TextView) convertView.findViewById(R.id.time_tv);
        holder.comment_tv = (TextView) convertView.findViewById(R.id.comment_tv);
        holder.head_iv = (ImageView) convertView.findViewById(R.id.head_iv);
        if (list.size() > 0) {
            // Each of the four keys must be present with a non-null value, since toString is
            // called on it.
            holder.name_tv.setText(list.get(position).get("name").toString());
            holder.time_tv.setText(list.get(position).get("time").toString());
            holder.comment_tv.setText(list.get(position).get("comment").toString());
            Glide.with(context).load("http://www.media-host.example:7777" + list.get(position).get("path").toString())
                    .apply(options)
                    .into(holder.head_iv);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView name_tv;
        TextView time_tv;
        TextView comment_tv;
        ImageView head_iv;
    }
}
