/*
 * Response for the address-configuration lookup: an error code, an error message and an
 * AlphaSZUserWithAddrInfo payload, each bound by Jackson to the JSON key in its annotations.
 */
package com.jd.open.api.sdk.domain.kplzny.AlphaShenzhouConfigService.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetResult implements Serializable {

	/**
	 * A String, so the codes listed below must be compared as text, for example
	 * "0".equals(errCode) for success, not as numbers.
	 */
	private String errCode;
	/**
	* 0：成功
1000：设备不存在
1001：无此档案配置
1009：数据库操作异常
	*/
	@JsonProperty("errCode")
	public void setErrCode(String errCode){
		this.errCode = errCode;
	}
	@JsonProperty("errCode")
	public String getErrCode(){
		return this.errCode;
	}
	private String errMsg;
	/**
	* 错误提示
	*/
	@JsonProperty("errMsg")
	public void setErrMsg(String errMsg){
		this.errMsg = errMsg;
	}
	@JsonProperty("errMsg")
	public String getErrMsg(){
		return this.errMsg;
	}
	/**
	 * Null if the response carries no data key, so check errCode and null first.
	 */
	private AlphaSZUserWithAddrInfo data;
	/**
	* 地址配置
	*/
	@JsonProperty("data")
	public void setData(AlphaSZUserWithAddrInfo data){
		this.data = data;
	}
	@JsonProperty("data")
	public AlphaSZUserWithAddrInfo getData(){
		return this.data;
	}

}
