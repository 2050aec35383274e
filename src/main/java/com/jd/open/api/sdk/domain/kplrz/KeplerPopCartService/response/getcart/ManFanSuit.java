/*
 * Holds one suit from a cart response as a plain Jackson 1.x bean, with each JSON key bound
 * through an annotated setter and getter pair and written back under the same key. Every scalar is
 * kept as a String, so amounts, counts and flags stay as unparsed text and are null when their key
 * is absent. The suit nests an array of Product entries and one Promotion. It also repeats the
 * num, promotion, checkType, groupBuying, ts, cashback and price keys that each Product carries,
 * so one set describes the suit and the other each item. No method validates or derives anything;
 * values are only stored and returned.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 满返套装
 */
public class ManFanSuit implements Serializable {
    /**
     * Kept as raw text; a caller that compares it with a cart amount must parse it and cope with
     * null or a non-numeric value itself.
     */
    private String needMoney;

    /**
     * A String rather than a boolean, so a caller must match the literal values exactly as the
     * service sends them.
     */
    private String isAchieved;

    private String awardNum;

    private String needNum;

    private String fullBalance;

    private String deliverNum;

    /**
     * Bound under its own key, separate from deliverNum; nothing in this class relates the two
     * values.
     */
    private String moneyDeliverNum;

    private String manSuitType;

    private String hitLevel;

    private String mfmzFullType;

    private String rebate;

    private String mzExtNeedMoney;

    private String mzExtNeedNum;

    /**
     * Read from its own key next to needMoney; the class never computes one from the other, so
     * both must come from the response.
     */
    private String needMoneyShow;

    private String reward;

    private String freeShipping;

    /**
     * 套装内是否有无限加价购商品
     */
    private String poolSkuUnique;

    /**
     * Like maxSkuNumInPool below, this is plain text, and no check here keeps the minimum at or
     * below the maximum.
     */
    private String minSkuNum;

    private String maxSkuNumInPool;

    /**
     * 是否有组合促销
     */
    private String multiPromo;

    /**
     * 套装内是否有满返满赠
     */
    private String manFanZeng;

    /**
     * 促销活动落地页
     */
    private String actLinkUrl;

    /**
     * 是否是话费套装
     */
    private String mobileContractFlag;

    /**
     * 还需几品类商品
     */
    private String NeedCategoryNum;

    /**
     * factPrice, discountedPrice and discount are three independent keys; nothing here checks that
     * they agree with each other.
     */
    private String factPrice;

    private String discountedPrice;

    private String discount;

    /**
     * 该套装包含的所有商品
     */
    private Product[] products;

    /**
     * Suit-level count; each Product in products holds its own num, so keep the two apart when
     * totalling quantities.
     */
    private String num;

    /**
     * Suit-level promotion, distinct from the promotion object that each nested Product may carry.
     */
    private Promotion promotion;

    private String checkType;

    private String groupBuying;

    /**
     * Kept verbatim as text; no parsing or time conversion happens here.
     */
    private String ts;

    private String cashback;

    private String price;

