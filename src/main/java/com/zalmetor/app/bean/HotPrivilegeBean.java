/*
 * Read-only holder for one promoted entry: fields are package-private with getters only, so code
 * outside this package can read them but not change them.
 */
package com.zalmetor.app.bean;

import com.google.gson.annotations.SerializedName;

public class HotPrivilegeBean {
    String title;

    /**
     * With Gson, the JSON key sub_title fills subtitle and type_value fills typeValue.
     */
    @SerializedName("sub_title")
    String subtitle;

    String url;

    String type;

    @SerializedName("type_value")
    String typeValue;

    String logo;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getLogo() {
        return logo;
    }
}
