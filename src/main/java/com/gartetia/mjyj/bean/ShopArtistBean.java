/*
 * Holds one page of a shop's artists, each with follower and style counts, a follow flag and a
 * list of style thumbnails. Only the follow flag and the follower count have setters, so a screen
 * can change those two in place without reloading, while every other value stays as loaded.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of a shop's artists, api/showShopArtistForUserAPI.
 */
public class ShopArtistBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String artist_id;
        private String artist_name;
        private String artist_avator;
        /**
         * focus_count and is_focus are set separately and neither setter touches the other, so a
         * caller that toggles the flag adjusts the count itself, for example from 12 to 13.
         */
        private int focus_count;
        private int nails_count;
        private int is_focus;
        private List<NailsBean> nails;

        public String getArtist_id() {
            return artist_id;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public String getArtist_avator() {
            return artist_avator;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public void setFocus_count(int focus_count) {
            this.focus_count = focus_count;
        }

        public int getNails_count() {
            return nails_count;
        }

        public int getIs_focus() {
            return is_focus;
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
        }

        public List<NailsBean> getNails() {
            return nails;
        }

        public static class NailsBean {
            private String nail_album;
            private String nail_id;

            public String getNail_album() {
                return nail_album;
            }

            public String getNail_id() {
                return nail_id;
            }
        }
    }
}
