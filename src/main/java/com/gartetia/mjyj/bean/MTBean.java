/*
 * Holds one page of nail styles; each DataBean pairs an artist's nickname and avatar with an album
 * image, an int is_zank, a buy_shops list of shop logos and a nail id. Only DataBean extends
 * BaseObservable, so rows, not the page, can carry change callbacks.
 */
package com.gartetia.mjyj.bean;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * A page of nail styles, api/getTabBarNailsAPI.
 */
public class MTBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable {
        private String artist_nickname;
        private String artist_avator;
        private String nail_album;
        private int is_zank;
        private List<BuyShopsBean> buy_shops;
        private String nail_id;

        public String getArtist_nickname() {
            return artist_nickname;
        }

        public String getArtist_avator() {
            return artist_avator;
        }

        public String getNail_album() {
            return nail_album;
        }

        public int getIs_zank() {
            return is_zank;
        }

        /**
         * Stores the int only and raises no change notice; observers of the row see it only after
         * notifyChange or notifyPropertyChanged.
         */
        public void setIs_zank(int is_zank) {
            this.is_zank = is_zank;
        }

        public List<BuyShopsBean> getBuy_shops() {
            return buy_shops;
        }

        public String getNail_id() {
            return nail_id;
        }

        public static class BuyShopsBean {
            private String shop_logo;

            public String getShop_logo() {
                return shop_logo;
            }
        }
    }
}
