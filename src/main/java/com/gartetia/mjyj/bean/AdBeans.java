package com.gartetia.mjyj.bean;

/**
 * The ad of api/showAd.
 */
public class AdBeans {
    private String ad_link;

    public String getAd_link() {
        return ad_link;
    }
}
