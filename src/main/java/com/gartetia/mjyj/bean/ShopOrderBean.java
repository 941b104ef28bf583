/*
 * Holds one page of the shop's orders, with the total, the last page and, for each order, its
 * number, price, count, status, service id, buyer and service. The item beans extend
 * BaseObservable so a layout binding can listen to them. No field has a setter and no getter is
 * marked bindable, so these classes raise no change notification after loading.
 */
package com.gartetia.mjyj.bean;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * A page of my shop's orders, api/getShopOrdersAPI; items observed by ItemShopOrderBinding.
 */
public class ShopOrderBean {
    private int total;
    private int last_page;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends BaseObservable {
        private String order_sn;
        private String order_price;
        private int order_count;
        /**
         * A bare int code with no named values in this class.
         */
        private int order_status;
        private String service_id;
        private UserInfoBean user_info;
        private ServiceInfoBean service_info;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_price() {
            return order_price;
        }

        public int getOrder_count() {
            return order_count;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getService_id() {
            return service_id;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public ServiceInfoBean getService_info() {
            return service_info;
        }

        /**
         * The nested beans extend BaseObservable as well, so a binding expression that reaches
         * into the buyer or the service can register on them too.
         */
        public static class ServiceInfoBean extends BaseObservable {
            private String imgs;
            private String service_name;
            private String market_price;

            public String getImgs() {
                return imgs;
            }

            public String getService_name() {
                return service_name;
            }

            public String getMarket_price() {
                return market_price;
            }
        }

        public static class UserInfoBean extends BaseObservable {
            private String user_avator;
            private String user_nickname;

            public String getUser_avator() {
                return user_avator;
            }

            public String getUser_nickname() {
                return user_nickname;
            }
        }
    }
}
