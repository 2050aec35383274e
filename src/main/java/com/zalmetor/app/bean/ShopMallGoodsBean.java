/*
 * Public-field record for one points-mall goods entry; prices, point counts, sales and the gift
 * flag are all strings that callers convert.
 */
package com.zalmetor.app.bean;

/**
 * 积分商城商品
 */
public class ShopMallGoodsBean {
    public String img;
    public String goods_name;
    public String price;
    public String sales_volume;
    public String is_gift_goods;
    public String custom_time;
    public String group_name;
    public String give_point;
    public String deduction_point;
    public String deduction_money;
}
