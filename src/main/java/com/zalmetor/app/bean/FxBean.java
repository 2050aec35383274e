/*
 * Holder with public fields for one cashback order. All values, including the prices and the rate,
 * are strings.
 */
package com.zalmetor.app.bean;

/**
 * 返现订单
 */
public class FxBean {
    public String order_num;
    public String status_zh;
    public String title;
    public String add_time;
    public String profit_price;
    public String order_price;
    public String rate;
    public String img;
}
