/*
 * Holds one page of followed artists or shops; a single DataBean type carries both the artist and
 * the shop fields, read through getters.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of artists or shops I follow, api/getUserFocusAPI.
 */
public class MyAttentionBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String artist_avator;
        private String artist_name;
        private String shop_logo;
        private String shop_name;
        /**
         * Both ids are int and read 0 when unset, so a row's unused id and a real id of 0 look the
         * same.
         */
        private int artist_id;
        private int shop_id;

        public String getArtist_avator() {
            return artist_avator;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getArtist_id() {
            return artist_id;
        }

        public int getShop_id() {
            return shop_id;
        }
    }
}
