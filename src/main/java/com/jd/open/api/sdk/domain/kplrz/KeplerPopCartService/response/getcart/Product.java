/*
 * Holds one cart item as a Jackson 1.x bean. It nests a main item, an array of selectable gift
 * promotions, an array of warranty sets, one gift object and one promotion, and keeps the rest as
 * text. Each JSON key is bound through an annotated setter and getter pair, so the annotation
 * strings are the wire names. ManFanSuit and ManZengSuit hold arrays of these, and both suits
 * repeat the last seven keys at their own level.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 京东购物车商品
 */
public class Product implements Serializable {
    /**
     * 买赠标记
     */
    private String mgiftFlag;

    /**
     * 主商品信息
     */
    private MainSku mainSku;

    /**
     * 赠品select信息
     */
    private SelectPromotion[] selectPromotion;

    /**
     * 延保集合
     */
    private YanBaoSet[] ybList;

    /**
     * 赠品信息
     */
    private ProductGift gifts;

    /**
     * 商品数量
     */
    private String num;

    /**
     * 商品的促销信息
     */
    private Promotion promotion;

    /**
     * 商品选中状态
     */
    private String checkType;

    /**
     * 团购信息
     */
    private String groupBuying;

    /**
     * Kept as text and never parsed here; its format is whatever the response supplies.
     */
    private String ts;

    /**
     * 返现
     */
    private String cashback;

    /**
     * 购物车商品京东价
     */
    private String price;

    /**
     * Jackson reads into each field through the annotated setter and writes out through the
     * matching getter; the two names must stay equal.
     */
    @JsonProperty("mgiftFlag")
    public void setMgiftFlag(String mgiftFlag){
         this.mgiftFlag = mgiftFlag;
     }
     @JsonProperty("mgiftFlag")
     public String getMgiftFlag(){
         return this.mgiftFlag;
     }
    @JsonProperty("mainSku")
    public void setMainSku(MainSku mainSku){
         this.mainSku = mainSku;
     }
     @JsonProperty("mainSku")
     public MainSku getMainSku(){
         return this.mainSku;
     }
    /**
     * Null when the key is missing and zero-length for an empty array; iterate only after
     * checking.
     */
    @JsonProperty("selectPromotion")
    public void setSelectPromotion(SelectPromotion[] selectPromotion){
         this.selectPromotion = selectPromotion;
     }
     @JsonProperty("selectPromotion")
     public SelectPromotion[] getSelectPromotion(){
         return this.selectPromotion;
     }
    /**
     * The getter below returns the stored array itself, so callers share its elements with this
     * object.
     */
    @JsonProperty("ybList")
    public void setYbList(YanBaoSet[] ybList){
         this.ybList = ybList;
     }
     @JsonProperty("ybList")
     public YanBaoSet[] getYbList(){
         return this.ybList;
     }
    /**
     * A single object rather than an array, unlike selectPromotion and ybList; null when the key
     * is absent.
     */
    @JsonProperty("gifts")
    public void setGifts(ProductGift gifts){
         this.gifts = gifts;
     }
     @JsonProperty("gifts")
     public ProductGift getGifts(){
         return this.gifts;
     }
    /**
     * Quantity kept as a String; parse it before any arithmetic, and expect null if the key is
     * missing.
     */
    @JsonProperty("num")
    public void setNum(String num){
         this.num = num;
     }
     @JsonProperty("num")
     public String getNum(){
         return this.num;
     }
    @JsonProperty("promotion")
    public void setPromotion(Promotion promotion){
         this.promotion = promotion;
     }
     @JsonProperty("promotion")
     public Promotion getPromotion(){
         return this.promotion;
     }
    @JsonProperty("checkType")
    public void setCheckType(String checkType){
         this.checkType = checkType;
     }
     @JsonProperty("checkType")
     public String getCheckType(){
         return this.checkType;
     }
    @JsonProperty("groupBuying")
    public void setGroupBuying(String groupBuying){
         this.groupBuying = groupBuying;
     }
     @JsonProperty("groupBuying")
     public String getGroupBuying(){
         return this.groupBuying;
     }
    @JsonProperty("ts")
    public void setTs(String ts){
         this.ts = ts;
     }
     @JsonProperty("ts")
     public String getTs(){
         return this.ts;
     }
    @JsonProperty("cashback")
    public void setCashback(String cashback){
         this.cashback = cashback;
     }
     @JsonProperty("cashback")
     public String getCashback(){
         return this.cashback;
     }
    /**
     * Price text as received; no rounding or currency handling happens here.
     */
    @JsonProperty("price")
    public void setPrice(String price){
         this.price = price;
     }
     @JsonProperty("price")
     public String getPrice(){
         return this.price;
     }
}
