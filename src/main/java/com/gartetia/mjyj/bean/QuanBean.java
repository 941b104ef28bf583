/*
 * Holds one page of coupons; each DataBean has price, name, and start and end times as text, int
 * send_num, create_num and exceed, and int shop and coupon ids.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of coupons, api/myGetUserCoupons and api/managementShopCouponsAPI.
 */
public class QuanBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * price is a String, unlike the int fields below; parse it before comparing amounts.
         */
        private String price;
        private String start_time;
        private String end_time;
        private String name;
        private int send_num;
        private int create_num;
        private int exceed;
        private int shop_id;
        /**
         * coup_id is an int, while MjdCouponBean holds coupon_id as a String; convert before
         * matching.
         */
        private int coup_id;

        public String getPrice() {
            return price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getName() {
            return name;
        }

        public int getSend_num() {
            return send_num;
        }

        public int getCreate_num() {
            return create_num;
        }

        public int getExceed() {
            return exceed;
        }

        public int getShop_id() {
            return shop_id;
        }

        public int getCoup_id() {
            return coup_id;
        }
    }
}
