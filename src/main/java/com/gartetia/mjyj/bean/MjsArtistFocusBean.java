/*
 * Holds one artist's profile, shop name, follower count, follow flag and images, together with a
 * page of that artist's nails. NailsBean carries the paging as Strings and a list of DataBean
 * rows, and each row's is_zank can be changed through its setter.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * An artist's detail with its nail page, api/userArtistFocusAPI; focus_cout is the JSON's spelling.
 */
public class MjsArtistFocusBean {
    /**
     * artist_level is an int, while every other top-level scalar is a String.
     */
    private int artist_level;
    private String artist_shop_name;
    private String focus_cout;
    private String artist_name;
    private String artist_id;
    private String artist_info;
    private String shop_service_count;
    /**
     * String flag; compare it with equals, not ==, and expect null when unset.
     */
    private String is_focus;
    private String artist_avator;
    private String artist_cover;
    private NailsBean nails;

    public int getArtist_level() {
        return artist_level;
    }

    public String getArtist_shop_name() {
        return artist_shop_name;
    }

    public String getFocus_cout() {
        return focus_cout;
    }

    public String getArtist_name() {
        return artist_name;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public String getArtist_info() {
        return artist_info;
    }

    public String getShop_service_count() {
        return shop_service_count;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public String getArtist_avator() {
        return artist_avator;
    }

    public String getArtist_cover() {
        return artist_cover;
    }

    public NailsBean getNails() {
        return nails;
    }

    public static class NailsBean {
        /**
         * Paging is text here, unlike the int last_page of the other page beans; for example,
         * current_page '2' and last_page '5' must be parsed to int before 2 < 5 can be tested.
         */
        private String current_page;
        private String last_page;
        private List<DataBean> data;

        public String getCurrent_page() {
            return current_page;
        }

        public String getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String nail_name;
            private String nail_album;
            private String is_zank;
            private String nail_id;

            public String getNail_name() {
                return nail_name;
            }

            public String getNail_album() {
                return nail_album;
            }

            public String getIs_zank() {
                return is_zank;
            }

            /**
             * Takes a String, so the caller sets the same text form the row was loaded with;
             * nothing here checks the value.
             */
            public void setIs_zank(String is_zank) {
                this.is_zank = is_zank;
            }

            public String getNail_id() {
                return nail_id;
            }
        }
    }
}
