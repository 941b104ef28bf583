/*
 * Maps the bill list reply: all_count plus rows, each with an image, a name, a time, a price as
 * text, an integer type code and an order number.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * Bill rows of api/billListAPI.
 */
public class BillBean {
    private int all_count;
    private List<DataBean> data;

    public int getAll_count() {
        return all_count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String img;
        private String name;
        private String time;
        private String order_price;
        /**
         * An integer code whose values the server defines; nothing here maps it to names.
         */
        private int type;
        private String order_sn;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        /**
         * The price stays text, so formatting such as "9.90" keeps its trailing zero.
         */
        public String getOrder_price() {
            return order_price;
        }

        public int getType() {
            return type;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
