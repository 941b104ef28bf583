/*
 * Maps one page of the user's collection: last_page for paging, and rows whose fields cover both
 * styles and services. A row that lacks a key keeps null or 0 for that field.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of api/getUserCollectionAPI (styles or services).
 */
public class CollectBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nail_album;
        private String nail_name;
        private String imgs;
        private String service_name;
        private String service_price;
        /**
         * nail_id is an int here but a String in CollectionBean's rows, so code that handles both
         * must convert.
         */
        private int nail_id;
        private int id;

        public String getNail_album() {
            return nail_album;
        }

        public String getNail_name() {
            return nail_name;
        }

        public String getImgs() {
            return imgs;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public int getNail_id() {
            return nail_id;
        }

        public int getId() {
            return id;
        }
    }
}
