/*
 * Holds one page of fans: last_page, an int total held apart from the list, and DataBean rows with
 * an avatar and nickname.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of my fans, api/getUserFansAPI.
 */
public class MyFansBean {
    private int last_page;
    /**
     * Not derived from data, so it need not match getData().size().
     */
    private int total;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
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
