/*
 * Full response for the invite screen: code and msg at the top, then data holding poster images in
 * list and a download link in down_url.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 邀请海报（User&a=invite）
 */
public class InviteBannerBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private String down_url;

        public List<ListBean> getList() {
            return list;
        }

        public String getDown_url() {
            return down_url;
        }

        /**
         * Each poster carries only its image path.
         */
        public static class ListBean {
            private String img;

            public String getImg() {
                return img;
            }
        }
    }
}
