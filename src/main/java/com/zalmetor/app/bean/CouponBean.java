/*
 * Read-only holder for one coupon. type is its only int field, and title, content, date and
 * trade_id are text.
 */
package com.zalmetor.app.bean;

/**
 * 优惠券
 */
public class CouponBean {
    private int type;
    private String title;
    private String content;
    private String date;
    private String trade_id;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getTrade_id() {
        return trade_id;
    }
}
