// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CommissionInfo:
// the commission of a goods item; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CommissionInfo implements Serializable{
	private double commissionShare;
	private double couponCommission;

	@JsonProperty("commissionShare")
	public void setCommissionShare(double commissionShare){
		this.commissionShare = commissionShare;
	}

	@JsonProperty("commissionShare")
	public double getCommissionShare(){
		return commissionShare;
	}

	@JsonProperty("couponCommission")
	public void setCouponCommission(double couponCommission){
		this.couponCommission = couponCommission;
	}

	@JsonProperty("couponCommission")
	public double getCouponCommission(){
		return couponCommission;
	}

}
