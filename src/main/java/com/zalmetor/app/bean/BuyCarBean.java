/*
 * Read-only holder for one shopping-cart line. num and price are strings, so any arithmetic has to
 * parse them first.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 购物车商品
 */
public class BuyCarBean {
    private String img;
    private String goods_name;
    private String num;
    private String price;
    /**
     * The selected options of this cart line.
     */
    private List<Selectbean> selectbeans;

    public String getImg() {
        return img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public List<Selectbean> getSelectbeans() {
        return selectbeans;
    }
}
