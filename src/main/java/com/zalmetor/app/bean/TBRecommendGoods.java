/*
 * Read-only record of one recommended goods entry: every value is a package-private text field
 * exposed only through a getter, and the class implements Serializable.
 */
package com.zalmetor.app.bean;

import com.zalmetor.app.common.GoodsMallType;

import java.io.Serializable;

public class TBRecommendGoods implements Serializable {
    String itemtitle;
    String itemid;
    String itemprice;
    String couponendtime;
    String itemendprice;
    String itemsale;
    String itempic;

    /**
     * Coupon amounts, counts and times are text as received; none is parsed or checked against
     * another, so callers convert them before comparing or computing.
     */
    String couponmoney;
    String couponnum;
    String couponsurplus;
    String couponstarttime;
    String discount;
    String shoptype;
    String ltype;
    String shopname;
    String tkrates;
    String tkmoney;

    /**
     * Converts the stored shoptype text into a GoodsMallType through the companion lookup
     * getByValue; it runs on every call with nothing cached, so the result follows whatever
     * shoptype holds.
     */
    public GoodsMallType getMallType() {
        return GoodsMallType.Companion.getByValue(shoptype);
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItemid() {
        return itemid;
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

    public String getItempic() {
        return itempic;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public String getCouponsurplus() {
        return couponsurplus;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getShopname() {
        return shopname;
    }

    public String getTkrates() {
        return tkrates;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLtype() {
        return ltype;
    }
}
