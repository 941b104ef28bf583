/*
 * Grid adapter for editing a work's pictures. It shows one cell per image path in datas, followed
 * by a trailing upload cell. Image cells load their path through Glide, cropped to 150 by 150, and
 * show a cancel icon. The last cell shows the upload picture with no cancel icon. Each cancel icon
 * carries its position as a tag and forwards clicks to MyBjClickListener, so the listener can tell
 * which picture was tapped.
 */
package com.gartetia.mjyj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gartetia.mjyj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品编辑适配器
 */
public class MjsbjAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Defaults to 1 and can be changed through the setter.
     */
    private int maxImages = 1;
    private List<String> datas;
    private MyBjClickListener mListener;

    public MjsbjAdapter(ArrayList<String> datas, Context context, MyBjClickListener mListener) {
        this.datas = datas;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.mListener = mListener;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // Always one more than the number of paths, for the upload cell. An empty list gives a
        // single upload cell.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Only positions below datas.size() are valid. The last position is the upload cell, and
        // asking for it throws IndexOutOfBoundsException.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated on every call and convertView is ignored, so each cell has its
        // own holder and click tag.
        View view = inflater.inflate(R.layout.item_mtms_grid, parent, false);
        viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);

        viewHolder.cancel_iv.setOnClickListener(this);
        // The position tag lets one shared click handler serve every cell.
        viewHolder.cancel_iv.setTag(position);

        // Positions 0 to size-1 hold pictures, and the position equal to size is the upload cell.
        if (position < datas.size()) {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .override(150, 150);
            Glide.with(context).load(datas.get(position)).apply(options).into(viewHolder.fbtz_iv);
            viewHolder.cancel_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fbtz_iv.setImageResource(R.mipmap.shangchuan);
            viewHolder.cancel_iv.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        mListener.bjclickListener(v);
    }

    public class ViewHolder {
        public final ImageView fbtz_iv;
        public final ImageView cancel_iv;
        public final View root;

        public ViewHolder(View root) {
            fbtz_iv = (ImageView) root.findViewById(R.id.fbtz_iv);
            cancel_iv = (ImageView) root.findViewById(R.id.cancel_iv);
            this.root = root;
        }
    }

    public interface MyBjClickListener {
        void bjclickListener(View v);
    }
}
