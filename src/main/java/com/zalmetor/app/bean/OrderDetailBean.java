/*
 * The outer order holds only its id; the nested OrderDetail2 is one line item and is the element
 * type of OrderDetailBean2.detail.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * 商城订单
 */
public class OrderDetailBean implements Serializable {
    public String id;

    /**
     * 订单里的一件商品
     */
    public static class OrderDetail2 implements Serializable {
        public String goods_id;
        public String goods_name;
        public String img;
        public String price;
        public String num;
        public String allprice;
        public String all_give_point;
        public String is_gift_goods;
    }
}
