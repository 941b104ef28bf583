/*
 * Carries the session: token, user_type, shop and artist ids, phone, user id and a nested nickname
 * and is_bail, all as Strings. It and both nested types implement Serializable, so the whole tree
 * can pass through Java serialization; nothing in the class assigns its fields.
 */
package com.gartetia.mjyj.bean;

import java.io.Serializable;

/**
 * The session of api/loginAPI; travels in a Bundle.
 */
public class LoginBean implements Serializable {
    private String user_token;
    private String user_type;
    private String shop_id;
    private String artist_id;
    private String phone;
    private String user_id;
    /**
     * Any field type added to these three classes must also be Serializable, or writing the
     * session throws NotSerializableException; none declares serialVersionUID, so changing members
     * changes the computed one and older serialized copies may not load.
     */
    private DetailsBean details;

    public String getUser_token() {
        return user_token;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getArtist_id() {
        return artist_id;
    }

    public String getPhone() {
        return phone;
    }

    public String getUser_id() {
        return user_id;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public static class DetailsBean implements Serializable {
        private UserInfoBean user_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public static class UserInfoBean implements Serializable {
            private String user_nickname;
            private String is_bail;

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getIs_bail() {
                return is_bail;
            }
        }
    }
}
