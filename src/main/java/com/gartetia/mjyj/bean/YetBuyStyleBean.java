/*
 * Holds one page of styles the shop bought. Each entry has a nail id, begin and end text, an order
 * price, the artist's avatar and nickname, and the style's album and name. Everything is read-only
 * through getters, and artistInfo and nailInfo stay null unless assigned.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of styles my shop bought, api/getShopBuyNailTimeListAPI and api/getShopBuyNailOrderListAPI.
 */
public class YetBuyStyleBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int nail_id;
        /**
         * begin and end are text, so comparing or formatting them needs parsing first.
         */
        private String begin;
        private String end;
        private String order_price;
        /**
         * Camel case, unlike the snake-case fields around it; the getters follow the same
         * spelling.
         */
        private ArtistInfoBean artistInfo;
        private NailInfoBean nailInfo;

        public int getNail_id() {
            return nail_id;
        }

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public String getOrder_price() {
            return order_price;
        }

        public ArtistInfoBean getArtistInfo() {
            return artistInfo;
        }

        public NailInfoBean getNailInfo() {
            return nailInfo;
        }

        public static class ArtistInfoBean {
            private String artist_avator;
            private String artist_nickname;

            public String getArtist_avator() {
                return artist_avator;
            }

            public String getArtist_nickname() {
                return artist_nickname;
            }
        }

        public static class NailInfoBean {
            private String nail_album;
            private String nail_name;

            public String getNail_album() {
                return nail_album;
            }

            public String getNail_name() {
                return nail_name;
            }
        }
    }
}
