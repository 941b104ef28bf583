/*
 * Holds one page of an artist's sold styles; each DataBean names the shop with its avatar, the
 * order time, goods name and album, the price and profit as text, an int expiry_day and an int
 * nail_id.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of an artist's sold styles, api/artistOrderAPI and api/artistBuyOrderAPI.
 */
public class MjsOrderBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String shop_user_avator;
        private String shop_name;
        private String order_time;
        private String goods_name;
        private String nail_album;
        /**
         * order_price and profit are Strings, so totals need parsing first, which throws on
         * non-numeric text.
         */
        private String order_price;
        private int expiry_day;
        private String profit;
        /**
         * int here but String in MJSBean.NailsBean; convert before matching ids.
         */
        private int nail_id;

        public String getShop_user_avator() {
            return shop_user_avator;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getOrder_time() {
            return order_time;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getNail_album() {
            return nail_album;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getExpiry_day() {
            return expiry_day;
        }

        public String getProfit() {
            return profit;
        }

        public int getNail_id() {
            return nail_id;
        }
    }
}
