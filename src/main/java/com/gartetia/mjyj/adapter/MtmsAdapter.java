/*
 * Grid adapter for choosing a work's pictures. Each path in datas gets an image cell with a cancel
 * icon, and one final cell shows the upload picture. Clicks on a cancel icon go to
 * MyClickListener, with the cell's position stored as the icon's tag. The viewHolder field is
 * overwritten by every getView call, so setImgVisibility shows or hides the picture of whichever
 * cell was built most recently.
 */
package com.gartetia.mjyj.adapter;

import android.annotation.SuppressLint;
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

public class MtmsAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Defaults to 3 and can be changed through the setter.
     */
    private int maxImages = 3;
    /**
     * Holds only the holder made by the latest getView call and is read by setImgVisibility.
     */
    ViewHolder viewHolder = null;

    private List<String> datas;
    private MyClickListener mListener;

    public MtmsAdapter(ArrayList<String> datas, Context context, MyClickListener mListener) {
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
        // One extra cell for upload. An empty list shows only the upload cell.
        return datas.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Valid only below datas.size(). The upload position has no path.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The lint warning is suppressed because each call inflates a fresh view instead of reusing
     * convertView.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_mtms_grid, parent, false);
        viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);

        viewHolder.cancel_iv.setOnClickListener(this);
        // The position tag identifies the cell for the shared onClick.
        viewHolder.cancel_iv.setTag(position);

        if (position < datas.size()) {
            //提高图片加载效率
            RequestOptions options = new RequestOptions()
                    .centerCrop().override(150, 150);
            // Loads the picture cropped and scaled to 150 by 150 pixels.
            Glide.with(context).load(datas.get(position)).apply(options).into(viewHolder.fbtz_iv);
            viewHolder.cancel_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.fbtz_iv.setImageResource(R.mipmap.shangchuan);
            viewHolder.cancel_iv.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Needs at least one getView call first. Before that, viewHolder is null and the call fails.
     */
    public void setImgVisibility(Boolean b){
        if(b){
            viewHolder.fbtz_iv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.fbtz_iv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards every cancel-icon click, and the listener reads the position from the view's
        // tag.
        mListener.clickListener(v);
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

    public interface MyClickListener {
        void clickListener(View v);
    }
}
