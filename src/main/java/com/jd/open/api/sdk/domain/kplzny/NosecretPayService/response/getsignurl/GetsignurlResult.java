/*
 * Wraps the signing-URL response in one ResponseVO, bound by Jackson to the capitalised JSON key
 * ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.getsignurl;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetsignurlResult implements Serializable {

	private ResponseVO ResponseVO;
	/**
	* 判断是否签名的回调URL返回信息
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
