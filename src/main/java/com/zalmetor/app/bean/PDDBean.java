/*
 * Carries one goods entry with every value kept as a string. The first ten fields have getters and
 * setters, so entries can be built or changed in code, while tkmoney, couponmoney, itemprice,
 * itemendprice and itemsale have getters only and are filled by deserialization. The same five
 * getter-only fields appear in TaoBaoBean and VIPBean. Being Serializable, an entry can be written
 * with ACache.put(String, Serializable).
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * 拼多多商品；min_group_price、coupon_discount 单位为分，券时间为秒级时间戳
 */
public class PDDBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumbnail_url;
    private String mall_name;
    /**
     * Fen per the class note: for example "1990" parsed and divided by 100 gives 19.90.
     */
    private String min_group_price;
    private String coupon_discount;
    /**
     * Seconds, so multiply by 1000L before building a java.util.Date; the same holds for
     * coupon_end_time.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    private String commission;
    private String sales_tip;
    private String tkmoney;
    private String couponmoney;
    private String itemprice;
    private String itemendprice;
    private String itemsale;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public void setGoods_thumbnail_url(String goods_thumbnail_url) {
        this.goods_thumbnail_url = goods_thumbnail_url;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(String min_group_price) {
        this.min_group_price = min_group_price;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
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
