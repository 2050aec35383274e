/*
 * Holds one collected item as DataBean. The outer class has no fields of its own.
 */
package com.zalmetor.app.bean;

public class CollectBean {
    /**
     * Read-only fields. img_url through keyword are the same set HomeGoodsBean carries for its
     * article rows.
     */
    public static class DataBean {
        private String img_url;
        private String avatar;
        private String nickname;
        private String title;
        private String clicknum;
        private String keyword;
        private String href;

        public String getImg_url() {
            return img_url;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getClicknum() {
            return clicknum;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getHref() {
            return href;
        }
    }
}
