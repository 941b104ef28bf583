package com.gartetia.mjyj.bean;

/**
 * Artist detail with its nail page, api/getArtistDetailsAPI (only the nested item type is named).
 */
public class MJSQXBean {

    public static class NailsBean {

        public static class DataBean {
        }
    }
}
