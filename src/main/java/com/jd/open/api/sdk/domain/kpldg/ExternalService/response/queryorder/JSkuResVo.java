/*
 * Describes one item line of an order: sku id, name and counts, BigDecimal prices, rates,
 * commissions and fees split into estimate and actual values, several int codes, long ids for
 * site, spId and three levels, and several String tags. Jackson binds each field through a setter
 * and getter that share the field's name as their @JsonProperty key. The accessors are ordered
 * differently from the field declarations, but the keys alone decide the mapping. No value is
 * computed here, so estimate and actual amounts are only as consistent as the data that was set or
 * read.
 */
package com.jd.open.api.sdk.domain.kpldg.ExternalService.response.queryorder;

import java.io.Serializable;
import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

public class JSkuResVo implements Serializable{
	private long skuId;
	private String skuName;
	/**
	 * skuNum, skuReturnNum and frozenSkuNum are independent ints; nothing here checks that
	 * returned or frozen counts stay within skuNum, and each is 0 when absent.
	 */
	private int skuNum;
	private int skuReturnNum;
	private int frozenSkuNum;
	/**
	 * Each BigDecimal field is null when its key is absent, unlike the int and long fields, which
	 * fall back to 0, so check for null before doing arithmetic.
	 */
	private BigDecimal price;
	private int unionTrafficGroup;
	private String unionAlias;
	private String pid;
	private long popId;
	private BigDecimal payPrice;
	/**
	 * Compare these rates and amounts with compareTo, not equals. BigDecimal equals also compares
	 * scale, so new BigDecimal("0.10").equals(new BigDecimal("0.1")) is false, while compareTo
	 * returns 0.
	 */
	private BigDecimal commissionRate;
	/**
	 * subSideRate and subsidyRate are two distinct fields with their own JSON keys; a body that
	 * carries only one leaves the other null.
	 */
	private BigDecimal subSideRate;
	private BigDecimal subsidyRate;
	private BigDecimal finalRate;
	/**
	 * The estimate and actual groups each hold three amounts that are stored as given; no fee or
	 * commission is derived here from a rate and a price.
	 */
	private BigDecimal estimateCosPrice;
	private BigDecimal estimateCommission;
	private BigDecimal estimateFee;
	private BigDecimal actualCosPrice;
	private BigDecimal actualCommission;
	private BigDecimal actualFee;
	private int validCode;
	private int traceType;
	/**
	 * spId, siteId, popId and the three level fields are longs, so numeric ids beyond the int
	 * range fit without loss.
	 */
	private long spId;
	private long siteId;
	private long firstLevel;
	private long secondLevel;
	private long thirdLevel;
	/**
	 * subUnionId, unionTag and euId are kept as text, so leading zeros or non-digit characters
	 * survive unchanged.
	 */
	private String subUnionId;
	private String unionTag;
	private String euId;
	/**
	 * payMonth is an int with no format check; it stays 0 when its key is missing.
	 */
	private int payMonth;

