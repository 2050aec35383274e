/*
 * Common request parameters for the order-detail call: user id, user IP and a log id, each a
 * string sent under the key named on its accessors.
 */
package com.jd.open.api.sdk.domain.kplrz.OrderService.request.getorderdetail;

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
	/**
	 * 日志追踪id
	 * @required false
	 */
	private String logId;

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
	/**
	 * The same-named ClientDomain in the getordertrack package has no logId, so the import you
	 * choose decides whether this field can be set.
	 */
	@JsonProperty("logId")
	public void setLogId(String logId){
		 this.logId=logId;
	}
	 @JsonProperty("logId")
	public String getLogId(){
		return this.logId;
	}
}
