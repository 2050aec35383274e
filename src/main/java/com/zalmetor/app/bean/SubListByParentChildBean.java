/*
 * One subcategory with a name and icon, both read-only and set by deserialization.
 */
package com.zalmetor.app.bean;

/**
 * 子分类
 */
public class SubListByParentChildBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
