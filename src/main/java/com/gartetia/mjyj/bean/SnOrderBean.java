package com.gartetia.mjyj.bean;

/**
 * A new order, api/submitNailOrderAPI and api/userBuyServiceAPI.
 */
public class SnOrderBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
