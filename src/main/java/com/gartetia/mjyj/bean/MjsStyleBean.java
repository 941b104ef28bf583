/*
 * Holds one page of an artist's styles; each DataBean gives an album image, name, int pass_flag
 * and int nail_id, read through getters.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of an artist's styles, api/showArtistManageAPI.
 */
public class MjsStyleBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String nail_album;
        private String nail_name;
        /**
         * Primitive, so an unset pass_flag reads 0; its codes are not defined here.
         */
        private int pass_flag;
        private int nail_id;

        public String getNail_album() {
            return nail_album;
        }

        public String getNail_name() {
            return nail_name;
        }

        public int getPass_flag() {
            return pass_flag;
        }

        public int getNail_id() {
            return nail_id;
        }
    }
}
