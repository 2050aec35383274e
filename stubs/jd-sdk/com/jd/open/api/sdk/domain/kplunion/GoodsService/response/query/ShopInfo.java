// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ShopInfo:
// the shop of a goods item; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ShopInfo implements Serializable{
	private String shopName;

	@JsonProperty("shopName")
	public void setShopName(String shopName){
		this.shopName = shopName;
	}

	@JsonProperty("shopName")
	public String getShopName(){
		return shopName;
	}

}
