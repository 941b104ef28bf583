/*
 * Configures and starts a Banner carousel from the image list passed to initTVBanner, together
 * with the titles and click listener held in this object. Because initTVBanner reads list_title
 * and listener from fields, setList_title and setListener must be called first. The list_path
 * field and its accessors are not read by initTVBanner, whose parameter shadows the field.
 */
package com.gartetia.mjyj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class BannerUtil {

    private OnBannerClickListener listener;
    private ArrayList<?> list_path=new ArrayList<>();
    private ArrayList<String> list_title=new ArrayList<>();
    private Banner banner;
    public BannerUtil(Banner banner){
        this.banner=banner;
    }
    public OnBannerClickListener getListener() {
        return listener;
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public ArrayList<?> getList_path() {
        return list_path;
    }

    public void setList_path(ArrayList<?> list_path) {
        this.list_path = list_path;
    }

    public ArrayList<String> getList_title() {
        return list_title;
    }

    public void setList_title(ArrayList<String> list_title) {
        this.list_title = list_title;
    }

    public void initTVBanner(ArrayList<?> list_path){
        banner.setBannerStyle(1);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setBannerTitles(list_title);
        // Each slide stays 3000 ms before auto-play advances to the next one.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6).setOnBannerClickListener(listener);
        banner.start();
    }

    /**
     * The banner hands each element of the image list to this loader's displayImage as path,
     * together with the target ImageView.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
        }

    }

}
