/*
 * Backs a list of filter labels and picks each row's layout from the label text: sort options and
 * style filters use item_znpx, and distance options use item_fjmd. There is one selected position
 * per label group, which the owner sets through three setters. getView highlights a row in red
 * with a visible check icon when its position matches its group's selection.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartetia.mjyj.R;

import java.util.ArrayList;

public class SortAdapter extends BaseAdapter {
    private ArrayList<String> list;
    private Context context;
    /**
     * Each selection starts at 0, so the first row is highlighted until a setter is called. The
     * stored values are indices into the whole list, not offsets within a group.
     */
    private int setZnpxPosition = 0;
    private int setFjmdPosition = 0;
    private int setMjdStylePosition = 0;

    public SortAdapter(ArrayList<String> list, Context context) {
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

    /**
     * Only stores the index; nothing here redraws the list, so the new highlight appears on the
     * next getView pass.
     */
    public void setZnpxPosition(int position) {
        this.setZnpxPosition = position;
    }

    public void setFjmdPosition(int position) {
        this.setFjmdPosition = position;
    }

    public void setMjdStylePosition(int position) {
        this.setMjdStylePosition = position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so the unselected look comes straight from the
        // layout and never has to be reset.
        ViewHolder holder = new ViewHolder();
        // Sort-order labels. For example, after setZnpxPosition(1) the row at index 1 gets red_tab
        // text and a visible check icon.
        if (list.get(position).equals("款式优先")
                || list.get(position).equals("销量优先")
                || list.get(position).equals("人气优先")
                || list.get(position).equals("好评优先")
                ) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_znpx, null);
            holder.znpx_tv = (TextView) convertView.findViewById(R.id.znpx_tv);
            holder.select_iv = convertView.findViewById(R.id.ok_iv);
            holder.znpx_tv.setText(list.get(position));
            if (position == this.setZnpxPosition) {
                holder.znpx_tv.setTextColor(context.getResources().getColor(R.color.red_tab));
                holder.select_iv.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).equals("100米")
                || list.get(position).equals("500米")
                || list.get(position).equals("1000米")
                || list.get(position).equals("1500米")
                ) {
            // Distance labels use the item_fjmd layout and are matched against setFjmdPosition.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fjmd, null);

            holder.znpx_tv = (TextView) convertView.findViewById(R.id.znpx_tv);
            holder.select_iv = convertView.findViewById(R.id.ok_iv);
            holder.znpx_tv.setText(list.get(position));
            if (position == setFjmdPosition) {
                holder.znpx_tv.setTextColor(context.getResources().getColor(R.color.red_tab));
                holder.select_iv.setVisibility(View.VISIBLE);
            }

        } else if (list.get(position).equals("全部")
                || list.get(position).equals("上传的款式")
                || list.get(position).equals("已买的款式")
                || list.get(position).equals("美甲师款式")
                || list.get(position).equals("已上架")
                || list.get(position).equals("未上架")
                || list.get(position).equals("收藏购买款式")
                ) {

            // Style filter labels reuse the sort row layout but are matched against
            // setMjdStylePosition.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_znpx, null);

            holder.znpx_tv = (TextView) convertView.findViewById(R.id.znpx_tv);
            holder.select_iv = convertView.findViewById(R.id.ok_iv);
            holder.znpx_tv.setText(list.get(position));
            if (position == setMjdStylePosition) {
                holder.znpx_tv.setTextColor(context.getResources().getColor(R.color.red_tab));
                holder.select_iv.setVisibility(View.VISIBLE);
            }
        }

        // A label outside all three groups gets no new view, so the convertView passed in is
        // returned unchanged.
        return convertView;
    }

    /**
     * Holds the two looked-up views for a single getView call only; it is never attached to the
     * row.
     */
    private static class ViewHolder {
        TextView znpx_tv;
        ImageView select_iv;
    }

}
