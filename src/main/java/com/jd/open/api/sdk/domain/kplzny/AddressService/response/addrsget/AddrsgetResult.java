/*
 * Wraps the address-book query response in a single ResponseVO, bound to the JSON key ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.AddressService.response.addrsget;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AddrsgetResult implements Serializable {

	private ResponseVO ResponseVO;
	/**
	* 用户地址簿返请求结果
	*/
	@JsonProperty("ResponseVO")
	public void setResponseVO(ResponseVO ResponseVO){
		this.ResponseVO = ResponseVO;
	}
	@JsonProperty("ResponseVO")
	public ResponseVO getResponseVO(){
		return this.ResponseVO;
	}

}
