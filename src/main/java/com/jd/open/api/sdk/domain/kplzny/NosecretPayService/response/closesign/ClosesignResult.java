/*
 * Wraps the response to closing a no-secret-pay signing in one ResponseVO, bound to the JSON key
 * ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.closesign;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ClosesignResult implements Serializable {

	private ResponseVO ResponseVO;
	/**
	* 关闭免密支付签约响应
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
