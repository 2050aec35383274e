/*
 * Converts goods records from several sources into the common BaseGoodsBean list shape, and builds
 * source-specific detail objects from HomeGoodsBean records. Each list method walks its input and
 * copies the id, title, image and prices. It tags each bean with a one-letter shop type, derives a
 * commission string, and stores the source object as the bean's data; for JDGoods it stores a
 * GoodsResp built by getJDResp instead. Commission strings come from three helpers that scale the
 * raw amount by a percentage read from SPUtils under a per-source key, so results depend on those
 * stored settings. A null or empty input list yields an empty list.
 */
package com.zalmetor.app.utils;

import android.text.TextUtils;

import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CommissionInfo;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.Coupon;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CouponInfo;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ImageInfo;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.PriceInfo;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ShopInfo;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.UrlInfo;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.bean.BaseGoodsBean;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.bean.TaoBaoBean;
import com.zalmetor.app.bean.VIPBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.modules.search.result.bean.JDGoods;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品数据类型转换
 */
public class GoodsConvertUtils {
    // 实体类数据转换
    public static List<BaseGoodsBean> getTaoBaoList(List<TaoBaoBean> list) {
        List<BaseGoodsBean> goodsBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (TaoBaoBean taoBaoBean : list) {
                BaseGoodsBean goodsBean = new BaseGoodsBean();
                goodsBean.setGoods_id(taoBaoBean.getNum_iid());
                goodsBean.setGoods_title(taoBaoBean.getTitle());
                // When isIs_tmall is true the type is "C", otherwise "B"; the other list methods
                // use fixed "J", "P" and "V".
                goodsBean.setShop_type(taoBaoBean.isIs_tmall() ? "C" : "B");
                // TaoBaoBean amounts use the "rate" setting, the same key getVIPList uses.
                goodsBean.setCommision(getCommision(taoBaoBean.getTkmoney()));
                // Coupon money of "0" or "" becomes 0; any other value is parsed and truncated, so
                // "5.9" gives 5.
                if (taoBaoBean.getCouponmoney().equals("0") || taoBaoBean.getCouponmoney().equals(""))
                    goodsBean.setCoupon_amount(0);
                else
                    goodsBean.setCoupon_amount(Double.valueOf(taoBaoBean.getCouponmoney()).intValue());
                // The discount is left blank for these items; only getVIPList fills it.
                goodsBean.setDiscount_amount("");
                goodsBean.setImg_url(taoBaoBean.getPict_url());
                goodsBean.setInvalid_price(taoBaoBean.getItemprice());
                goodsBean.setSale_price(taoBaoBean.getItemendprice());
                goodsBean.setSale_count(taoBaoBean.getItemsale());
                goodsBean.setData(taoBaoBean);
                goodsBeans.add(goodsBean);
            }
        }
        return goodsBeans;
    }

    public static List<BaseGoodsBean> getJDList(List<JDGoods> list) {
        List<BaseGoodsBean> goodsBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (JDGoods jdGoods : list) {
                // The SDK GoodsResp is built first so it can be kept as the bean's data, which
                // detail code can then read.
                GoodsResp goodsFormat = getJDResp(jdGoods);
                BaseGoodsBean goodsBean = new BaseGoodsBean();
                goodsBean.setGoods_id(String.valueOf(goodsFormat.getSkuId()));
                goodsBean.setGoods_title(goodsFormat.getSkuName());
                goodsBean.setShop_type("J");
                // Takes the URL of the first image entry, so each JDGoods is expected to carry at
                // least one image.
                goodsBean.setImg_url(goodsFormat.getImageInfo().getImageList()[0].getUrl());
                // JDGoods amounts are scaled with the "jd_rate" setting.
                goodsBean.setCommision(getJDCommision(jdGoods.getTkmoney()));
                goodsBean.setSale_price(jdGoods.getItemendprice());
                goodsBean.setInvalid_price(jdGoods.getItemprice());
                if (jdGoods.getCouponmoney().equals("0") || jdGoods.getCouponmoney().equals(""))
                    goodsBean.setCoupon_amount(0);
                else
                    goodsBean.setCoupon_amount(Double.valueOf(jdGoods.getCouponmoney()).intValue());
                goodsBean.setSale_count(jdGoods.getItemsale());
                goodsBean.setData(goodsFormat);
                goodsBeans.add(goodsBean);
            }
        }
        return goodsBeans;
    }

    public static List<BaseGoodsBean> getPDDList(List<PDDBean> list) {
        List<BaseGoodsBean> goodsBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (PDDBean pddBean : list) {
                BaseGoodsBean goodsBean = new BaseGoodsBean();
                goodsBean.setGoods_id(pddBean.getGoods_id());
                goodsBean.setImg_url(pddBean.getGoods_thumbnail_url());
                goodsBean.setGoods_title(pddBean.getGoods_name());
                goodsBean.setShop_type("P");
                // PDDBean amounts are scaled with the "pdd_rate" setting.
                goodsBean.setCommision(getPDDCommision(pddBean.getTkmoney()));
                if (pddBean.getCouponmoney().equals("0") || pddBean.getCouponmoney().equals("")) {
                    goodsBean.setCoupon_amount(0);
                } else {
                    goodsBean.setCoupon_amount(Double.valueOf(pddBean.getCouponmoney()).intValue());
                }
                goodsBean.setDiscount_amount("");
                goodsBean.setInvalid_price(pddBean.getItemprice());
                goodsBean.setSale_price(pddBean.getItemendprice());
                goodsBean.setSale_count(pddBean.getItemsale());
                goodsBean.setData(pddBean);
                goodsBeans.add(goodsBean);
            }
        }
        return goodsBeans;
    }

    public static List<BaseGoodsBean> getVIPList(List<VIPBean> list) {
        List<BaseGoodsBean> goodsBeans = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (VIPBean vipBean : list) {
                BaseGoodsBean goodsBean = new BaseGoodsBean();
                goodsBean.setGoods_id(vipBean.getGoodsId());
                goodsBean.setImg_url(vipBean.getGoodsThumbUrl());
                goodsBean.setGoods_title(vipBean.getGoodsName());
                goodsBean.setShop_type("V");
                // VIPBean items carry no coupon, so the amount is always 0.
                goodsBean.setCoupon_amount(0);
                goodsBean.setInvalid_price(vipBean.getItemprice());
                goodsBean.setSale_price(vipBean.getItemendprice());
                goodsBean.setCommision(getCommision(vipBean.getTkmoney()));
                try {
                    // Multiplies the discount ratio by ten and keeps one decimal, so "0.85"
                    // becomes "8.5"; a missing or non-numeric discount leaves the text blank.
                    goodsBean.setDiscount_amount(String.format("%.1f", Double.parseDouble(vipBean.getDiscount()) * 10));
                } catch (Exception e) {
                    goodsBean.setDiscount_amount("");
                }
                goodsBean.setData(vipBean);
                // No sale count is shown for these items.
                goodsBean.setSale_count("");
                goodsBeans.add(goodsBean);
            }
        }
        return goodsBeans;
    }


    /**
     * Copies each listed field one by one into a new GoodsResp; any field not copied here keeps
     * its default.
     */
    public static GoodsResp getJDResp(JDGoods jdGoods) {
        GoodsResp goodsResp = new GoodsResp();
        goodsResp.setCategoryInfo(jdGoods.getCategoryInfo());
        goodsResp.setComments(jdGoods.getComments());
        goodsResp.setCommissionInfo(jdGoods.getCommissionInfo());
        goodsResp.setCouponInfo(jdGoods.getCouponInfo());
        goodsResp.setGoodCommentsShare(jdGoods.getGoodCommentsShare());
        goodsResp.setImageInfo(jdGoods.getImageInfo());
        goodsResp.setInOrderCount30Days(jdGoods.getInOrderCount30Days());
        goodsResp.setIsJdSale(jdGoods.isJdSale());
        goodsResp.setMaterialUrl(jdGoods.getMaterialUrl());
        goodsResp.setPriceInfo(jdGoods.getPriceInfo());
        goodsResp.setShopInfo(jdGoods.getShopInfo());
        goodsResp.setSkuId(jdGoods.getSkuId());
        goodsResp.setSkuName(jdGoods.getSkuName());
        goodsResp.setIsHot(jdGoods.isHot());
        goodsResp.setSpuid(jdGoods.getSpuid());
        goodsResp.setBrandCode(jdGoods.getBrandCode());
        goodsResp.setBrandName(jdGoods.getBrandName());
        goodsResp.setOwner(jdGoods.getOwner());
        goodsResp.setPinGouInfo(jdGoods.getPinGouInfo());
        return goodsResp;
    }
    /**
     * Builds a minimal GoodsResp from a HomeGoodsBean with one image, a fixed shop name, the
     * price, one coupon, a commission share and the 30-day order count. Numeric strings go through
     * Long.valueOf or Double.valueOf, which throw NumberFormatException on text that is not a
     * number.
     */
    public static GoodsResp getJDResp(HomeGoodsBean jdGoods) {
        GoodsResp goodsResp = new GoodsResp();
        goodsResp.setSkuId(Long.valueOf(jdGoods.getItemid()));
        ImageInfo imageInfo=new ImageInfo();
        UrlInfo[] urlInfos=new UrlInfo[1];
        UrlInfo url_info1=new UrlInfo();
        url_info1.setUrl(jdGoods.getItempic());
        urlInfos[0]=url_info1;
        imageInfo.setImageList(urlInfos);
        goodsResp.setImageInfo(imageInfo);
        ShopInfo shopinfo=new ShopInfo();
        shopinfo.setShopName("优选小店");
        goodsResp.setShopInfo(shopinfo);
        goodsResp.setSkuName(jdGoods.getItemtitle());
        PriceInfo priceInfo=new PriceInfo();
        priceInfo.setPrice(Double.valueOf(jdGoods.getItemprice()));
        goodsResp.setPriceInfo(priceInfo);
        CouponInfo couponInfo=new CouponInfo();
        Coupon coupon = new Coupon();
        // Both coupon times are parsed with the same date-time pattern and stored as DateUtils
        // returns them.
        long start=DateUtils.dateToStamp(jdGoods.getCouponstarttime(),"yyyy-MM-dd HH:mm:ss");
        long end=DateUtils.dateToStamp(jdGoods.getCouponendtime(),"yyyy-MM-dd HH:mm:ss");
        coupon.setGetStartTime(start);
        coupon.setGetEndTime(end);
        coupon.setDiscount(Double.valueOf(jdGoods.getCouponmoney()));
        couponInfo.setCouponList(new Coupon[]{coupon});
        goodsResp.setCouponInfo(couponInfo);
        // With tkmoney 3, price 50 and coupon 20, the share is 300 / 30 = 10.
        double totalmoney=Double.valueOf(jdGoods.getTkmoney())*100;
        // 佣金比例按券后价计算：佣金/券后价
        double commission=Double.valueOf(jdGoods.getItemprice())-Double.valueOf(jdGoods.getCouponmoney());
        CommissionInfo commissionInfo=new CommissionInfo();
        // A price after coupon that is zero or negative gives a share of 0 rather than a division
        // by zero or a negative share.
        if(commission>0) {
            commissionInfo.setCommissionShare(totalmoney / commission);
        }else{
            commissionInfo.setCommissionShare(0);
        }
        goodsResp.setCommissionInfo(commissionInfo);
        goodsResp.setInOrderCount30Days(Long.valueOf(jdGoods.getItemsale()));
        return goodsResp;
    }
    /**
     * Builds a PDDBean from a HomeGoodsBean; the price and coupon are multiplied by 100 before
     * being stored as text, so a price of "10" becomes "1000.0".
     */
    public static PDDBean getPDDBean(HomeGoodsBean pddGoods) {
        PDDBean pddBean = new PDDBean();
        pddBean.setGoods_id(pddGoods.getItemid());
        pddBean.setGoods_name(pddGoods.getItemtitle());
        pddBean.setMall_name("");
        pddBean.setMin_group_price(String.valueOf(Double.valueOf(pddGoods.getItemprice())*100d));
        pddBean.setCoupon_discount(String.valueOf(Double.valueOf(Double.valueOf(pddGoods.getCouponmoney())*100d)));
        Double d= Double.valueOf(pddGoods.getTkmoney());
        // The stored "pdd_rate" integer is read as a percent and rounded to two places, so 80
        // gives 0.8 and a missing setting gives 0.
        double rate=Double.parseDouble(new DecimalFormat("0.00").format(SPUtils.getIntData(CaiNiaoApplication.getAppContext(),"pdd_rate",0)/100f));
        BigDecimal bigDecimal=new BigDecimal(String.valueOf(d*rate*100d));
        // The commission is tkmoney times rate times 100, cut down to two decimals; tkmoney 2.5 at
        // rate 0.8 gives 200.00.
        pddBean.setCommission(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString());
        pddBean.setSales_tip(pddGoods.getItemsale());
        pddBean.setGoods_thumbnail_url(pddGoods.getItempic());
        long start=DateUtils.dateToStamp(pddGoods.getCouponstarttime(),"yyyy-MM-dd HH:mm:ss");
        long end=DateUtils.dateToStamp(pddGoods.getCouponendtime(),"yyyy-MM-dd HH:mm:ss");
        // Both coupon times are divided by 1000 before being stored as strings.
        pddBean.setCoupon_start_time(String.valueOf(start/1000));
        pddBean.setCoupon_end_time(String.valueOf(end/1000));
        return pddBean;
    }

    /**
     * Builds a VIPBean from a HomeGoodsBean; the list price becomes the market price and the final
     * price becomes the VIP price.
     */
    public static VIPBean getVIPBean(HomeGoodsBean vipGoods) {
        VIPBean vipBean = new VIPBean();
        vipBean.setGoodsId(vipGoods.getItemid());
        vipBean.setGoodsName(vipGoods.getItemtitle());
        vipBean.setMarketPrice(vipGoods.getItemprice());
        vipBean.setVipPrice(vipGoods.getItemendprice());
        Double d= Double.valueOf(vipGoods.getTkmoney());
        double rate= Double.parseDouble(new DecimalFormat("0.00").format(SPUtils.getIntData(CaiNiaoApplication.getAppContext(),"rate",0)/100f));
        // Unlike getPDDBean, the product is not multiplied by 100, so tkmoney 2.5 at rate 0.8
        // gives 2.00.
        BigDecimal bigDecimal=new BigDecimal(String.valueOf(d*rate));
        vipBean.setCommission(bigDecimal.setScale(2, BigDecimal.ROUND_DOWN).toString());
        vipBean.setGoodsThumbUrl(vipGoods.getItempic());
        vipBean.setDiscount(vipGoods.getDiscount());
        return vipBean;
    }
    /**
     * Scales tkRate by the "rate" percent setting and rounds down to two places; an empty or null
     * tkRate gives "0.00". With a setting of 80 and tkRate "12.345", the result is 12.345 × 0.8 =
     * 9.876, which becomes "9.87".
     */
    public static String getCommision(String tkRate) {
        if (TextUtils.isEmpty(tkRate)) return "0.00";
        int i = SPUtils.getIntData(CaiNiaoApplication.getAppContext(), "rate", 0);
        double rate=Double.parseDouble(new DecimalFormat("0.00").format(i/100f));
        return new BigDecimal(tkRate).multiply(new BigDecimal(String.valueOf(rate))).setScale(2, 1).toString();
    }
    /**
     * Works like getCommision but reads the "pdd_rate" setting.
     */
    public static String getPDDCommision(String tkRate) {
        if (TextUtils.isEmpty(tkRate)) return "0.00";
        int i = SPUtils.getIntData(CaiNiaoApplication.getAppContext(), "pdd_rate", 0);
        double rate=Double.parseDouble(new DecimalFormat("0.00").format(i/100f));
        return new BigDecimal(tkRate).multiply(new BigDecimal(String.valueOf(rate))).setScale(2, 1).toString();
    }
    /**
     * Works like getCommision but reads the "jd_rate" setting.
     */
    public static String getJDCommision(String tkRate) {
        if (TextUtils.isEmpty(tkRate)) return "0.00";
        int i = SPUtils.getIntData(CaiNiaoApplication.getAppContext(), "jd_rate", 0);
        double rate=Double.parseDouble(new DecimalFormat("0.00").format(i/100f));
        return new BigDecimal(tkRate).multiply(new BigDecimal(String.valueOf(rate))).setScale(2, 1).toString();
    }
}