	@JsonProperty("skuId")
	public void setSkuId(long skuId){
		this.skuId = skuId;
	}
	@JsonProperty("skuId")
	public long getSkuId(){
		return this.skuId;
	}
	@JsonProperty("skuName")
	public void setSkuName(String skuName){
		this.skuName = skuName;
	}
	@JsonProperty("skuName")
	public String getSkuName(){
		return this.skuName;
	}
	@JsonProperty("skuNum")
	public void setSkuNum(int skuNum){
		this.skuNum = skuNum;
	}
	@JsonProperty("skuNum")
	public int getSkuNum(){
		return this.skuNum;
	}
	@JsonProperty("skuReturnNum")
	public void setSkuReturnNum(int skuReturnNum){
		this.skuReturnNum = skuReturnNum;
	}
	@JsonProperty("skuReturnNum")
	public int getSkuReturnNum(){
		return this.skuReturnNum;
	}
	@JsonProperty("frozenSkuNum")
	public void setFrozenSkuNum(int frozenSkuNum){
		this.frozenSkuNum = frozenSkuNum;
	}
	@JsonProperty("frozenSkuNum")
	public int getFrozenSkuNum(){
		return this.frozenSkuNum;
	}
	@JsonProperty("price")
	public void setPrice(BigDecimal price){
		this.price = price;
	}
	@JsonProperty("price")
	public BigDecimal getPrice(){
		return this.price;
	}
	@JsonProperty("payPrice")
	public void setPayPrice(BigDecimal payPrice){
		this.payPrice = payPrice;
	}
	@JsonProperty("payPrice")
	public BigDecimal getPayPrice(){
		return this.payPrice;
	}
	@JsonProperty("commissionRate")
	public void setCommissionRate(BigDecimal commissionRate){
		this.commissionRate = commissionRate;
	}
	@JsonProperty("commissionRate")
	public BigDecimal getCommissionRate(){
		return this.commissionRate;
	}
	@JsonProperty("subSideRate")
	public void setSubSideRate(BigDecimal subSideRate){
		this.subSideRate = subSideRate;
	}
	@JsonProperty("subSideRate")
	public BigDecimal getSubSideRate(){
		return this.subSideRate;
	}
	@JsonProperty("subsidyRate")
	public void setSubsidyRate(BigDecimal subsidyRate){
		this.subsidyRate = subsidyRate;
	}
	@JsonProperty("subsidyRate")
	public BigDecimal getSubsidyRate(){
		return this.subsidyRate;
	}
	@JsonProperty("finalRate")
	public void setFinalRate(BigDecimal finalRate){
		this.finalRate = finalRate;
	}
	@JsonProperty("finalRate")
	public BigDecimal getFinalRate(){
		return this.finalRate;
	}
	/**
	 * Stores the reference as given; BigDecimal is immutable, so sharing it with the caller cannot
	 * change this value later.
	 */
	@JsonProperty("estimateCosPrice")
	public void setEstimateCosPrice(BigDecimal estimateCosPrice){
		this.estimateCosPrice = estimateCosPrice;
	}
	@JsonProperty("estimateCosPrice")
	public BigDecimal getEstimateCosPrice(){
		return this.estimateCosPrice;
	}
	@JsonProperty("estimateCommission")
	public void setEstimateCommission(BigDecimal estimateCommission){
		this.estimateCommission = estimateCommission;
	}
	@JsonProperty("estimateCommission")
	public BigDecimal getEstimateCommission(){
		return this.estimateCommission;
	}
	@JsonProperty("estimateFee")
	public void setEstimateFee(BigDecimal estimateFee){
		this.estimateFee = estimateFee;
	}
	@JsonProperty("estimateFee")
	public BigDecimal getEstimateFee(){
		return this.estimateFee;
	}
	@JsonProperty("actualCosPrice")
	public void setActualCosPrice(BigDecimal actualCosPrice){
		this.actualCosPrice = actualCosPrice;
	}
	@JsonProperty("actualCosPrice")
	public BigDecimal getActualCosPrice(){
		return this.actualCosPrice;
	}
	@JsonProperty("actualCommission")
	public void setActualCommission(BigDecimal actualCommission){
		this.actualCommission = actualCommission;
	}
	@JsonProperty("actualCommission")
	public BigDecimal getActualCommission(){
		return this.actualCommission;
	}
	@JsonProperty("actualFee")
	public void setActualFee(BigDecimal actualFee){
		this.actualFee = actualFee;
	}
	@JsonProperty("actualFee")
	public BigDecimal getActualFee(){
		return this.actualFee;
	}
	@JsonProperty("validCode")
	public void setValidCode(int validCode){
		this.validCode = validCode;
	}
	@JsonProperty("validCode")
	public int getValidCode(){
		return this.validCode;
	}
	@JsonProperty("traceType")
	public void setTraceType(int traceType){
		this.traceType = traceType;
	}
	@JsonProperty("traceType")
	public int getTraceType(){
		return this.traceType;
	}
	@JsonProperty("spId")
	public void setSpId(long spId){
		this.spId = spId;
	}
	@JsonProperty("spId")
	public long getSpId(){
		return this.spId;
	}
	@JsonProperty("siteId")
	public void setSiteId(long siteId){
		this.siteId = siteId;
	}
	@JsonProperty("siteId")
	public long getSiteId(){
		return this.siteId;
	}
	@JsonProperty("unionAlias")
	public void setUnionAlias(String unionAlias){
		this.unionAlias = unionAlias;
	}
	@JsonProperty("unionAlias")
	public String getUnionAlias(){
		return this.unionAlias;
	}
	@JsonProperty("pid")
	public void setPid(String pid){
		this.pid = pid;
	}
	@JsonProperty("pid")
	public String getPid(){
		return this.pid;
	}
	@JsonProperty("unionTrafficGroup")
	public void setUnionTrafficGroup(int unionTrafficGroup){
		this.unionTrafficGroup = unionTrafficGroup;
	}
	@JsonProperty("unionTrafficGroup")
	public int getUnionTrafficGroup(){
		return this.unionTrafficGroup;
	}
	@JsonProperty("firstLevel")
	public void setFirstLevel(long firstLevel){
		this.firstLevel = firstLevel;
	}
	@JsonProperty("firstLevel")
	public long getFirstLevel(){
		return this.firstLevel;
	}
	@JsonProperty("secondLevel")
	public void setSecondLevel(long secondLevel){
		this.secondLevel = secondLevel;
	}
	@JsonProperty("secondLevel")
	public long getSecondLevel(){
		return this.secondLevel;
	}
	@JsonProperty("thirdLevel")
	public void setThirdLevel(long thirdLevel){
		this.thirdLevel = thirdLevel;
	}
	@JsonProperty("thirdLevel")
	public long getThirdLevel(){
		return this.thirdLevel;
	}
	@JsonProperty("subUnionId")
	public void setSubUnionId(String subUnionId){
		this.subUnionId = subUnionId;
	}
	@JsonProperty("subUnionId")
	public String getSubUnionId(){
		return this.subUnionId;
	}
	@JsonProperty("unionTag")
	public void setUnionTag(String unionTag){
		this.unionTag = unionTag;
	}
	@JsonProperty("unionTag")
	public String getUnionTag(){
		return this.unionTag;
	}
	/**
	 * popId uses the same key name as popId in JOrderResVo, but each class keeps its own value,
	 * and nothing here copies one into the other.
	 */
	@JsonProperty("popId")
	public void setPopId(long popId){
		this.popId = popId;
	}
	@JsonProperty("popId")
	public long getPopId(){
		return this.popId;
	}
	@JsonProperty("euId")
	public void setEuId(String euId){
		this.euId = euId;
	}
	@JsonProperty("euId")
	public String getEuId(){
		return this.euId;
	}
	@JsonProperty("payMonth")
	public void setPayMonth(int payMonth){
		this.payMonth = payMonth;
	}
	@JsonProperty("payMonth")
	public int getPayMonth(){
		return this.payMonth;
	}

}
