/*
 * Carries one goods entry's listing values, such as title, image, shop type, prices, coupon and
 * sales count, as private fields behind plain getters and setters. Nothing is computed, checked or
 * linked between fields; each setter stores its argument and the matching getter returns it. Money
 * and count values are held as text, so callers parse them before any arithmetic.
 */
package com.zalmetor.app.bean;

public class BaseGoodsBean {

    /**
     * Untyped payload with no fixed shape; getData returns exactly the reference last set, so the
     * caller must know its real type and cast it.
     */
    private Object data;
    /**
     * 商品id
     */
    private String goods_id;
    /**
     * 图片地址
     */
    private String img_url;
    /**
     * 商城类型，淘宝商城，京东商城等
     */
    private String shop_type;
    /**
     * 商品title
     */
    private String goods_title;
    /**
     * 预估的佣金
     */
    private String commision;
    /**
     * 优惠券面值
     */
    private int coupon_amount;
    /**
     * 优惠后的价格
     */
    private String discount_amount;
    /**
     * 销售原价
     */
    private String sale_price;
    /**
     * 失效价格
     */
    private String invalid_price;
    /**
     * 销量
     */
    private String sale_count;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getCommision() {
        return commision;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    /**
     * The coupon value is the only numeric field here, so an unset coupon reads as 0 while every
     * unset String field reads as null.
     */
    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    /**
     * Prices stay exactly as given, for example "19.90"; nothing rounds or checks the format, and
     * comparing two of them as strings is lexical, not numeric.
     */
    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getInvalid_price() {
        return invalid_price;
    }

    public void setInvalid_price(String invalid_price) {
        this.invalid_price = invalid_price;
    }

    public String getSale_count() {
        return sale_count;
    }

    public void setSale_count(String sale_count) {
        this.sale_count = sale_count;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
