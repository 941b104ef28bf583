/*
 * Holds the style taxonomy as six lists, one per facet, all of the same TypeBean with an id and a
 * type_name. Any list is null when not set, so code that loops over the facets needs a check for
 * each list.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * The style taxonomy of api/getTabBarNailsStyleAPI.
 */
public class MtksInfo {
    private List<TypeBean> type;
    private List<TypeBean> color;
    private List<TypeBean> material;
    private List<TypeBean> tools;
    private List<TypeBean> hands;
    private List<TypeBean> model;

    public List<TypeBean> getType() {
        return type;
    }

    public List<TypeBean> getColor() {
        return color;
    }

    public List<TypeBean> getMaterial() {
        return material;
    }

    public List<TypeBean> getTools() {
        return tools;
    }

    public List<TypeBean> getHands() {
        return hands;
    }

    public List<TypeBean> getModel() {
        return model;
    }

    public static class TypeBean {
        /**
         * id is a String; compare it with equals, as two equal ids can be different objects.
         */
        private String id;
        private String type_name;

        public String getId() {
            return id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
