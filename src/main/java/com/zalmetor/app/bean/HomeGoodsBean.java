/*
 * One flat holder for every kind of row in the mixed list. Goods fields sit side by side with
 * article fields and link fields: the goods fields are the item ones, the coupon times,
 * couponmoney, tkmoney, discount and shoptype. The article fields are img_url, avatar, nickname,
 * title, clicknum and keyword. The link fields are type, type_value, href and nologin. ltype tells
 * which group a row uses.
 */
package com.zalmetor.app.bean;

/**
 * 首页/商城商品列表项；ltype 为 goods 商品、ad 广告、tz 文章
 */
public class HomeGoodsBean {
    /**
     * Read this first, since it picks which of the field groups below applies to the row.
     */
    private String ltype;
    private String itemid;
    private String itemtitle;
    private String itempic;
    private String itemprice;
    private String itemendprice;
    private String itemsale;
    private String shoptype;
    private String couponmoney;
    private String tkmoney;
    private String discount;
    private String couponstarttime;
    private String couponendtime;
    /**
     * img_url through keyword match CollectBean.DataBean's fields one for one.
     */
    private String img_url;
    private String avatar;
    private String nickname;
    private String title;
    private String clicknum;
    private String keyword;
    /**
     * nologin, type, type_value and href mirror the link fields of the banner beans.
     */
    private String nologin;
    private String type;
    private String type_value;
    private String href;

    public String getLtype() {
        return ltype;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItempic() {
        return itempic;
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

    public String getShoptype() {
        return shoptype;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getClicknum() {
        return clicknum;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getNologin() {
        return nologin;
    }

    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }

    public String getHref() {
        return href;
    }
}
