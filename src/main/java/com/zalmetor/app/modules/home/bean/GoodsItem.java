/*
 * Home list entry fixed to type GOODS, holding a list of goods records and an add flag.
 */
package com.zalmetor.app.modules.home.bean;

import com.zalmetor.app.bean.HomeGoodsBean;

import java.util.List;

public class GoodsItem extends MainItem {

    /**
     * Starts false and changes only through setAdd.
     */
    private boolean isAdd = false;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    private List<HomeGoodsBean> goodList;

    public GoodsItem(){
        setItemType(TYPE.GOODS);
    }

    public List<HomeGoodsBean> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<HomeGoodsBean> goodList) {
        this.goodList = goodList;
    }
}
