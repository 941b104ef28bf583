/*
 * Holds a service's current values for editing: name, prices, times, scene and description as
 * text, four tag fields with matching other_ text fields, an image list, and a DetailTypesBean
 * with four TypeBean lists. Every scalar is a String, so numbers such as prices need parsing, and
 * the getters hand back the held lists without copying.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A service being edited, api/showServiceInfoForUpdateAPI.
 */
public class ReviseFbfwBean {
    private String service_name;
    /**
     * service_price and market_price are Strings; parse them before comparing, since text 12
     * against 9 compares as less by String.compareTo but greater as numbers.
     */
    private String service_price;
    private String market_price;
    private String consuming_time;
    private String keep_time;
    private String applicable_scene;
    private String service_desc;
    /**
     * tools, material, hands and type hold single Strings, while detailTypes holds lists under the
     * same names; nothing here keeps the two in step.
     */
    private String tools;
    private String material;
    private String hands;
    private String type;
    private String other_tools;
    private String other_material;
    private String other_hands;
    private String other_type;
    /**
     * Same list object on each call; adding or removing through it changes this bean.
     */
    private List<String> imgs;
    private DetailTypesBean detailTypes;

    public String getService_name() {
        return service_name;
    }

    public String getService_price() {
        return service_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getConsuming_time() {
        return consuming_time;
    }

    public String getKeep_time() {
        return keep_time;
    }

    public String getApplicable_scene() {
        return applicable_scene;
    }

    public String getService_desc() {
        return service_desc;
    }

    public String getTools() {
        return tools;
    }

    public String getMaterial() {
        return material;
    }

    public String getHands() {
        return hands;
    }

    public String getType() {
        return type;
    }

    public String getOther_tools() {
        return other_tools;
    }

    public String getOther_material() {
        return other_material;
    }

    public String getOther_hands() {
        return other_hands;
    }

    public String getOther_type() {
        return other_type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public DetailTypesBean getDetailTypes() {
        return detailTypes;
    }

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
