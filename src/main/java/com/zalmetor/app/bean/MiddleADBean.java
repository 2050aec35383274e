/*
 * Holds the two banner groups of the middle ad block, left and right. Both use a nested BannerBean
 * that extends the banner library's SimpleBannerInfo, so the items can be handed to an XBanner
 * directly.
 */
package com.zalmetor.app.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;
import java.util.List;

/**
 * 首页中部广告（Banner&a=getIndexBannerList）：左边轮播，右边 1–4 张图
 */
public class MiddleADBean {
    private List<BannerBean> left;
    private List<BannerBean> right;

    public List<BannerBean> getLeft() {
        return left;
    }

    public List<BannerBean> getRight() {
        return right;
    }

    /**
     * This is a different type from com.zalmetor.app.bean.BannerBean despite the shared name, and
     * it has no img or list field.
     */
    public static class BannerBean extends SimpleBannerInfo {
        private String img_url;
        private String is_show;
        private String type;
        private String type_value;
        private String title;
        private String href;
        private String nologin;

        public String getImg_url() {
            return img_url;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getType() {
            return type;
        }

        public String getType_value() {
            return type_value;
        }

        public String getTitle() {
            return title;
        }

        public String getHref() {
            return href;
        }

        public String getNologin() {
            return nologin;
        }

        /**
         * XBanner asks this for the image to load. Since img_url is returned, that field must hold
         * a loadable URL.
         */
        @Override
        public Object getXBannerUrl() {
            return img_url;
        }
    }
}
