/*
 * Fills a grid of nail artists from a shop's detail data, each cell showing an avatar, a name and
 * a level badge. The constructor keeps the given list by reference, and every getView reads from
 * it. The type flag limits how many cells are reported.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartetia.mjyj.R;
import com.gartetia.mjyj.bean.MjdDeailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名：com.gartetia.mjyj.adapter
 * 功能：美甲店空闲的美甲师
 */
public class MjdKXAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, so the list passed in must not be null, or getCount
     * throws.
     */
    private List<MjdDeailBean.ArtistStatus> mList = new ArrayList<MjdDeailBean.ArtistStatus>();
    private LayoutInflater inflater;
    private boolean mListType = true;
    private Context mContext;
    /**
     * With 0, at most four artists are shown; any other value shows them all.
     */
    private int type;

    public MjdKXAdapter(List<MjdDeailBean.ArtistStatus> list, Context context,int type) {
        mContext = context;
        mList = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Example: seven artists with type 0 report 4 cells, so positions 0 to 3 are bound. The
        // same list with type 1 reports 7. Three artists report 3 either way.
        if(type==0&&mList.size()>4) {
            return 4;
        }else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder reuse: the views are looked up once when a cell is inflated and cached in its
        // tag, so recycled cells skip the findViewById calls. The level view is made visible only
        // here; later binds change just its text and background.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mjd_mjs_grid, parent, false);
            holder = new ViewHolder();
            holder.mTvName = (TextView) convertView.findViewById(R.id.name_tv);
            holder.mImgHead = (ImageView) convertView.findViewById(R.id.head_iv);
            holder.level = (TextView) convertView.findViewById(R.id.level_tv);
            holder.level.setVisibility(View.VISIBLE);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Levels 1 to 3 map to a label and a background colour. Any other level clears the label
        // and its background.
        if(mList.get(position).getArtist_level()==1){
            holder.level.setText("初级");
            holder.level.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_bule));
        }else if(mList.get(position).getArtist_level()==2){
            holder.level.setText("中级");
            holder.level.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_orange));
        }else if(mList.get(position).getArtist_level()==3){
            holder.level.setText("高级");
            holder.level.setBackground(mContext.getResources().getDrawable(R.drawable.shape_level_red));
        }else {
            holder.level.setText("");
            holder.level.setBackground(null);
        }
        holder.mTvName.setText(mList.get(position).getArtist_name());
        // The avatar URL is the media server prefix plus the artist's avatar path. No placeholder
        // or error image is set.
        Glide.with(mContext).load("http://www.media-host.example:7777" + mList.get(position).getUser_avator()).into(holder.mImgHead);

        return convertView;
    }

    private static class ViewHolder {
        ImageView mImgHead;
        ImageView mImgIconDelete;
        TextView mTvName;
        TextView level;
    }
}
