/*
 * Holds one page of articles. Each article has ids, a title, an excerpt, a publish time, comment
 * and hit counts, a lead image, an image list and the writer's avatar and nickname. Values are
 * read through getters only, and the writer bean and the lists stay null unless assigned.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * A page of articles, api/getTabBarArticlesAPI and api/getMyArticleListAPI.
 */
public class ZBDataBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int article_id;
        /**
         * A bare int code with no named values in this class; presenter_id sits beside it as a
         * separate int.
         */
        private int presenter_type;
        private int presenter_id;
        private String article_title;
        private String sub_content;
        private String publish_time;
        private int comment_count;
        private int hit_num;
        /**
         * A single String kept apart from imgs, so code that shows one picture need not read the
         * list.
         */
        private String article_image_first;
        private List<String> imgs;
        private WriterMsgBean writerMsg;

        public int getArticle_id() {
            return article_id;
        }

        public int getPresenter_type() {
            return presenter_type;
        }

        public int getPresenter_id() {
            return presenter_id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public String getSub_content() {
            return sub_content;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getHit_num() {
            return hit_num;
        }

        public String getArticle_image_first() {
            return article_image_first;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public WriterMsgBean getWriterMsg() {
            return writerMsg;
        }

        public static class WriterMsgBean {
            private String avator;
            private String nickname;

            public String getAvator() {
                return avator;
            }

            public String getNickname() {
                return nickname;
            }
        }
    }
}
