/*
 * Carries the caller's identity and client details for a use-coupon request, bound by Jackson
 * under the annotated keys. It has the same uid, userIp and clientFlow fields as the coupon-list
 * client object, plus logId.
 */
package com.jd.open.api.sdk.domain.kplppsc.CouponExportService.request.usecoupon;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ClientDomain implements Serializable{

	/**
	 * 用户id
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
	 * 客户端真实ip地址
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
	 * 发起方系统标识（0：pc商城，1：无线商城，2：pop，3：vop，4：sop，5：app_h5，6：微信渠道）
	 */
	private Integer clientFlow;

	/**
	 * The field is null when unset because it is a boxed Integer. The codes listed above are not
	 * validated here.
	 */
	@JsonProperty("clientFlow")
	public void setClientFlow(Integer clientFlow){
		 this.clientFlow=clientFlow;
	 }
	 @JsonProperty("clientFlow")
	 public Integer getClientFlow(){
		return this.clientFlow;
	 }
	/**
	 * 交易流水号（整个流程唯一 调用结算接口请将此流水号传入）
	 */
	private String logId;

	/**
	 * Stored as given with no format check. The same string has to travel unchanged into the
	 * settlement call.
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
