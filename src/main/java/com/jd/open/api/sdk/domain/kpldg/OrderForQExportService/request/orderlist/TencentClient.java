/*
 * Describes the client side of an order-list request as a Jackson bean of four optional values,
 * each exposed through a setter and getter annotated with its JSON key.
 */
package com.jd.open.api.sdk.domain.kpldg.OrderForQExportService.request.orderlist;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 推客终端
 *
 **/
public class TencentClient implements Serializable {


	 /**
	 * <p/>
		 * 用于区分流量统计来源
	 * <br/>
	 *
		 * 必填: false
	 */
	private Integer clientFlow;

	 /**
	 * <p/>
		 * 唯一标识
	 * <br/>
	 *
		 * 必填: false
	 */
	private String uid;

	 /**
	 * <p/>
		 * 用户IP地址
	 * <br/>
	 *
		 * 必填: false
	 */
	private String userIp;

	 /**
	 * <p/>
		 * 接入端日志ID
	 * <br/>
	 *
		 * 必填: false
	 */
	private String logId;

	/**
	 * clientFlow is a boxed Integer, so leaving it unset keeps it null rather than 0, which lets
	 * an absent value be told apart from zero.
	 */
	@JsonProperty("clientFlow")
	public void setClientFlow(Integer clientFlow){
		 this.clientFlow = clientFlow;
	 }
	 @JsonProperty("clientFlow")
	public Integer getClientFlow(){
		return this.clientFlow;
	 }
	@JsonProperty("uid")
	public void setUid(String uid){
		 this.uid = uid;
	 }
	 @JsonProperty("uid")
	public String getUid(){
		return this.uid;
	 }
	@JsonProperty("userIp")
	public void setUserIp(String userIp){
		 this.userIp = userIp;
	 }
	 @JsonProperty("userIp")
	public String getUserIp(){
		return this.userIp;
	 }
	/**
	 * logId, like the other fields, is stored as given with no format check.
	 */
	@JsonProperty("logId")
	public void setLogId(String logId){
		 this.logId = logId;
	 }
	 @JsonProperty("logId")
	public String getLogId(){
		return this.logId;
	 }

}
