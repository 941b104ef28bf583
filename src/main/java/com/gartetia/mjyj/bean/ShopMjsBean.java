/*
 * Holds one page of the shop's artists with the overall total and the last page number, and for
 * each artist an avatar, a name and an int id, all read-only.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of my shop's artists, api/showShopArtistAPI.
 */
public class ShopMjsBean {
    private int total;
    private int last_page;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avator;
        private String name;
        /**
         * An int here, while ShopArtistBean keeps artist_id as a String.
         */
        private int artist_id;

        public String getAvator() {
            return avator;
        }

        public String getName() {
            return name;
        }

        public int getArtist_id() {
            return artist_id;
        }
    }
}
