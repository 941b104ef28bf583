/*
 * Holds one purchasable nail style as five String fields with getters only; no constructor or
 * setter assigns them, so each stays null until filled by reflection.
 */
package com.gartetia.mjyj.bean;

/**
 * A nail style to buy, api/goodsorderAPI.
 */
public class GoodSorderBean {
    private String nail_name;
    private String day;
    private String price;
    private String nail_album;
    private String id;

    public String getNail_name() {
        return nail_name;
    }

    public String getDay() {
        return day;
    }

    public String getPrice() {
        return price;
    }

    public String getNail_album() {
        return nail_album;
    }

    public String getId() {
        return id;
    }
}
