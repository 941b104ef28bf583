/*
 * Backs a ListView with a list of raw maps, each read for level, count, name and path. getView
 * inflates item_search once per recycled row and caches its child views in a ViewHolder tag. It
 * then fills a level badge, a served count shortened for five or six digits, the name, and a Glide
 * image from a fixed host plus path. setNumber switches getCount between the full list size and a
 * fixed four rows.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartetia.mjyj.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAdapter extends BaseAdapter {

    private Context mContext;
    private List<Map> mList = new ArrayList<Map>();
    private HashMap<String, String> map;
    private boolean mListType = true;

    public SearchAdapter(List mList, Context mContext) {
        this.mContext = mContext;
        // The caller's list object itself is kept, so later changes the caller makes to it are
        // seen by this adapter.
        this.mList = mList;
    }

    //给adapter传递一个状态 true:展示之前全部数据   false：展示之前部分数据
    public void setNumber(boolean mListType){
        this.mListType=mListType;
    }

    @Override
    public int getCount() {
        // With mListType false the count is 4 whatever the list holds, so the list must have at
        // least four maps or get(position) throws.
        return mListType?mList.size():4;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change when rows move.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view; its children are looked up
        // once and kept in the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_search, null);
            holder = new ViewHolder();
            holder.mTvName = (TextView) convertView.findViewById(R.id.name_tv);
            holder.mImgHead = (ImageView) convertView.findViewById(R.id.head_iv);
            holder.level_tv = (TextView) convertView.findViewById(R.id.level_tv);
            holder.service_num = (TextView) convertView.findViewById(R.id.service_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Each map needs non-null level, count and name values, since equals and toString are
        // called on them. A non-empty level other than 1, 2 or 3 shows the badge with whatever
        // text and background the row already had.
        if (!mList.get(position).get("level").equals("")) {
            holder.level_tv.setVisibility(View.VISIBLE);
            if (mList.get(position).get("level").equals("1")) {
                holder.level_tv.setText("初级");
                holder.level_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_bule));
            } else if (mList.get(position).get("level").equals("2")) {
                holder.level_tv.setText("中级");
                holder.level_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_orange));
            } else if (mList.get(position).get("level").equals("3")) {
                holder.level_tv.setText("高级");
                holder.level_tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_red));
            }
        } else {
            holder.level_tv.setVisibility(View.GONE);
        }
        String serviceNum = mList.get(position).get("count").toString();
        if (!serviceNum.equals("")) {
            holder.service_num.setVisibility(View.VISIBLE);
            // counts of five or six digits are shown in units of ten thousand
            if (serviceNum.length() == 6) {
                // Digits past the first decimal are dropped, not rounded: 123456 gives 12.3万 and
                // 12399 gives 1.2万. Counts of seven or more digits are shown in full.
                serviceNum = serviceNum.substring(0, 2) + "." + serviceNum.substring(2, 3) + "万";
                holder.service_num.setText("已服务 " + serviceNum);
            } else if (serviceNum.length() == 5) {
                serviceNum = serviceNum.substring(0, 1) + "." + serviceNum.substring(1, 2) + "万";
                holder.service_num.setText("已服务 " + serviceNum);
            } else {
                holder.service_num.setText("已服务 " + serviceNum);
            }
        } else {
            holder.service_num.setVisibility(View.GONE);
        }
        holder.mTvName.setText(mList.get(position).get("name").toString());
        Glide.with(mContext).
                load("http://www.shop.example:7777"+mList.get(position).get("path")).into(holder.mImgHead);
        return convertView;
    }


    private static class ViewHolder {
        TextView mTvName;
        ImageView mImgHead;
        ImageView mImgIconDelete;
        TextView level_tv;
        TextView service_num;
    }
}
