/*
 * Read-only holder for one entry icon: its image URL, name and subtitle, plus mod_type and link
 * for the target and the nologin flag kept as a raw string.
 */
package com.zalmetor.app.bean;

/**
 * 首页/商城入口（Diy&a=getDiyList）
 */
public class DIYBean {
    private String icon_url;
    private String name;
    private String sub_name;
    private String mod_type;
    private String link;
    private String nologin;

    public String getIcon_url() {
        return icon_url;
    }

    public String getName() {
        return name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getMod_type() {
        return mod_type;
    }

    public String getLink() {
        return link;
    }

    public String getNologin() {
        return nologin;
    }
}
