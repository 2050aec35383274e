/*
 * Pairs a merchant code with a VerifyNotify payload under the JSON keys merchantCode and data.
 */
package com.jd.open.api.sdk.domain.kplbypt.VscForJHubService.request.verifiedNotify;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class MerchantRequestWrap implements Serializable{
	private String merchantCode;
	private VerifyNotify data;

	@JsonProperty("merchantCode")
	public void setMerchantCode(String merchantCode){
		this.merchantCode = merchantCode;
	}
	@JsonProperty("merchantCode")
	public String getMerchantCode(){
		return this.merchantCode;
	}
	/**
	 * data is null until it is set or read from a body that has the data key, so check it before
	 * reading its record list.
	 */
	@JsonProperty("data")
	public void setData(VerifyNotify data){
		this.data = data;
	}
	@JsonProperty("data")
	public VerifyNotify getData(){
		return this.data;
	}

}
