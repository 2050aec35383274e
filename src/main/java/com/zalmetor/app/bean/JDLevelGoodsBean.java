/*
 * Holds one goods entry with title, picture, prices, coupon, commission values and a level code,
 * as private fields with plain getters and setters. It implements Serializable, so instances can
 * be written with Java serialization.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * 京东超级返客商品
 */

public class JDLevelGoodsBean implements Serializable {
    private String itemtitle;
    /**
     * itemid is a boxed Long, so an unset id is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long itemid;
    private String itempic;
    private String itemprice;
    private String itemendprice;
    /**
     * couponmoney is a boxed Integer and may likewise be null; itemprice and itemendprice, by
     * contrast, are text and are never parsed here.
     */
    private Integer couponmoney;
    private String share_commission;
    private String buy_commission;
    private String buy_commission_vip;
    //0，1星，2星，3星，4星，5星、上3星
    private int level_type;
    //等级描述
    private String level_desc;

    public String getItemtitle() {
        return itemtitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getItempic() {
        return itempic;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public String getItemprice() {
        return itemprice;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public Integer getCouponmoney() {
        return couponmoney;
    }

    public void setCouponmoney(Integer couponmoney) {
        this.couponmoney = couponmoney;
    }

    public String getShare_commission() {
        return share_commission;
    }

    public void setShare_commission(String share_commission) {
        this.share_commission = share_commission;
    }

    public String getBuy_commission() {
        return buy_commission;
    }

    public void setBuy_commission(String buy_commission) {
        this.buy_commission = buy_commission;
    }

    public String getBuy_commission_vip() {
        return buy_commission_vip;
    }

    public void setBuy_commission_vip(String buy_commission_vip) {
        this.buy_commission_vip = buy_commission_vip;
    }

    /**
     * level_type is a primitive int, so a record where it was never set reads as 0, the same as
     * the first value in the code list above.
     */
    public int getLevel_type() {
        return level_type;
    }

    public void setLevel_type(int level_type) {
        this.level_type = level_type;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }
}
