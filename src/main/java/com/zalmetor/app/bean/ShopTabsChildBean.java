/*
 * One category tab: cat_id is a public field, while name and icon are read through getters.
 */
package com.zalmetor.app.bean;

public class ShopTabsChildBean {
    public String cat_id;
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
