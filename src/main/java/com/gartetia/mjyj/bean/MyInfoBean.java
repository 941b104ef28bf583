/*
 * Holds the current user's profile: role text, int shop, artist and user ids, a balance as text
 * and a DetailsBean. DetailsBean groups int counters and status codes with a UserInfoBean of
 * avatar, nickname and is_bail. Unlike in LoginBean, the ids and is_bail are ints here, so values
 * from the two beans need converting before they are compared.
 */
package com.gartetia.mjyj.bean;

/**
 * My profile, api/myInfo.
 */
public class MyInfoBean {
    private String user_type;
    private int shop_id;
    private int artist_id;
    private int user_id;
    /**
     * The balance is a String; parse it before arithmetic, which throws on non-numeric text.
     */
    private String total_balance;
    /**
     * Null when unset, so getDetails().getUser_info() needs a check at each level.
     */
    private DetailsBean details;

    public String getUser_type() {
        return user_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getArtist_id() {
        return artist_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public static class DetailsBean {
        private UserInfoBean user_info;
        private int now_msg;
        private int now_service;
        private int now_comment;
        private int collect_count;
        private int focus_count;
        private int zanker_count;
        /**
         * artist_status, shop_status and artist_info are int codes not defined here; each reads 0
         * when unset.
         */
        private int artist_status;
        private int shop_status;
        private int artist_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public int getNow_msg() {
            return now_msg;
        }

        public int getNow_service() {
            return now_service;
        }

        public int getNow_comment() {
            return now_comment;
        }

        public int getCollect_count() {
            return collect_count;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getZanker_count() {
            return zanker_count;
        }

        public int getArtist_status() {
            return artist_status;
        }

        public int getShop_status() {
            return shop_status;
        }

        public int getArtist_info() {
            return artist_info;
        }

        public static class UserInfoBean {
            private String user_avator;
            private String user_nickname;
            /**
             * int here, String in LoginBean.
             */
            private int is_bail;

            public String getUser_avator() {
                return user_avator;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public int getIs_bail() {
                return is_bail;
            }
        }
    }
}
