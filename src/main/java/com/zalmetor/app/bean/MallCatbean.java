/*
 * Holder with public fields for one points-mall category: an image and a name.
 */
package com.zalmetor.app.bean;

/**
 * 积分商城分类
 */
public class MallCatbean {
    public String img;
    public String cat_name;
}
