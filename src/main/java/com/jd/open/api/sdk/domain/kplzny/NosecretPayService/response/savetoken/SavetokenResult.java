/*
 * Wraps the save-token response in one ResponseVO, bound by Jackson to the capitalised JSON key
 * ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.savetoken;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class SavetokenResult implements Serializable {

	private ResponseVO ResponseVO;
	/**
	* 保存签约到服务中心返回信息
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
