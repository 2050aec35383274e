/*
 * Holder with public fields for one goods item. The prices and the coupon counts are all kept as
 * strings.
 */
package com.zalmetor.app.bean;

/**
 * 好单库商品
 */
public class HaoDanBean {
    public String itemid;
    public String itemtitle;
    public String itemprice;
    public String itemendprice;
    public String couponnum;
    public String couponreceive;
}
