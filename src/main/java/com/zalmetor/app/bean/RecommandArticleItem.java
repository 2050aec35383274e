/*
 * Article-type recommendation item carrying a list of collected entries.
 */
package com.zalmetor.app.bean;

import java.util.ArrayList;
import java.util.List;

public class RecommandArticleItem extends RecommandItem {
    /**
     * Starts as an empty list, so getList is non-null unless setList stores null; setList keeps
     * the given reference, not a copy.
     */
    private List<CollectBean.DataBean> list = new ArrayList<>();

    public RecommandArticleItem(){
        setType(TYPE.ITEM_TYPE_ARTICAL);
    }

    public List<CollectBean.DataBean> getList() {
        return list;
    }

    public void setList(List<CollectBean.DataBean> list) {
        this.list = list;
    }
}
