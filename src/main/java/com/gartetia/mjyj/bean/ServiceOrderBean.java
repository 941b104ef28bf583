/*
 * Holds what a confirm-order screen shows: the service's name, prices and images, its shop, the
 * cash coupons on offer and a full-reduction rule. Every value is read through a getter and
 * assigned only from outside the class, so any nested bean or list may be null when absent.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * The confirm-order data of api/servicesorderAPI.
 */
public class ServiceOrderBean {
    /**
     * Prices are text, not numbers, so any total built from them needs parsing first.
     */
    private String service_price;
    private String market_price;
    private String service_name;
    private List<String> imgs;
    private String shop_id;
    private ShopBean shop;
    private List<CashcouponBean> cashcoupon;
    private FullreductionBean fullreduction;

    public String getService_price() {
        return service_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getService_name() {
        return service_name;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getShop_id() {
        return shop_id;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<CashcouponBean> getCashcoupon() {
        return cashcoupon;
    }

    public FullreductionBean getFullreduction() {
        return fullreduction;
    }

    public static class ShopBean {
        private String shop_name;
        private String shop_address;
        private String shop_logo;

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getShop_logo() {
            return shop_logo;
        }
    }

    public static class CashcouponBean {
        private String name;
        private String condition;
        private String price;
        /**
         * The only numeric coupon field; the name, condition and price are text.
         */
        private int coupon_id;

        public String getName() {
            return name;
        }

        public String getCondition() {
            return condition;
        }

        public String getPrice() {
            return price;
        }

        public int getCoupon_id() {
            return coupon_id;
        }
    }

    public static class FullreductionBean {
        private int reduce_id;
        /**
         * Arrays here, while ShopServiceBean's full-reduction bean keeps reduce_price in a List,
         * so code that moves between the two must convert.
         */
        private String[] reduce_price;
        private String[] price;

        public int getReduce_id() {
            return reduce_id;
        }

        public String[] getReduce_price() {
            return reduce_price;
        }

        public String[] getPrice() {
            return price;
        }
    }
}
