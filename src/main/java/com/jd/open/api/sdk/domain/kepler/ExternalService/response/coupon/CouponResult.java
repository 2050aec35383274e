/*
 * Holds the reply of a coupon or search call as a Serializable bean in which every field is a
 * String. Jackson 1.x fills it through the annotated setters and writes it back through the
 * matching getters. Paging values, counts and category IDs all stay as text. The activity field
 * holds a JSON document as a string, which must be parsed a second time to reach the coupon list.
 * Each accessor only stores or returns its field, so any key missing from the reply leaves that
 * field null.
 */
package com.jd.open.api.sdk.domain.kepler.ExternalService.response.coupon;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 优惠券领取返回参数实体
 *
 */
public class CouponResult implements Serializable{

	/**
	 * This holds text, not a number, so a count such as "25" must be parsed by the caller with
	 * Integer.parseInt or similar. A null means the key was absent.
	 */
	private String realCount;
	private String gaiaContent;
	private String middleTags;
	private String requerySearch;
	private String filterItemsData;
	/**
	 * Both page and curPage are separate text keys, and nothing in this class relates one to the
	 * other.
	 */
	private String page;
	private String curPage;

	private String IsSpecialStock;
	private String UserPersonalization;
	private String localNum;
	private String netContent;
	private String myHistory;

	/**
	 * 优惠券活动列表
	 * 返回json格式的数据
	 */
	private String activity;
	/**
	 * This is a text flag, not a boolean, so compare its string value. Expect null when the key is
	 * missing.
	 */
	private String hasNextPage;
	private String HotTags;

	private String mtest;
	private String wareInfo;

	/**
	 * This key is capitalized like HotTags and NewHotTags, so it binds only through the exact name
	 * in its annotations.
	 */
	private String MergeSKUType;
	private String showStyleRule;
	private String code;
	/**
	 * HcCid3, HcCid1 and HcCid2 are declared out of order, but each binds by its own key, so field
	 * order has no effect on the mapping.
	 */
	private String HcCid3;
	private String tiledFilterTags;
	private String debugUrl;
	private String wareCount;
	private String logid;
	private String HcCid1;
	private String HcCid2;
	private String isBookDisc;
	private String NewHotTags;
	private String attachCategoryAskInfo;
	private String isFood;

	@JsonProperty("realCount")
	public void setRealCount(String realCount){
		this.realCount = realCount;
	}
	@JsonProperty("realCount")
	public String getRealCount(){
		return this.realCount;
	}

	@JsonProperty("gaiaContent")
	public void setGaiaContent(String gaiaContent){
		this.gaiaContent = gaiaContent;
	}
	@JsonProperty("gaiaContent")
	public String getGaiaContent(){
		return this.gaiaContent;
	}

	@JsonProperty("middleTags")
	public void setMiddleTags(String middleTags){
		this.middleTags = middleTags;
	}
	@JsonProperty("middleTags")
	public String getMiddleTags(){
		return this.middleTags;
	}

	@JsonProperty("requerySearch")
	public void setRequerySearch(String requerySearch){
		this.requerySearch = requerySearch;
	}
	@JsonProperty("requerySearch")
	public String getRequerySearch(){
		return this.requerySearch;
	}

	@JsonProperty("filterItemsData")
	public void setFilterItemsData(String filterItemsData){
		this.filterItemsData = filterItemsData;
	}
	@JsonProperty("filterItemsData")
	public String getFilterItemsData(){
		return this.filterItemsData;
	}

	@JsonProperty("page")
	public void setPage(String page){
		this.page = page;
	}
	@JsonProperty("page")
	public String getPage(){
		return this.page;
	}

	@JsonProperty("curPage")
	public void setCurPage(String curPage){
		this.curPage = curPage;
	}
	@JsonProperty("curPage")
	public String getCurPage(){
		return this.curPage;
	}

	/**
	 * Without this annotation, Jackson would derive the key "isSpecialStock" from the setter name.
	 * That key would not match the capitalized "IsSpecialStock" in the reply, and the field would
	 * stay null.
	 */
	@JsonProperty("IsSpecialStock")
	public void setIsSpecialStock(String IsSpecialStock){
		this.IsSpecialStock = IsSpecialStock;
	}
	@JsonProperty("IsSpecialStock")
	public String getIsSpecialStock(){
		return this.IsSpecialStock;
	}

	/**
	 * The same case rule applies as for IsSpecialStock: the name derived from the setter would be
	 * "userPersonalization", so the annotation keeps the capital U.
	 */
	@JsonProperty("UserPersonalization")
	public void setUserPersonalization(String UserPersonalization){
		this.UserPersonalization = UserPersonalization;
	}
	@JsonProperty("UserPersonalization")
	public String getUserPersonalization(){
		return this.UserPersonalization;
	}

	@JsonProperty("localNum")
	public void setLocalNum(String localNum){
		this.localNum = localNum;
	}
	@JsonProperty("localNum")
	public String getLocalNum(){
		return this.localNum;
	}

	@JsonProperty("netContent")
	public void setNetContent(String netContent){
		this.netContent = netContent;
	}
	@JsonProperty("netContent")
	public String getNetContent(){
		return this.netContent;
	}

	@JsonProperty("myHistory")
	public void setMyHistory(String myHistory){
		this.myHistory = myHistory;
	}
	@JsonProperty("myHistory")
	public String getMyHistory(){
		return this.myHistory;
	}

