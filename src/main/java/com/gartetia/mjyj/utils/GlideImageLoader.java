/*
 * Gives the banner library a Glide load for each page. Whatever path object the banner was given
 * is passed to Glide as is.
 */
package com.gartetia.mjyj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: loads each banner image with Glide, centre-cropped.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .dontAnimate();
        // dontAnimate turns off Glide's transition, so a page appears at once instead of fading in
        // each time the banner shows it.
        Glide.with(context).load(path).apply(options).into(imageView);
    }
}
