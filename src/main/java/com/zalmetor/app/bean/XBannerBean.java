/*
 * One banner page: image address, title, a type with its type_value, and an href, each with a
 * getter and setter so pages can be parsed or built in code.
 */
package com.zalmetor.app.bean;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * XBanner 的一页广告
 */
public class XBannerBean extends SimpleBannerInfo {
    private String img_url;
    private String type;
    private String title;
    private String type_value;
    private String href;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Override
    public Object getXBannerUrl() {
        return img_url;
    }
}
