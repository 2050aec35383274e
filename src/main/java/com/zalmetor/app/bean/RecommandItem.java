/*
 * Base of recommendation rows; type is null until set, as RecommandBannerItem does in its
 * constructor.
 */
package com.zalmetor.app.bean;

public class RecommandItem {
    private TYPE type;

    public TYPE getType() {
        return type;
    }

    public void setType(TYPE type) {
        this.type = type;
    }

    public enum TYPE {
        ITEM_TYPE_BANNER,
        ITEM_TYPE_ARTICAL
    }
}
