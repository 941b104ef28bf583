/*
 * Holds one page of reviews of the shop, each with a rating, text, reply, images, the reviewed
 * service and the reviewing user. Only DataBean and its nested beans are Serializable, so a single
 * review can be serialized while the page wrapper cannot.
 */
package com.gartetia.mjyj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of reviews of my shop, api/getShopOrderEvaluateAPI.
 */
public class ShopCommentBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serialization needs every non-null field to be serializable as well; that is why
     * ServiceInfoBean and UserInfoBean implement it, and without it writing a DataBean throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        private int remark_id;
        private int remark_level;
        private String remark_time;
        private String remark_content;
        private String replay_content;
        private List<String> imgs;
        private ServiceInfoBean service_info;
        private UserInfoBean user_info;

        public int getRemark_id() {
            return remark_id;
        }

        public int getRemark_level() {
            return remark_level;
        }

        public String getRemark_time() {
            return remark_time;
        }

        public String getRemark_content() {
            return remark_content;
        }

        public String getReplay_content() {
            return replay_content;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public ServiceInfoBean getService_info() {
            return service_info;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class ServiceInfoBean implements Serializable {
            /**
             * A single String here, unlike the review's own imgs, which is a List<String>.
             */
            private String imgs;
            private String service_name;

            public String getImgs() {
                return imgs;
            }

            public String getService_name() {
                return service_name;
            }
        }

        public static class UserInfoBean implements Serializable {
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
}
