/*
 * Describes one coupon batch as a Serializable bean that Jackson 1.x fills through annotated
 * accessor pairs. It covers identifiers, links, amounts, limits, counts and the claim window. Each
 * accessor only stores or returns its field, so missing keys leave numbers at 0 and strings null.
 * couponType and limitType are plain ints, and only the values listed in their field comments are
 * described.
 */
package com.jd.open.api.sdk.domain.kepler.ProductInfoService.response.findjoinactives;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 优惠券信息
 *
 */
public class BatchActiveVo implements Serializable{

	private int roleId;

	/**
	 * This is opaque text passed through as received; nothing in this class reads or changes it.
	 */
	private String encryptedKey;

	private String toUrl;

	/**
	 * userClass and userRiskLevel are ints whose values are not listed here; both default to 0
	 * when absent.
	 */
	private int userClass;
	private int userRiskLevel;

	/**
	 * 优惠券活动可领取的开始时间
	 */
	private long beginTime;

	/**
	 * 优惠券活动可领取的结束时间
	 */
	private long endTim;

	/**
	 * 优惠券批次ID(与活动一一对应)
	 */
	private int batchId;

	/**
	 * 优惠券面额
	 */
	private double discount;
	
	/**
	 * 使用门槛
	 */
	private double quota;

	/**
	 * 优惠券类型
	 * 9-全品
	 * 10-自营
	 * 13-京贴
	 */
	private int couponType;

	/**
	 * 优惠券名称
	 */
	private String name;
	
	/**
	 * 验证用户标识及范围
	 * 0 	所有用户可领
	 * 2  	我的京东中领取
	 * 3  	商品关联
	 */
	private int limitType;
	
	/**
	 * 领取成功后返回过期时间[第addDays天后]
	 */
	private int addDays;
	
	/**
	 * 总数
	 */
	private int batchCount;
	
	/**
	 * 已领取数量
	 */
	private int nowCount;
	
	/**
	 * 优惠券活动链接
	 */
	private String url;
	
	/**
	 * 移动端优惠券活动链接
	 */
	private String mUrl;

	@JsonProperty("roleId")
	public void setRoleId(int roleId){
		this.roleId = roleId;
	}

	@JsonProperty("roleId")
	public int getRoleId(){
		return this.roleId;
	}

	@JsonProperty("encryptedKey")
	public void setEncryptedKey(String encryptedKey){
		this.encryptedKey = encryptedKey;
	}

	@JsonProperty("encryptedKey")
	public String getEncryptedKey(){
		return this.encryptedKey;
	}

	@JsonProperty("toUrl")
	public void setToUrl(String toUrl){
		this.toUrl = toUrl;
	}

	@JsonProperty("toUrl")
	public String getToUrl(){
		return this.toUrl;
	}

	@JsonProperty("userClass")
	public void setUserClass(int userClass){
		this.userClass = userClass;
	}

	@JsonProperty("userClass")
	public int getUserClass(){
		return this.userClass;
	}

	@JsonProperty("userRiskLevel")
	public void setUserRiskLevel(int userRiskLevel){
		this.userRiskLevel = userRiskLevel;
	}

	@JsonProperty("userRiskLevel")
	public int getUserRiskLevel(){
		return this.userRiskLevel;
	}

	/**
	 * No unit is stated for beginTime and endTim. Any check that a moment lies inside the claim
	 * window must compare all three values in the same unit.
	 */
	@JsonProperty("beginTime")
	public void setBeginTime(long beginTime){
		this.beginTime = beginTime;
	}

	@JsonProperty("beginTime")
	public long getBeginTime(){
		return this.beginTime;
	}

	/**
	 * The key is "endTim", spelled exactly like this, so a reply that used "endTime" would leave
	 * this field at 0.
	 */
	@JsonProperty("endTim")
	public void setEndTim(long endTim){
		this.endTim = endTim;
	}

	@JsonProperty("endTim")
	public long getEndTim(){
		return this.endTim;
	}

	@JsonProperty("batchId")
	public void setBatchId(int batchId){
		this.batchId = batchId;
	}

	@JsonProperty("batchId")
	public int getBatchId(){
		return this.batchId;
	}

	/**
	 * discount and quota are doubles, and amounts such as 0.1 are not exact in binary. Comparing
	 * an order total against quota with plain >= can therefore land on the wrong side by a
	 * rounding error.
	 */
	@JsonProperty("discount")
	public void setDiscount(double discount){
		this.discount = discount;
	}

	@JsonProperty("discount")
	public double getDiscount(){
		return this.discount;
	}

	@JsonProperty("quota")
	public void setQuota(double quota){
		this.quota = quota;
	}

	@JsonProperty("quota")
	public double getQuota(){
		return this.quota;
	}

	@JsonProperty("couponType")
	public void setCouponType(int couponType){
		this.couponType = couponType;
	}

	@JsonProperty("couponType")
	public int getCouponType(){
		return this.couponType;
	}

	@JsonProperty("name")
	public void setName(String name){
		this.name = name;
	}

	@JsonProperty("name")
	public String getName(){
		return this.name;
	}

	@JsonProperty("limitType")
	public void setLimitType(int limitType){
		this.limitType = limitType;
	}

	@JsonProperty("limitType")
	public int getLimitType(){
		return this.limitType;
	}

	/**
	 * This is an int with no check on it, so values of 0 or below pass through unchanged.
	 */
	@JsonProperty("addDays")
	public void setAddDays(int addDays){
		this.addDays = addDays;
	}

	@JsonProperty("addDays")
	public int getAddDays(){
		return this.addDays;
	}

	@JsonProperty("batchCount")
	public void setBatchCount(int batchCount){
		this.batchCount = batchCount;
	}

	@JsonProperty("batchCount")
	public int getBatchCount(){
		return this.batchCount;
	}

	/**
	 * The coupons still unclaimed come to batchCount - nowCount, for example 1000 - 250 = 750.
	 * Nothing here stops nowCount from exceeding batchCount, which would make that result
	 * negative.
	 */
	@JsonProperty("nowCount")
	public void setNowCount(int nowCount){
		this.nowCount = nowCount;
	}

	@JsonProperty("nowCount")
	public int getNowCount(){
		return this.nowCount;
	}

	@JsonProperty("url")
	public void setUrl(String url){
		this.url = url;
	}

	@JsonProperty("url")
	public String getUrl(){
		return this.url;
	}

	/**
	 * From setMUrl and getMUrl, Jackson 1.x would derive the key "murl" by lowercasing the leading
	 * capitals "MU". The annotation keeps the key as "mUrl".
	 */
	@JsonProperty("mUrl")
	public void setMUrl(String mUrl){
		this.mUrl = mUrl;
	}

	@JsonProperty("mUrl")
	public String getMUrl(){
		return this.mUrl;
	}

}
