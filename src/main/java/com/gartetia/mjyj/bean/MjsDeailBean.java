/*
 * Holds a nail style's detail as two parts, NailBean and ArtistBean, read through getters.
 * NailBean has the style's names, album images, counts, price list, timing and scene text, plus a
 * DetailTypesBean that groups four lists of named TypeBean tags. ArtistBean describes the artist
 * with an id, avatar, nickname, counts and a follow flag. CommentBean declares no fields itself
 * and only nests the DataBeanX row type for comments.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A nail style's detail, Api/getNailDetailsAPI.
 */
public class MjsDeailBean {
    /**
     * Either part is null when not set, so getNail().getNail_albums() needs two null checks.
     */
    private NailBean nail;
    private ArtistBean artist;

    public NailBean getNail() {
        return nail;
    }

    public ArtistBean getArtist() {
        return artist;
    }

    public static class NailBean {
        private String nail_id;
        private String nail_name;
        /**
         * Same list object on each call; code that shows images must handle null as well as an
         * empty list.
         */
        private List<String> nail_albums;
        /**
         * is_zanker, is_connection, zanked_count and collection_count are all Strings even where
         * they hold counts, so arithmetic needs parsing and flag tests need equals.
         */
        private String is_zanker;
        private String is_connection;
        private String zanked_count;
        private String collection_count;
        /**
         * price is a list of Strings, not one value; read its size before indexing, as get(0) on
         * an empty list throws IndexOutOfBoundsException.
         */
        private List<String> price;
        private String nail_consuming_time;
        private String applicable_scene;
        private String nail_desc;
        private DetailTypesBean detailTypes;

        public String getNail_id() {
            return nail_id;
        }

        public String getNail_name() {
            return nail_name;
        }

        public List<String> getNail_albums() {
            return nail_albums;
        }

        public String getIs_zanker() {
            return is_zanker;
        }

        public String getIs_connection() {
            return is_connection;
        }

        public String getZanked_count() {
            return zanked_count;
        }

        public String getCollection_count() {
            return collection_count;
        }

        public List<String> getPrice() {
            return price;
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

        public DetailTypesBean getDetailTypes() {
            return detailTypes;
        }

        /**
         * Four lists of the same TypeBean, each null when unset; ReviseFbfwBean has a similar
         * group under other names.
         */
        public static class DetailTypesBean {
            private List<TypeBean> nail_type;
            private List<TypeBean> nail_tools;
            private List<TypeBean> nail_hands;
            private List<TypeBean> nail_materials;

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

            public static class TypeBean {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }

    public static class ArtistBean {
        private String artist_id;
        private String artist_avator;
        private String artist_nickname;
        /**
         * Counts here are int, while is_focus beside them is a String; a missing count reads 0.
         */
        private int focus_count;
        private int nails_count;
        private String is_focus;

        public String getArtist_id() {
            return artist_id;
        }

        public String getArtist_avator() {
            return artist_avator;
        }

        public String getArtist_nickname() {
            return artist_nickname;
        }

        public int getFocus_count() {
            return focus_count;
        }

        public int getNails_count() {
            return nails_count;
        }

        public String getIs_focus() {
            return is_focus;
        }
    }

    public static class CommentBean {

        /**
         * Nested under CommentBean only as a namespace; CommentBean holds no list of these itself.
         */
        public static class DataBeanX {
            private String review_content;
            private String nickname;
            private String comment_time;
            private String avator;

            public String getReview_content() {
                return review_content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getComment_time() {
                return comment_time;
            }

            public String getAvator() {
                return avator;
            }
        }
    }
}