    /**
     * The fields are private and carry no annotation, so Jackson binds through these annotated
     * accessors. Changing a JsonProperty value changes the JSON key for both reading and writing,
     * so each setter and getter pair must keep the same name.
     */
    @JsonProperty("needMoney")
    public void setNeedMoney(String needMoney){
         this.needMoney = needMoney;
     }
     @JsonProperty("needMoney")
     public String getNeedMoney(){
         return this.needMoney;
     }
    @JsonProperty("isAchieved")
    public void setIsAchieved(String isAchieved){
        this.isAchieved = isAchieved;
    }
    @JsonProperty("isAchieved")
    public String getIsAchieved(){
        return this.isAchieved;
    }
    @JsonProperty("awardNum")
    public void setAwardNum(String awardNum){
        this.awardNum = awardNum;
    }
    @JsonProperty("awardNum")
    public String getAwardNum(){
        return this.awardNum;
    }
    @JsonProperty("needNum")
    public void setNeedNum(String needNum){
        this.needNum = needNum;
    }
    @JsonProperty("needNum")
    public String getNeedNum(){
        return this.needNum;
    }
    @JsonProperty("fullBalance")
    public void setFullBalance(String fullBalance){
        this.fullBalance = fullBalance;
    }
    @JsonProperty("fullBalance")
    public String getFullBalance(){
        return this.fullBalance;
    }
    @JsonProperty("deliverNum")
    public void setDeliverNum(String deliverNum){
        this.deliverNum = deliverNum;
    }
    @JsonProperty("deliverNum")
    public String getDeliverNum(){
        return this.deliverNum;
    }
    @JsonProperty("moneyDeliverNum")
    public void setMoneyDeliverNum(String moneyDeliverNum){
        this.moneyDeliverNum = moneyDeliverNum;
    }
    @JsonProperty("moneyDeliverNum")
    public String getMoneyDeliverNum(){
        return this.moneyDeliverNum;
    }
    @JsonProperty("manSuitType")
    public void setManSuitType(String manSuitType){
        this.manSuitType = manSuitType;
    }
    @JsonProperty("manSuitType")
    public String getManSuitType(){
        return this.manSuitType;
    }
    @JsonProperty("hitLevel")
    public void setHitLevel(String hitLevel){
        this.hitLevel = hitLevel;
    }
    @JsonProperty("hitLevel")
    public String getHitLevel(){
        return this.hitLevel;
    }
    @JsonProperty("mfmzFullType")
    public void setMfmzFullType(String mfmzFullType){
        this.mfmzFullType = mfmzFullType;
    }
    @JsonProperty("mfmzFullType")
    public String getMfmzFullType(){
        return this.mfmzFullType;
    }
    @JsonProperty("rebate")
    public void setRebate(String rebate){
        this.rebate = rebate;
    }
    @JsonProperty("rebate")
    public String getRebate(){
        return this.rebate;
    }
    @JsonProperty("mzExtNeedMoney")
    public void setMzExtNeedMoney(String mzExtNeedMoney){
        this.mzExtNeedMoney = mzExtNeedMoney;
    }
    @JsonProperty("mzExtNeedMoney")
    public String getMzExtNeedMoney(){
        return this.mzExtNeedMoney;
    }
    @JsonProperty("mzExtNeedNum")
    public void setMzExtNeedNum(String mzExtNeedNum){
        this.mzExtNeedNum = mzExtNeedNum;
    }
    @JsonProperty("mzExtNeedNum")
    public String getMzExtNeedNum(){
        return this.mzExtNeedNum;
    }
    @JsonProperty("needMoneyShow")
    public void setNeedMoneyShow(String needMoneyShow){
        this.needMoneyShow = needMoneyShow;
    }
    @JsonProperty("needMoneyShow")
    public String getNeedMoneyShow(){
        return this.needMoneyShow;
    }
    @JsonProperty("reward")
    public void setReward(String reward){
        this.reward = reward;
    }
    @JsonProperty("reward")
    public String getReward(){
        return this.reward;
    }
    @JsonProperty("freeShipping")
    public void setFreeShipping(String freeShipping){
        this.freeShipping = freeShipping;
    }
    @JsonProperty("freeShipping")
    public String getFreeShipping(){
        return this.freeShipping;
    }
    @JsonProperty("poolSkuUnique")
    public void setPoolSkuUnique(String poolSkuUnique){
        this.poolSkuUnique = poolSkuUnique;
    }
    @JsonProperty("poolSkuUnique")
    public String getPoolSkuUnique(){
        return this.poolSkuUnique;
    }
    @JsonProperty("minSkuNum")
    public void setMinSkuNum(String minSkuNum){
        this.minSkuNum = minSkuNum;
    }
    @JsonProperty("minSkuNum")
    public String getMinSkuNum(){
        return this.minSkuNum;
    }
    @JsonProperty("maxSkuNumInPool")
    public void setMaxSkuNumInPool(String maxSkuNumInPool){
        this.maxSkuNumInPool = maxSkuNumInPool;
    }
    @JsonProperty("maxSkuNumInPool")
    public String getMaxSkuNumInPool(){
        return this.maxSkuNumInPool;
    }
    @JsonProperty("multiPromo")
    public void setMultiPromo(String multiPromo){
        this.multiPromo = multiPromo;
    }
    @JsonProperty("multiPromo")
    public String getMultiPromo(){
        return this.multiPromo;
    }
    @JsonProperty("manFanZeng")
    public void setManFanZeng(String manFanZeng){
        this.manFanZeng = manFanZeng;
    }
    @JsonProperty("manFanZeng")
    public String getManFanZeng(){
        return this.manFanZeng;
    }
    @JsonProperty("actLinkUrl")
    public void setActLinkUrl(String actLinkUrl){
        this.actLinkUrl = actLinkUrl;
    }
    @JsonProperty("actLinkUrl")
    public String getActLinkUrl(){
        return this.actLinkUrl;
    }
    @JsonProperty("mobileContractFlag")
    public void setMobileContractFlag(String mobileContractFlag){
        this.mobileContractFlag = mobileContractFlag;
    }
    @JsonProperty("mobileContractFlag")
    public String getMobileContractFlag(){
        return this.mobileContractFlag;
    }
    /**
     * The JSON key starts with a capital letter, while Jackson would derive needCategoryNum from
     * the method name. This annotation is what keeps the capitalised key matched, so it must stay.
     */
    @JsonProperty("NeedCategoryNum")
    public void setNeedCategoryNum(String NeedCategoryNum){
        this.NeedCategoryNum = NeedCategoryNum;
    }
    @JsonProperty("NeedCategoryNum")
    public String getNeedCategoryNum(){
        return this.NeedCategoryNum;
    }
    @JsonProperty("factPrice")
    public void setFactPrice(String factPrice){
        this.factPrice = factPrice;
    }
    @JsonProperty("factPrice")
    public String getFactPrice(){
        return this.factPrice;
    }
    @JsonProperty("discountedPrice")
    public void setDiscountedPrice(String discountedPrice){
        this.discountedPrice = discountedPrice;
    }
    @JsonProperty("discountedPrice")
    public String getDiscountedPrice(){
        return this.discountedPrice;
    }
    @JsonProperty("discount")
    public void setDiscount(String discount){
        this.discount = discount;
    }
    @JsonProperty("discount")
    public String getDiscount(){
        return this.discount;
    }
    /**
     * Null when the key is absent and zero-length for an empty JSON array; code that iterates must
     * handle both cases.
     */
    @JsonProperty("products")
    public void setProducts(Product[] products){
         this.products = products;
     }
     /**
      * Returns the stored array itself, so changes a caller makes to its elements show through
      * this object.
      */
     @JsonProperty("products")
     public Product[] getProducts(){
         return this.products;
     }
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
     /**
      * May return null when the response has no promotion key; callers must check before reading
      * nested values.
      */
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
     * Stores the suit price exactly as received; each Product keeps its own price string beside
     * this one.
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
