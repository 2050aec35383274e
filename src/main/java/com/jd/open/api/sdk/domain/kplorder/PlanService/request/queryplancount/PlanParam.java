/*
 * Gathers the filters for a plan count query, which Jackson writes and reads under the annotated
 * keys. Every field is a primitive, so a filter the caller never sets holds 0 rather than null,
 * and it cannot be told apart from an explicit 0.
 */
package com.jd.open.api.sdk.domain.kplorder.PlanService.request.queryplancount;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class PlanParam implements Serializable{

	/**
	 * 商家ID
	 */
	private long venderId;

	@JsonProperty("venderId")
	public void setVenderId(long venderId){
		 this.venderId=venderId;
	 }
	 @JsonProperty("venderId")
	 public long getVenderId(){
		return this.venderId;
	 }
	/**
	 * 计划单ID
	 */
	private long planNumber;

	@JsonProperty("planNumber")
	public void setPlanNumber(long planNumber){
		 this.planNumber=planNumber;
	 }
	 @JsonProperty("planNumber")
	 public long getPlanNumber(){
		return this.planNumber;
	 }
	/**
	 * 分期数
	 */
	private int payMode;

	/**
	 * payMode is an int, unlike the long IDs around it, so it cannot hold values above
	 * Integer.MAX_VALUE.
	 */
	@JsonProperty("payMode")
	public void setPayMode(int payMode){
		 this.payMode=payMode;
	 }
	 @JsonProperty("payMode")
	 public int getPayMode(){
		return this.payMode;
	 }
	/**
	 * 商品id
	 */
	private long skuId;

	@JsonProperty("skuId")
	public void setSkuId(long skuId){
		 this.skuId=skuId;
	 }
	 @JsonProperty("skuId")
	 public long getSkuId(){
		return this.skuId;
	 }
	/**
	 * 查询开始时间
	 */
	private long planStartTime;

	/**
	 * The start and end are plain longs with no check between them. The class accepts any pair,
	 * including a start later than the end.
	 */
	@JsonProperty("planStartTime")
	public void setPlanStartTime(long planStartTime){
		 this.planStartTime=planStartTime;
	 }
	 @JsonProperty("planStartTime")
	 public long getPlanStartTime(){
		return this.planStartTime;
	 }
	/**
	 * 查询截止时间
	 */
	private long planEndTime;

	@JsonProperty("planEndTime")
	public void setPlanEndTime(long planEndTime){
		 this.planEndTime=planEndTime;
	 }
	 @JsonProperty("planEndTime")
	 public long getPlanEndTime(){
		return this.planEndTime;
	 }
}
