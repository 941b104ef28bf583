/*
 * Mirrors the article detail JSON so Gson can fill it by field name. It holds the article's own
 * fields, the presenter's profile, and one page of comments as a nested list with its last-page
 * number. Field names equal the JSON keys that Gson reads by default, so renaming a field leaves
 * it unfilled.
 */
package com.gartetia.mjyj.bean;

import java.util.List;

/**
 * An article of api/getArticleDetailsAPI with its comment page.
 */
public class ArticleDetailBean {
    private int article_id;
    private String article_title;
    private String article_content;
    private String publish_time;
    private int hit_num;
    private int comment_total;
    private String article_image_first;
    /**
     * Server-relative image paths, which need the image host prefix before loading.
     */
    private List<String> imgs;
    private PresenterInfoBean presenter_info;
    /**
     * One page of comments rather than all of them; a missing key leaves it null.
     */
    private ReviewerListBean reviewer_list;

    public int getArticle_id() {
        return article_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public String getArticle_content() {
        return article_content;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public int getHit_num() {
        return hit_num;
    }

    public int getComment_total() {
        return comment_total;
    }

    public String getArticle_image_first() {
        return article_image_first;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public PresenterInfoBean getPresenter_info() {
        return presenter_info;
    }

    public ReviewerListBean getReviewer_list() {
        return reviewer_list;
    }

    /**
     * Profile of the presenter: an avatar path and a nickname.
     */
    public static class PresenterInfoBean {
        private String avator;
        private String nickname;

        public String getAvator() {
            return avator;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class ReviewerListBean {
        /**
         * Number of the final page, so a loader can compare its page counter with it and know when
         * to stop asking.
         */
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int comment_id;
            private String comment_time;
            private String review_content;
            /**
             * May be absent, in which case the comment adapter shows the default avatar and an
             * empty name.
             */
            private WriterMsgBean writerMsg;

            public int getComment_id() {
                return comment_id;
            }

            public String getComment_time() {
                return comment_time;
            }

            public String getReview_content() {
                return review_content;
            }

            public WriterMsgBean getWriterMsg() {
                return writerMsg;
            }

            /**
             * Has the same two fields as PresenterInfoBean, but is kept as its own class at this
             * nesting level.
             */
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
}
