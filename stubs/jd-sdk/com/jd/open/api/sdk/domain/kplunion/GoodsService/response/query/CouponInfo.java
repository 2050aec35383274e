// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CouponInfo:
// the coupons of a goods item; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CouponInfo implements Serializable{
	private Coupon[] couponList;

	@JsonProperty("couponList")
	public void setCouponList(Coupon[] couponList){
		this.couponList = couponList;
	}

	@JsonProperty("couponList")
	public Coupon[] getCouponList(){
		return couponList;
	}

}
