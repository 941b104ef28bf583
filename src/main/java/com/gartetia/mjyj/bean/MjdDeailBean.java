/*
 * Holds a shop's full detail view: contact and location, counters, images, coupon and follow
 * flags, plus three nested parts. FullreductionBean lists reduce_price strings, ServiceBean is a
 * paged service list with its own last_page, and ArtistStatus rows describe the shop's artists.
 * Every top-level scalar is a String, so counts, coordinates and flags need parsing or equals
 * before use; only ArtistStatus is Serializable.
 */
package com.gartetia.mjyj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop's detail page, api/getMyShopDetailsAPI.
 */
public class MjdDeailBean {
    private String shop_name;
    private String shop_address;
    private String shop_tel;
    private String shop_id;
    /**
     * Counters are text here, while MJDBean holds fans and service counts as int; parse before
     * arithmetic, and expect a throw on non-numeric or null input.
     */
    private String fans_count;
    private String shop_level;
    private String service_count;
    private String artist_count;
    private String order_count;
    private String business_hours;
    private String backlogo;
    private String shop_logo;
    /**
     * Coordinates are Strings; Double.parseDouble throws NumberFormatException on bad text and
     * NullPointerException on null.
     */
    private String shop_latitude;
    private String shop_longitude;
    private String is_coupon;
    /**
     * Flags are Strings, so test them with equals; == compares references and can fail for equal
     * text.
     */
    private String is_focus;
    private FullreductionBean fullreduction;
    /**
     * Nested paged result: getService().getData() needs a null check at both levels, since either
     * can be unset.
     */
    private ServiceBean service;
    private List<ArtistStatus> artist_status;

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getShop_level() {
        return shop_level;
    }

    public String getService_count() {
        return service_count;
    }

    public String getArtist_count() {
        return artist_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getBacklogo() {
        return backlogo;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_latitude() {
        return shop_latitude;
    }

    public String getShop_longitude() {
        return shop_longitude;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public String getIs_focus() {
        return is_focus;
    }

    public FullreductionBean getFullreduction() {
        return fullreduction;
    }

    public ServiceBean getService() {
        return service;
    }

    public List<ArtistStatus> getArtist_status() {
        return artist_status;
    }

    public static class FullreductionBean {
        private List<String> reduce_price;

        public List<String> getReduce_price() {
            return reduce_price;
        }
    }

    public static class ServiceBean {
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String imgs;
            private String service_name;
            private String service_price;
            private String service_id;

            public String getImgs() {
                return imgs;
            }

            public String getService_name() {
                return service_name;
            }

            public String getService_price() {
                return service_price;
            }

            public String getService_id() {
                return service_id;
            }
        }
    }

    /**
     * Its fields are int and String, both serializable, so an ArtistStatus can be put in a Bundle
     * or Intent; the outer class cannot, as it does not implement Serializable.
     */
    public static class ArtistStatus implements Serializable {
        private int artist_level;
        private String artist_name;
        private String user_avator;
        private int id;

        public int getArtist_level() {
            return artist_level;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public String getUser_avator() {
            return user_avator;
        }

        public int getId() {
            return id;
        }
    }
}
