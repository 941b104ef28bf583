/*
 * Holds a rejected nail style. Each attribute is a flat string, the album is a list of image
 * paths, and detailTypes holds option lists per category, so an edit form can show current values
 * next to the options. Gson fills fields by name; nothing here validates a value or links it to
 * its option list.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A rejected nail style of api/showArtistFailedNailAPI, for editing.
 */
public class ArtistFailedNaiBean {
    private String nail_name;
    private String nail_consuming_time;
    private String applicable_scene;
    private String nail_desc;
    private String nail_tools;
    private String nail_materials;
    private String nail_hands;
    /**
     * nail_type and its sibling flat fields are single strings, while DetailTypesBean holds a list
     * under the same key for each category.
     */
    private String nail_type;
    private String nail_model;
    private String nail_color;
    /**
     * The other_ fields exist for tools, materials, hands and type only; model and color have
     * none.
     */
    private String other_tools;
    private String other_materials;
    private String other_hands;
    private String other_type;
    /**
     * Image paths of the style's album, held as a list unlike the single strings above.
     */
    private List<String> nail_albums;
    private DetailTypesBean detailTypes;

    public String getNail_name() {
        return nail_name;
    }

    public String getNail_consuming_time() {
        return nail_consuming_time;
    }

    public String getApplicable_scene() {
        return applicable_scene;
    }

    public String getNail_desc() {
        return nail_desc;
    }

    public String getNail_tools() {
        return nail_tools;
    }

    public String getNail_materials() {
        return nail_materials;
    }

    public String getNail_hands() {
        return nail_hands;
    }

    public String getNail_type() {
        return nail_type;
    }

    public String getNail_model() {
        return nail_model;
    }

    public String getNail_color() {
        return nail_color;
    }

    public String getOther_tools() {
        return other_tools;
    }

    public String getOther_materials() {
        return other_materials;
    }

    public String getOther_hands() {
        return other_hands;
    }

    public String getOther_type() {
        return other_type;
    }

    public List<String> getNail_albums() {
        return nail_albums;
    }

    public DetailTypesBean getDetailTypes() {
        return detailTypes;
    }

    /**
     * Six TypeBean lists, one for each key that also appears as a flat string above: type, tools,
     * hands, materials, model and color. Gson leaves a list null when its key is missing.
     */
    public static class DetailTypesBean {
        private List<TypeBean> nail_type;
        private List<TypeBean> nail_tools;
        private List<TypeBean> nail_hands;
        private List<TypeBean> nail_materials;
        private List<TypeBean> nail_model;
        private List<TypeBean> nail_color;

        public List<TypeBean> getNail_type() {
            return nail_type;
        }

        public List<TypeBean> getNail_tools() {
            return nail_tools;
        }

        public List<TypeBean> getNail_hands() {
            return nail_hands;
        }

        public List<TypeBean> getNail_materials() {
            return nail_materials;
        }

        public List<TypeBean> getNail_model() {
            return nail_model;
        }

        public List<TypeBean> getNail_color() {
            return nail_color;
        }
    }

    /**
     * Only each option's display name is mapped; Gson ignores any other keys in the JSON.
     */
    public static class TypeBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
