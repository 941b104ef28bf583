/*
 * Holds one page of the user's orders plus a list of recommended services. Each order carries its
 * number, price, count, status and service id, along with nested shop and service details.
 * DataBean and both of its nested beans are Serializable, so one order serializes as a unit;
 * RecommendedBean and the page wrapper are not Serializable.
 */
package com.gartetia.mjyj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of my orders with recommendations, api/userOrdersInfoAPI.
 */
public class UserOrderBean {
    private int last_page;
    private List<DataBean> data;
    /**
     * Kept apart from data, and nothing here ties its length to the number of orders.
     */
    private List<RecommendedBean> recommended;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public List<RecommendedBean> getRecommended() {
        return recommended;
    }

    /**
     * Serializing a DataBean also writes shop_info and service_info when they are non-null, which
     * is why both classes implement Serializable; removing it from either makes writeObject throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private String order_sn;
        private String order_price;
        private int order_count;
        private int order_status;
        private String service_id;
        private ShopInfoBean shop_info;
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

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public ServiceInfoBean getService_info() {
            return service_info;
        }

        public static class ShopInfoBean implements Serializable {
            private String shop_name;
            private String shop_address;
            private String shop_logo;
            /**
             * Kept as text, so leading zeros or a plus sign in the number are preserved.
             */
            private String shop_tel;

            public String getShop_name() {
                return shop_name;
            }

            public String getShop_address() {
                return shop_address;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShop_tel() {
                return shop_tel;
            }
        }

        public static class ServiceInfoBean implements Serializable {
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
    }

    public static class RecommendedBean {
        /**
         * service_id is an int here but a String in DataBean, so matching a recommendation to an
         * order needs a conversion.
         */
        private int service_id;
        private String imgs;
        private String service_name;
        private String service_price;

        public int getService_id() {
            return service_id;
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
    }
}
