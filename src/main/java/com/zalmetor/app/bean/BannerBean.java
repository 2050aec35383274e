/*
 * Read-only holder for one banner entry. The same class also models the response wrapper, whose
 * list field nests more BannerBean items.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 广告/轮播图（Banner&a=getBannerList 的 data.list）
 */
public class BannerBean {
    private String img;
    private String img_url;
    private String is_show;
    private String type;
    private String type_value;
    private String title;
    private String href;
    private String nologin;
    /**
     * Typed as its own class, so one class parses both the wrapper and its entries.
     */
    private List<BannerBean> list;

    public String getImg() {
        return img;
    }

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

    public List<BannerBean> getList() {
        return list;
    }
}
