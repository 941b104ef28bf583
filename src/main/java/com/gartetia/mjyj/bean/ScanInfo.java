/*
 * Holds one scanned order as six text fields with read-only getters; no field is assigned in this
 * class, so each stays null until set from outside it.
 */
package com.gartetia.mjyj.bean;

import java.io.Serializable;

/**
 * A scanned order, api/scanQrCodeAPI; travels in an Intent.
 */
public class ScanInfo implements Serializable {
    /**
     * Spelled user_avator to match its getter; the price and the time are kept as text too, so
     * callers parse them before doing any arithmetic.
     */
    private String user_avator;
    private String user_name;
    private String order_price;
    private String order_type;
    private String pay_time;
    private String order_sn;

    public String getUser_avator() {
        return user_avator;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getOrder_sn() {
        return order_sn;
    }
}
