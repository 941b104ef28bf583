/*
 * Holds one coupon a shop offers as five text fields; price and condition are Strings, so any
 * comparison or sum needs parsing, which throws on non-numeric text.
 */
package com.gartetia.mjyj.bean;

/**
 * One coupon a shop offers, api/couponsAvailable (a list).
 */
public class MjdCouponBean {
    private String price;
    private String condition;
    private String start_time;
    private String end_time;
    private String coupon_id;

    public String getPrice() {
        return price;
    }

    public String getCondition() {
        return condition;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCoupon_id() {
        return coupon_id;
    }
}
