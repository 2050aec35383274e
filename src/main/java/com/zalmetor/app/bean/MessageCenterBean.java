/*
 * Wraps the article list. Each child carries id, title, summary, publish time, read count, link
 * and image as strings. XtAdapter binds these to rows and passes article_id and title on a tap.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 文章列表（Article&a=getArticleList）
 */
public class MessageCenterBean {
    private List<MessageCenterChildBean> list;

    public List<MessageCenterChildBean> getList() {
        return list;
    }

    /**
     * Read-only article fields. clicknum is text, so it is shown as is rather than counted.
     */
    public static class MessageCenterChildBean {
        private String article_id;
        private String title;
        private String description;
        private String pubtime;
        private String clicknum;
        private String href;
        private String img;

        public String getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPubtime() {
            return pubtime;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getHref() {
            return href;
        }

        public String getImg() {
            return img;
        }
    }
}
