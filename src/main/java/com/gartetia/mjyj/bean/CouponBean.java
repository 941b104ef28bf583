/*
 * Maps the coupon list's data object into coupon rows. Each row has an integer id and a validity
 * window as start and end time strings.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * The data object of api/getUserCouponsListAPI, parsed by hand in BZJCouponActivity.
 */
public class CouponBean {
    /**
     * Null when the JSON has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_time;
        private String end_time;
        private int coupons_id;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getCoupons_id() {
            return coupons_id;
        }
    }
}
