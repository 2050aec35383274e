/*
 * Goods entry holding a CommodityInfo block plus a commission string. pictureUrl is a list of
 * PictureUrl wrappers, each with one picUrl, and all prices and sales are strings.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 苏宁商品
 */
public class SnBean {
    public CommodityInfo commodityInfo;
    public String commission;

    public static class CommodityInfo {
        public List<PictureUrl> pictureUrl;
        public String commodityName;
        public String commodityPrice;
        public String snPrice;
        public String monthSales;
        public String supplierName;
    }

    public static class PictureUrl {
        public String picUrl;
    }
}
