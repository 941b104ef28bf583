/*
 * Holds a pay code, the shop's name and logo, and a qrcode value, all as Strings read through
 * getters with no processing here.
 */
package com.gartetia.mjyj.bean;

/**
 * A pay code, api/getPayCodeAPI.
 */
public class QrCodeBean {
    private String paycode;
    private String shop_name;
    private String qrcode;
    private String shop_logo;

    public String getPaycode() {
        return paycode;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShop_logo() {
        return shop_logo;
    }
}
