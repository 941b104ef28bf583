package com.gartetia.mjyj.bean;

/**
 * One ad of api/adAPI (a list).
 */
public class AdBean {
    private String ad_img_path;
    private String ad_link;

    public String getAd_img_path() {
        return ad_img_path;
    }

    public String getAd_link() {
        return ad_link;
    }
}
