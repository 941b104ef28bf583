/*
 * Holds a service's review counts and one page of reviews, each with the author's nickname and
 * avatar, a time, text and image strings, all read through getters only.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A service's reviews, api/showShopServiceRemarksAPI.
 */
public class ServiceRemarksBean {
    /**
     * A list of integers whose positions are not labelled in this class, so callers rely on the
     * order in which they arrive.
     */
    private List<Integer> count;
    private RemarkBean remark;

    public List<Integer> getCount() {
        return count;
    }

    public RemarkBean getRemark() {
        return remark;
    }

    public static class RemarkBean {
        /**
         * Comparing current_page with last_page tells a pager whether a later page exists; for
         * example, 2 of 5 leaves three more.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String nickname;
            private String avator;
            private String remark_time;
            private String remark_content;
            private List<String> remark_img;

            public String getNickname() {
                return nickname;
            }

            public String getAvator() {
                return avator;
            }

            public String getRemark_time() {
                return remark_time;
            }

            public String getRemark_content() {
                return remark_content;
            }

            public List<String> getRemark_img() {
                return remark_img;
            }
        }
    }
}
