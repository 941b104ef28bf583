/*
 * Holds a service's detail page: a coupon flag, a review count with a few embedded reviews, an
 * optional full-reduction rule, and the service itself with prices, sales, duration, description,
 * images and detail tags. DetailTypesBean groups four tag lists that share one TypeBean holding
 * only a name. Values are read through getters only and nothing in these classes assigns them, so
 * absent parts are null.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A service's detail page, api/showShopServiceDetailsAPI.
 */
public class ShopServiceBean {
    /**
     * is_coupon is an int flag, while is_collection further down is a String, so the two need
     * different checks.
     */
    private int is_coupon;
    /**
     * A count of its own that is not derived from the size of remark, so the two can differ.
     */
    private int remark_total;
    private List<RemarkBean> remark;
    private FullreductionBean fullreduction;
    private ServiceBean service;

    public int getIs_coupon() {
        return is_coupon;
    }

    public int getRemark_total() {
        return remark_total;
    }

    public List<RemarkBean> getRemark() {
        return remark;
    }

    public FullreductionBean getFullreduction() {
        return fullreduction;
    }

    public ServiceBean getService() {
        return service;
    }

    public static class RemarkBean {
        private String nickname;
        private String avator;
        private String remark_time;
        private String remark_content;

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
    }

    public static class FullreductionBean {
        private int reduce_id;
        /**
         * A List here, whereas ServiceOrderBean's full-reduction bean holds String arrays.
         */
        private List<String> reduce_price;

        public int getReduce_id() {
            return reduce_id;
        }

        public List<String> getReduce_price() {
            return reduce_price;
        }
    }

    public static class ServiceBean {
        private String shop_id;
        private String service_name;
        private String service_price;
        private String market_price;
        private String monthly_sales;
        /**
         * consuming_time is the only numeric service field; the prices and the monthly sales are
         * text and need parsing before any arithmetic.
         */
        private int consuming_time;
        private String applicable_scene;
        private String service_desc;
        private String is_collection;
        private List<String> imgs;
        private DetailTypesBean detailTypes;

        public String getShop_id() {
            return shop_id;
        }

        public String getService_name() {
            return service_name;
        }

        public String getService_price() {
            return service_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getMonthly_sales() {
            return monthly_sales;
        }

        public int getConsuming_time() {
            return consuming_time;
        }

        public String getApplicable_scene() {
            return applicable_scene;
        }

        public String getService_desc() {
            return service_desc;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public DetailTypesBean getDetailTypes() {
            return detailTypes;
        }

        /**
         * All four lists use TypeBean, so one adapter that reads getName can render any of them;
         * each list may be null.
         */
        public static class DetailTypesBean {
            private List<TypeBean> type;
            private List<TypeBean> tools;
            private List<TypeBean> hands;
            private List<TypeBean> material;

            public List<TypeBean> getType() {
                return type;
            }

            public List<TypeBean> getTools() {
                return tools;
            }

            public List<TypeBean> getHands() {
                return hands;
            }

            public List<TypeBean> getMaterial() {
                return material;
            }

            public static class TypeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
