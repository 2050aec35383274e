// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.PriceInfo:
// the prices of a goods item; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class PriceInfo implements Serializable{
	private Double price;
	private Double lowestCouponPrice;

	@JsonProperty("price")
	public void setPrice(Double price){
		this.price = price;
	}

	@JsonProperty("price")
	public Double getPrice(){
		return price;
	}

	@JsonProperty("lowestCouponPrice")
	public void setLowestCouponPrice(Double lowestCouponPrice){
		this.lowestCouponPrice = lowestCouponPrice;
	}

	@JsonProperty("lowestCouponPrice")
	public Double getLowestCouponPrice(){
		return lowestCouponPrice;
	}

}
