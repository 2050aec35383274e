/*
 * Carries the caller's identity and client details for a coupon-list request, with each field
 * bound by Jackson to the key in its annotation. clientFlow is a boxed Integer meant to hold one
 * of the listed codes. Nothing here rejects other codes, and an unset value stays null.
 */
package com.jd.open.api.sdk.domain.kplppsc.CouponExportService.request.getcouponlist;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ClientDomain implements Serializable{

	/**
	 *  用户id
	 */
	private String uid;

	@JsonProperty("uid")
	public void setUid(String uid){
		 this.uid=uid;
	 }
	 @JsonProperty("uid")
	 public String getUid(){
		return this.uid;
	 }
	
	/**
	 *  客户端真实ip地址
	 */
	private String userIp;

	@JsonProperty("userIp")
	public void setUserIp(String userIp){
		 this.userIp=userIp;
	 }
	 @JsonProperty("userIp")
	 public String getUserIp(){
		return this.userIp;
	 }
	
	/**
	 *  发起方系统标识（0：pc商城，1：无线商城，2：pop，3：vop，4：sop，5：app_h5，6：微信渠道）
	 */
	private Integer clientFlow;

	@JsonProperty("clientFlow")
	public void setClientFlow(Integer clientFlow){
		 this.clientFlow=clientFlow;
	 }
	 @JsonProperty("clientFlow")
	 public Integer getClientFlow(){
		return this.clientFlow;
	 }
}
