/*
 * Describes one shop in a list: name, address, logo, int fans and service counts, int is_focus,
 * full_reduction and vouchers values, an id and a list of service previews. Extending
 * BaseObservable lets a binding attach change callbacks; is_focus is the only field with a setter.
 */
package com.gartetia.mjyj.bean;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * One shop of api/getTabBarShopsAPI (a list); observed by ItemMjdBinding.
 */
public class MJDBean extends BaseObservable {
    private String shop_name;
    private String shop_address;
    private int fans;
    private int service_count;
    private String shop_logo;
    /**
     * int here, so it reads 0 until set; MjdDeailBean holds the same key as a String.
     */
    private int is_focus;
    private int full_reduction;
    private int vouchers;
    private String shop_id;
    /**
     * Returns the held list itself, not a copy, and null when never set, so check it before
     * iterating.
     */
    private List<ServiceDisplayThreeBean> service_display_three;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public int getFans() {
        return fans;
    }

    public int getService_count() {
        return service_count;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public int getIs_focus() {
        return is_focus;
    }

    /**
     * Stores the value only; it calls neither notifyChange nor notifyPropertyChanged, so a bound
     * view redraws only if the caller raises a notice.
     */
    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getFull_reduction() {
        return full_reduction;
    }

    public int getVouchers() {
        return vouchers;
    }

    public String getShop_id() {
        return shop_id;
    }

    public List<ServiceDisplayThreeBean> getService_display_three() {
        return service_display_three;
    }

    public static class ServiceDisplayThreeBean {
        private String nail_image;
        private String service_name;
        /**
         * Price is text; numeric use needs parsing, which throws on non-numeric text.
         */
        private String service_price;
        private String id;

        public String getNail_image() {
            return nail_image;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getId() {
            return id;
        }
    }
}