	/**
	 * This passes through the raw JSON text of the coupon activity list. Getting at the individual
	 * items needs a second parse, for example with Jackson's ObjectMapper.readValue on this
	 * string.
	 */
	@JsonProperty("activity")
	public void setActivity(String activity){
		this.activity = activity;
	}
	@JsonProperty("activity")
	public String getActivity(){
		return this.activity;
	}

	@JsonProperty("hasNextPage")
	public void setHasNextPage(String hasNextPage){
		this.hasNextPage = hasNextPage;
	}
	@JsonProperty("hasNextPage")
	public String getHasNextPage(){
		return this.hasNextPage;
	}

	/**
	 * Jackson would derive "hotTags" from this setter, so the annotation is what matches the
	 * reply's "HotTags".
	 */
	@JsonProperty("HotTags")
	public void setHotTags(String HotTags){
		this.HotTags = HotTags;
	}
	@JsonProperty("HotTags")
	public String getHotTags(){
		return this.HotTags;
	}

	@JsonProperty("mtest")
	public void setMtest(String mtest){
		this.mtest = mtest;
	}
	@JsonProperty("mtest")
	public String getMtest(){
		return this.mtest;
	}

	@JsonProperty("wareInfo")
	public void setWareInfo(String wareInfo){
		this.wareInfo = wareInfo;
	}
	@JsonProperty("wareInfo")
	public String getWareInfo(){
		return this.wareInfo;
	}

	/**
	 * From setMergeSKUType, Jackson 1.x would derive "mergeSKUType", because it lowercases only
	 * the leading capital. The annotation keeps the key as "MergeSKUType".
	 */
	@JsonProperty("MergeSKUType")
	public void setMergeSKUType(String MergeSKUType){
		this.MergeSKUType = MergeSKUType;
	}
	@JsonProperty("MergeSKUType")
	public String getMergeSKUType(){
		return this.MergeSKUType;
	}

	@JsonProperty("showStyleRule")
	public void setShowStyleRule(String showStyleRule){
		this.showStyleRule = showStyleRule;
	}
	@JsonProperty("showStyleRule")
	public String getShowStyleRule(){
		return this.showStyleRule;
	}

	@JsonProperty("code")
	public void setCode(String code){
		this.code = code;
	}
	@JsonProperty("code")
	public String getCode(){
		return this.code;
	}

	/**
	 * The annotation keeps the key as "HcCid3", whereas bean naming from setHcCid3 would give
	 * "hcCid3". HcCid1 and HcCid2 below rely on the same rule.
	 */
	@JsonProperty("HcCid3")
	public void setHcCid3(String HcCid3){
		this.HcCid3 = HcCid3;
	}
	@JsonProperty("HcCid3")
	public String getHcCid3(){
		return this.HcCid3;
	}

	@JsonProperty("tiledFilterTags")
	public void setTiledFilterTags(String tiledFilterTags){
		this.tiledFilterTags = tiledFilterTags;
	}
	@JsonProperty("tiledFilterTags")
	public String getTiledFilterTags(){
		return this.tiledFilterTags;
	}

	@JsonProperty("debugUrl")
	public void setDebugUrl(String debugUrl){
		this.debugUrl = debugUrl;
	}
	@JsonProperty("debugUrl")
	public String getDebugUrl(){
		return this.debugUrl;
	}

	/**
	 * This is a count held as text, like realCount, and must be parsed before any arithmetic.
	 */
	@JsonProperty("wareCount")
	public void setWareCount(String wareCount){
		this.wareCount = wareCount;
	}
	@JsonProperty("wareCount")
	public String getWareCount(){
		return this.wareCount;
	}

	@JsonProperty("logid")
	public void setLogid(String logid){
		this.logid = logid;
	}
	@JsonProperty("logid")
	public String getLogid(){
		return this.logid;
	}

	@JsonProperty("HcCid1")
	public void setHcCid1(String HcCid1){
		this.HcCid1 = HcCid1;
	}
	@JsonProperty("HcCid1")
	public String getHcCid1(){
		return this.HcCid1;
	}

	@JsonProperty("HcCid2")
	public void setHcCid2(String HcCid2){
		this.HcCid2 = HcCid2;
	}
	@JsonProperty("HcCid2")
	public String getHcCid2(){
		return this.HcCid2;
	}

	@JsonProperty("isBookDisc")
	public void setIsBookDisc(String isBookDisc){
		this.isBookDisc = isBookDisc;
	}
	@JsonProperty("isBookDisc")
	public String getIsBookDisc(){
		return this.isBookDisc;
	}

	/**
	 * Jackson would derive "newHotTags" from this setter name, so the annotation is needed to
	 * match the capitalized key.
	 */
	@JsonProperty("NewHotTags")
	public void setNewHotTags(String NewHotTags){
		this.NewHotTags = NewHotTags;
	}
	@JsonProperty("NewHotTags")
	public String getNewHotTags(){
		return this.NewHotTags;
	}

	@JsonProperty("attachCategoryAskInfo")
	public void setAttachCategoryAskInfo(String attachCategoryAskInfo){
		this.attachCategoryAskInfo = attachCategoryAskInfo;
	}
	@JsonProperty("attachCategoryAskInfo")
	public String getAttachCategoryAskInfo(){
		return this.attachCategoryAskInfo;
	}

	/**
	 * This is a text flag like isBookDisc. The getter is named getIsFood, so the key derived from
	 * it is already "isFood", and the annotation only restates it.
	 */
	@JsonProperty("isFood")
	public void setIsFood(String isFood){
		this.isFood = isFood;
	}
	@JsonProperty("isFood")
	public String getIsFood(){
		return this.isFood;
	}

}
