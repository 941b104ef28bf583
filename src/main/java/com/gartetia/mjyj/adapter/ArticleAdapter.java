/*
 * Feeds a grid with one image cell per path in the list. Each cell is an ImageView that Glide
 * fills, center-cropped, from the image host prefix joined to the server-relative path.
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
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.databinding.ItemFbtzGridBinding;

import java.util.List;

/**
 * Image grid of an article: one cell per server-relative image path.
 */
public class ArticleAdapter extends BaseAdapter {
    private List<String> imgs;
    private Context context;

    public ArticleAdapter(List<String> imgs, Context context) {
        this.imgs = imgs;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing.
        return imgs == null ? 0 : imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; otherwise the item layout is inflated, and its root
        // must be an ImageView for this cast to hold.
        ImageView imageView = (ImageView) (convertView != null ? convertView
                : ItemFbtzGridBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
        // Glide cancels any earlier load bound to the same ImageView, so a reused cell does not
        // end up showing the previous path's image.
        Glide.with(context).load(Constants.IMG_URL + imgs.get(position))
                .apply(new RequestOptions().centerCrop()).into(imageView);
        return imageView;
    }
}
