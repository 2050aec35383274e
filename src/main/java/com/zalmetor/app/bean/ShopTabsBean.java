/*
 * Category tab list; list is null when the response carries none.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 分类标签（Haodanku&a=getDouHuoCat）
 */
public class ShopTabsBean {
    private List<ShopTabsChildBean> list;

    public List<ShopTabsChildBean> getList() {
        return list;
    }
}
