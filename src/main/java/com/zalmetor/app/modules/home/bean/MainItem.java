/*
 * Base for home list entries; ADItem, EntryPointItem and GoodsItem fix their TYPE in their
 * constructors.
 */
package com.zalmetor.app.modules.home.bean;

public class MainItem {

    private TYPE itemType;

    public void setItemType(TYPE itemType) {
        this.itemType = itemType;
    }

    public TYPE getItemType() {
        return itemType;
    }

    public enum TYPE{
        BANNER,
        AD,
        CLASS,
        ENTRYPOINT,
        GOODS
    }
}
