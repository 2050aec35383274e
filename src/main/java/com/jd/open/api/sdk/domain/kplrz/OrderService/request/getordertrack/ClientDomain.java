/*
 * Common request parameters for the order-track call. It holds only the user id and user IP, as
 * strings under the keys uid and userIp; unset fields stay null.
 */
package com.jd.open.api.sdk.domain.kplrz.OrderService.request.getordertrack;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * api接口公共参数
 */
public class ClientDomain implements Serializable {

	/**
	 * API接口调用的用户唯一性标识
	 * @required false
	 */
	private String uid;
	/**
	 * 用户ip
	 * @required false
	 */
	private String userIp;

	@JsonProperty("uid")
	public void setUid(String uid){
		 this.uid=uid;
	}
	 @JsonProperty("uid")
	public String getUid(){
		return this.uid;
	}
	@JsonProperty("userIp")
	public void setUserIp(String userIp){
		 this.userIp=userIp;
	}
	 @JsonProperty("userIp")
	public String getUserIp(){
		return this.userIp;
	}
}
