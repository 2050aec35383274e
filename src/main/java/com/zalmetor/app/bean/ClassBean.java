/*
 * Read-only holder for one home-page category: its id cid, a title and a subtitle.
 */
package com.zalmetor.app.bean;

/**
 * 首页分类（index&a=getIndexClassList）
 */
public class ClassBean {
    private String cid;
    private String title;
    private String sub_title;

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }
}
