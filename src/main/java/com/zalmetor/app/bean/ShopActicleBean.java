/*
 * Wraps the parsed article detail: the outer object holds only article_msg, and its nested
 * ArticleAsg carries the title and content text.
 */
package com.zalmetor.app.bean;

/**
 * 文章详情（data.article_msg）
 */
public class ShopActicleBean {
    private ArticleAsg article_msg;

    public ArticleAsg getArticle_msg() {
        return article_msg;
    }

    public static class ArticleAsg {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
