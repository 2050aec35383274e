/*
 * Holds one gift-type suit from the same cart response as a Jackson 1.x bean. It declares every
 * field and key of ManFanSuit again rather than extending it, and adds a gift array plus two more
 * text values. Jackson fills it through the annotated setters and writes it back through the
 * matching getters, so the JSON keys are exactly the annotation strings. All scalars are Strings
 * and stay null when a key is missing. Nested Product entries and one Promotion hang off the suit,
 * just as in ManFanSuit.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 满赠套装
 */
public class ManZengSuit implements Serializable {
    /**
     * 满赠套装内的赠品列表
     */
    private ManFanGiftSku[] manGiftSkus;

    /**
     * Plain text like the other amounts; nothing here adds it to or compares it with needMoney.
     */
    private String addMoney;

    /**
     * A count kept as a String; no code here checks it against the length of manGiftSkus, so the
     * two can disagree.
     */
    private String canSelectedGiftNum;

    /**
     * From here down the fields repeat ManFanSuit one for one, so changing a shared key means
     * editing both classes the same way.
     */
    private String needMoney;

    private String isAchieved;

    private String awardNum;

    private String needNum;

    private String fullBalance;

    private String deliverNum;

    private String moneyDeliverNum;

    private String manSuitType;

    private String hitLevel;

    private String mfmzFullType;

    private String rebate;

    private String mzExtNeedMoney;

    private String mzExtNeedNum;

    private String needMoneyShow;

    private String reward;

    private String freeShipping;

    /**
     * Same key as in ManFanSuit; the meaning described there applies, but no comment is repeated
     * here.
     */
    private String poolSkuUnique;

    private String minSkuNum;

    private String maxSkuNumInPool;

    private String multiPromo;

    private String manFanZeng;

    private String actLinkUrl;

    private String mobileContractFlag;

    /**
     * Capitalised key, matched only through the explicit annotation on its accessors below.
     */
    private String NeedCategoryNum;

    private String factPrice;

    private String discountedPrice;

    private String discount;

    /**
     * Items inside the suit, each a full Product with its own num, price and promotion.
     */
    private Product[] products;

    private String num;

    /**
     * Suit-level promotion, kept apart from the ones on each Product.
     */
    private Promotion promotion;

    private String checkType;

    private String groupBuying;

    private String ts;

    private String cashback;

    private String price;

    /**
     * Null if the response lacks the key and zero-length for an empty JSON array; callers must
     * handle both before iterating.
     */
    @JsonProperty("manGiftSkus")
    public void setManGiftSkus(ManFanGiftSku[] manGiftSkus){
         this.manGiftSkus = manGiftSkus;
     }
     /**
      * Hands back the stored array reference, not a copy, so edits to its elements change this
      * object.
      */
     @JsonProperty("manGiftSkus")
     public ManFanGiftSku[] getManGiftSkus(){
         return this.manGiftSkus;
     }
    /**
     * Each accessor pair below maps one JSON key named by its annotation; the setter is used when
     * reading JSON and the getter when writing it.
     */
    @JsonProperty("addMoney")
    public void setAddMoney(String addMoney){
        this.addMoney = addMoney;
    }
    @JsonProperty("addMoney")
    public String getAddMoney(){
        return this.addMoney;
    }
    /**
     * Stores whatever text the response holds; it is not parsed, so a caller wanting a number must
     * convert it and handle failure.
     */
    @JsonProperty("canSelectedGiftNum")
    public void setCanSelectedGiftNum(String canSelectedGiftNum){
        this.canSelectedGiftNum = canSelectedGiftNum;
    }
    @JsonProperty("canSelectedGiftNum")
    public String getCanSelectedGiftNum(){
        return this.canSelectedGiftNum;
    }
    /**
     * Raw threshold text as received; any numeric comparison is left to the caller.
     */
    @JsonProperty("needMoney")
    public void setNeedMoney(String needMoney){
         this.needMoney = needMoney;
     }
     @JsonProperty("needMoney")
     public String getNeedMoney(){
         return this.needMoney;
     }
    /**
     * Literal text value; compare it as a string, since there is no boolean conversion here.
     */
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
    /**
     * Shares its name and key with ManFanSuit, so both classes bind the same JSON shape for this
     * value.
     */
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
     * The annotation keeps the leading capital in the key; without it Jackson would expect
     * needCategoryNum and leave this field null.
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
     * Same null and empty-array cases as manGiftSkus apply to this array.
     */
    @JsonProperty("products")
    public void setProducts(Product[] products){
         this.products = products;
     }
     /**
      * Returns the array reference itself, so callers share it with this object.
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
      * Null when the response omits the key; check before dereferencing.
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
    /**
     * Timestamp-like text kept verbatim; nothing here converts or compares it.
     */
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
     * Last of the keys repeated from Product, kept at suit level as unparsed text.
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
