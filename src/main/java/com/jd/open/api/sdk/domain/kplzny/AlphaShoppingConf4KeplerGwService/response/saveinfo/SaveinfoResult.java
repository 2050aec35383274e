/*
 * Wraps the result of saving an iccid and uid pairing in one ResponseVO, bound to the capitalised
 * JSON key ResponseVO.
 */
package com.jd.open.api.sdk.domain.kplzny.AlphaShoppingConf4KeplerGwService.response.saveinfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class SaveinfoResult implements Serializable {

	/**
	 * The field is named after its type. The annotation fixes the key's capitalisation.
	 */
	private ResponseVO ResponseVO;
	/**
	* 保存iccid与uid结果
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
