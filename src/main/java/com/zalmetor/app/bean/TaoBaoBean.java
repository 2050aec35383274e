/*
 * Goods entry read through getters only; tkmoney, couponmoney, itemprice, itemendprice and
 * itemsale match the same-named fields of PDDBean and VIPBean.
 */
package com.zalmetor.app.bean;

/**
 * 淘宝商品（收藏、足迹）
 */
public class TaoBaoBean {
    private String num_iid;
    private String title;
    private boolean is_tmall;
    private String pict_url;
    private String tkmoney;
    private String couponmoney;
    private String itemprice;
    private String itemendprice;
    private String itemsale;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named isIs_tmall to follow the JavaBean rule for a boolean property called is_tmall; it
     * reads false when the field was never set.
     */
    public boolean isIs_tmall() {
        return is_tmall;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItemsale() {
        return itemsale;
    }
}
