/*
 * Holds one page of the shop's own services: last_page bounds paging, and each DataBean gives an
 * image string, name, id and several int flags. Fields are read only through getters.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of my shop's services, api/showShopServicesAPI.
 */
public class MJDManageStyleBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgs;
        private String service_name;
        /**
         * pass_flag, on_sale, is_buy and expiry_time are primitives, so each reads 0 until set;
         * their codes are not defined here.
         */
        private int pass_flag;
        private int on_sale;
        private int service_id;
        private int is_buy;
        private int expiry_time;

        public String getImgs() {
            return imgs;
        }

        public String getService_name() {
            return service_name;
        }

        public int getPass_flag() {
            return pass_flag;
        }

        public int getOn_sale() {
            return on_sale;
        }

        public int getService_id() {
            return service_id;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public int getExpiry_time() {
            return expiry_time;
        }
    }
}
