/*
 * One class serves as both the list response and its items: the parsed data object is a VIPBean
 * whose list holds VIPBean goods entries, so which fields are filled depends on the level being
 * read. Goods values are strings. The five getter-only fields tkmoney through itemsale match those
 * in PDDBean and TaoBaoBean.
 */
package com.zalmetor.app.bean;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * 唯品会商品；list 是商品列表接口 data.list
 */
public class VIPBean implements Serializable {
    private List<VIPBean> list;
    private String goodsId;
    private String goodsName;
    private String goodsThumbUrl;
    private String marketPrice;
    private String vipPrice;
    private String discount;
    private String commission;
    private String commissionRate;
    private String buy_commission_vip;
    private String tkmoney;
    private String couponmoney;
    private String itemprice;
    private String itemendprice;
    private String itemsale;
    /**
     * Public and untyped, so store fields are read by key with JSONObject getters such as
     * getString and may be absent.
     */
    public JSONObject storeInfo;

    public List<VIPBean> getList() {
        return list;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsThumbUrl() {
        return goodsThumbUrl;
    }

    public void setGoodsThumbUrl(String goodsThumbUrl) {
        this.goodsThumbUrl = goodsThumbUrl;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionRate() {
        return commissionRate;
    }

    public String getBuy_commission_vip() {
        return buy_commission_vip;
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
