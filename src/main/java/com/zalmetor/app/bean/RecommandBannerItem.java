/*
 * Banner row in a recommendation list: the constructor fixes its type to ITEM_TYPE_BANNER, and the
 * banner list starts empty rather than null.
 */
package com.zalmetor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class RecommandBannerItem extends RecommandItem {
    private List<BannerBean> list = new ArrayList<>();

    public RecommandBannerItem() {
        setType(TYPE.ITEM_TYPE_BANNER);
    }

    public List<BannerBean> getList() {
        return list;
    }
}
