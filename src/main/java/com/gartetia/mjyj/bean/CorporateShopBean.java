/*
 * Maps the shops offering a nail style: a total plus a list of shops. Each shop carries a
 * distance, name, address, price, logo path, identifiers and two integer offer fields.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * Shops selling a nail style, api/getNailCorporateShopAPI.
 */
public class CorporateShopBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads this as an int, so the JSON value must be a whole number.
         */
        private int distance;
        private String shop_name;
        private String shop_address;
        private String service_price;
        private String shop_logo;
        /**
         * Ids arrive as strings here, while other beans use int ids.
         */
        private String service_id;
        private String shop_id;
        /**
         * reduction and preferential are integers whose meaning the server defines; 0 is also what
         * a missing key yields.
         */
        private int reduction;
        private int preferential;

        public int getDistance() {
            return distance;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_address() {
            return shop_address;
        }

        public String getService_price() {
            return service_price;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getService_id() {
            return service_id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public int getReduction() {
            return reduction;
        }

        public int getPreferential() {
            return preferential;
        }
    }
}
