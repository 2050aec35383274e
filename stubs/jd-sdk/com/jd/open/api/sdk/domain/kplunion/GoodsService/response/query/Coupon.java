// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.Coupon:
// one coupon; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Coupon implements Serializable{
	private Double discount;
	private Long getStartTime;
	private Long getEndTime;
	private Integer isBest;

	@JsonProperty("discount")
	public void setDiscount(Double discount){
		this.discount = discount;
	}

	@JsonProperty("discount")
	public Double getDiscount(){
		return discount;
	}

	@JsonProperty("getStartTime")
	public void setGetStartTime(Long getStartTime){
		this.getStartTime = getStartTime;
	}

	@JsonProperty("getStartTime")
	public Long getGetStartTime(){
		return getStartTime;
	}

	@JsonProperty("getEndTime")
	public void setGetEndTime(Long getEndTime){
		this.getEndTime = getEndTime;
	}

	@JsonProperty("getEndTime")
	public Long getGetEndTime(){
		return getEndTime;
	}

	@JsonProperty("isBest")
	public void setIsBest(Integer isBest){
		this.isBest = isBest;
	}

	@JsonProperty("isBest")
	public Integer getIsBest(){
		return isBest;
	}

}
