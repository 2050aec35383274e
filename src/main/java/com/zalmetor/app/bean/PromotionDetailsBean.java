/*
 * Carries one goods detail record read through getters only, with prices, amounts, commission and
 * flags such as pin_open kept as strings. small_images is a nested SmallImagesBean whose single
 * field is an untyped Object. SmallImagesBean is Serializable too, which Java serialization needs
 * for a non-transient field, so the whole record can be stored with ACache.put(String,
 * Serializable).
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * 淘宝商品推广详情（Tbk&a=getGoodsMsg）
 */
public class PromotionDetailsBean implements Serializable {
    private String num_iid;
    private String title;
    private String pict_url;
    private SmallImagesBean small_images;
    private String user_type;
    private String zk_final_price;
    private String itemprice;
    private String coupon_amount;
    private String commission;
    private String volume;
    private String item_url;
    private String coupon_click_url;
    private String tbk_pwd;
    private String tbk_pwd_text;
    private String pin_open;
    private String pin_url;
    private String pin_share;
    private String pin_commission;

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public SmallImagesBean getSmall_images() {
        return small_images;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCommission() {
        return commission;
    }

    public String getVolume() {
        return volume;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public String getTbk_pwd_text() {
        return tbk_pwd_text;
    }

    public String getPin_open() {
        return pin_open;
    }

    public String getPin_url() {
        return pin_url;
    }

    public String getPin_share() {
        return pin_share;
    }

    public String getPin_commission() {
        return pin_commission;
    }

    /**
     * small_images 为图片地址列表，只有一张时为文字
     */
    public static class SmallImagesBean implements Serializable {
        /**
         * Callers must test the runtime type with instanceof before use, and for serialization to
         * succeed, whatever object the parser put here must itself be serializable.
         */
        private Object small_images;

        public Object getSmall_images() {
            return small_images;
        }
    }
}
