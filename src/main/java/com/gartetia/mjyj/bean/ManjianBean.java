/*
 * Holds one page of the shop's full-reduction activities, each with a name, reduce_price as a
 * String array, start and end times as text and an int exceed.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of my shop's full-reduction activities, api/sendShopActivityListAPI.
 */
public class ManjianBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * The array is returned as is, so writes through getReduce_price change this bean;
         * MjdDeailBean holds reduce_price as a List instead.
         */
        private String[] reduce_price;
        private String start_time;
        private String end_time;
        private int exceed;

        public String getName() {
            return name;
        }

        public String[] getReduce_price() {
            return reduce_price;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getExceed() {
            return exceed;
        }
    }
}
