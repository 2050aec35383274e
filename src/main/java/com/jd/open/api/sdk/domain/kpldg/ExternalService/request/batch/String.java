/*
 * Holds one skuId, bound to the JSON key skuId.
 */
package com.jd.open.api.sdk.domain.kpldg.ExternalService.request.batch;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class String implements Serializable{
	/**
	 * Inside this package the simple name String means this class, so the text type must be
	 * written as java.lang.String.
	 */
	private java.lang.String skuId;

	@JsonProperty("skuId")
	public void setSkuId(java.lang.String skuId){
		this.skuId = skuId;
	}
	@JsonProperty("skuId")
	public java.lang.String getSkuId(){
		return this.skuId;
	}

}
