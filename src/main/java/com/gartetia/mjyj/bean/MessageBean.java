/*
 * Holds one page of messages; each DataBean has int result and message_type codes, text content
 * and time, an int id, and a nested UserBean giving the related user's avatar, nickname and shop
 * or artist id.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of my messages, api/takeAllMyMessagesAPI.
 */
public class MessageBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * result and message_type are ints whose codes are not defined here; unset, they read 0.
         */
        private int result;
        private int message_type;
        private String content;
        private String add_time;
        private int msg_id;
        /**
         * Null when never set, so calling getUser().getNickname() needs a null check first.
         */
        private UserBean user;

        public int getResult() {
            return result;
        }

        public int getMessage_type() {
            return message_type;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public int getMsg_id() {
            return msg_id;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String avator;
            private String nickname;
            /**
             * These ids are ints here but Strings in LoginBean; convert them before comparing.
             */
            private int shop_id;
            private int artist_id;

            public String getAvator() {
                return avator;
            }

            public String getNickname() {
                return nickname;
            }

            public int getShop_id() {
                return shop_id;
            }

            public int getArtist_id() {
                return artist_id;
            }
        }
    }
}
