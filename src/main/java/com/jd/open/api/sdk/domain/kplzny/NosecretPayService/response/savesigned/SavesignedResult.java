/*
 * Wraps the response to saving a signing to the service centre in one ResponseVO under the JSON
 * key ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.response.savesigned;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class SavesignedResult implements Serializable {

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
