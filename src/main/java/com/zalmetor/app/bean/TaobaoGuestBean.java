/*
 * The outer class only scopes the nested TaobaoGuesChildtBean, one search result item. Most fields
 * are strings with both a getter and a setter, so items can be filled by hand as well as by
 * parsing.
 */
package com.zalmetor.app.bean;

/**
 * 淘宝客搜索结果
 */
public class TaobaoGuestBean {
    public static class TaobaoGuesChildtBean {
        private String num_iid;
        private String title;
        private String pict_url;
        /**
         * nick, shop_name and commission_rate have setters only, so code can store them but cannot
         * read them back through this class.
         */
        private String nick;
        private String shop_name;
        private String user_type;
        private String zk_final_price;
        private String item_price;
        private String coupon_amount;
        private String volume;
        private String commission_rate;
        /**
         * A primitive double, unlike the string amounts beside it, so an item never given a
         * commission reports 0.0 rather than null, and callers format it as a number.
         */
        private double commission;

        public String getNum_iid() {
            return num_iid;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPict_url() {
            return pict_url;
        }

        public void setPict_url(String pict_url) {
            this.pict_url = pict_url;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public void setZk_final_price(String zk_final_price) {
            this.zk_final_price = zk_final_price;
        }

        public String getItem_price() {
            return item_price;
        }

        public void setItem_price(String item_price) {
            this.item_price = item_price;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }
    }
}
