/*
 * Maps one page of the collection search reply: last_page plus rows holding style and service
 * fields side by side. Keys absent from a row leave null or 0.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of api/searchCollectionAPI.
 */
public class CollectionBean {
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
        /**
         * A String here, unlike CollectBean's int nail_id; Gson also accepts a JSON number for a
         * String field.
         */
        private String nail_id;
        private int service_id;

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

        public String getNail_id() {
            return nail_id;
        }

        public int getService_id() {
            return service_id;
        }
    }
}
