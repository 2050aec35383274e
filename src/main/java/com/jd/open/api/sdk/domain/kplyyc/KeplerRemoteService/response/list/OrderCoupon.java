/*
 * Maps one coupon entry of a reply, binding limitType and useDiscount to their JSON keys through
 * annotated getters and setters.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.list;

import java.io.Serializable;
import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderCoupon implements Serializable{

	/**
	 * Primitive int, so an absent limitType reads as 0, the same as an explicit 0.
	 */
	private int limitType;

	private BigDecimal useDiscount;

	@JsonProperty("limitType")
	public void setLimitType(int limitType){
		 this.limitType = limitType;
	}
	 @JsonProperty("limitType")
	public int getLimitType(){
		return this.limitType;
	}

	@JsonProperty("useDiscount")
	public void setUseDiscount(BigDecimal useDiscount){
		 this.useDiscount = useDiscount;
	}
	 @JsonProperty("useDiscount")
	public BigDecimal getUseDiscount(){
		return this.useDiscount;
	}

}
