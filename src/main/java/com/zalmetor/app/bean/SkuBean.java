/*
 * One specification row: a numeric attribute id with its name and chosen value text.
 */
package com.zalmetor.app.bean;

/**
 * 商品规格
 */
public class SkuBean {
    public int attribute_id;
    public String attribute_name;
    public String value;
}
