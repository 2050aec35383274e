/*
 * Models a goods detail record as public fields with no accessors or logic: the main goods data,
 * its picture list and its variant rows. DetailChild describes the item and holds its
 * specification groups in sku_arr, while each skulist entry carries its own sku text, price, stock
 * and image.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class GoodsDetailBean {
    public DetailChild goodsMsg;
    public List<Imglist> imglist;
    public List<SkuList> skulist;

    /**
     * DetailChild and Imglist are non-static inner classes, so each instance holds a hidden
     * reference to a GoodsDetailBean and cannot be created without one.
     */
    public class DetailChild {
        /**
         * 商品名称
         */
        public String goods_name;

        /**
         * 邮费
         */
        public String postage;

        public String brand_id;

        public String group_name;

        public String merchant_id;

        /**
         * 描述
         */
        public String content;

        public String goods_code;

        public String clicknum;

        /**
         * 商品id
         */
        public String goods_id;

        public String inventory;

        /**
         * 划线价，原价
         */
        public String old_price;

        public String is_top;

        /**
         * 缩略图
         */
        public String img;

        public String cat_id;

        public String description;

        public String deduction_money;

        /**
         * 自定义的优惠券时间
         */
        public String custom_time;

        /**
         * 商品售价
         */
        public String price;

        /**
         * Every DetailChild value except sku_arr is text, including the 0/1 codes of is_sku and
         * is_gift_goods below, so checks compare strings such as "1" and numbers must be parsed
         * first.
         */
        public String is_sale;

        public String deduction_point;

        public String give_point;

        public String merchant_name;

        public String createtime;

        /**
         * 是否有规格,0:不需要规格， 1：有规格
         */
        public String is_sku;

        /**
         * 1:是赠品  0：不是赠品
         */
        public String is_gift_goods;

        /**
         * 规格列表
         */
        public List<SkuArr> sku_arr;

        public String tmp_img;

        public String brand_name;

        public String sales_volume;
    }

    public class Imglist {
        public String goods_id;

        public String img;

        public String title;

        public String createtime;

        public String goods_img_id;

    }

    /**
     * SkuList and SkuArr are static nested classes, so they can be built on their own without an
     * enclosing GoodsDetailBean.
     */
    public static class SkuList {
        public String goods_id;

        public String sku;

        public String deduction_money;

        public String deduction_point;

        public String inventory;

        public String give_point;

        public String img;

        public String price;

        public String goods_sku_id;

    }

    public static class SkuArr {
        /**
         * 规格项目名称
         */
        public String attribute_name;

        public String attribute_id;
        /**
         * 规格值列表
         */
        public List<String> value_list;

    }


}
