/*
 * Holds the parameters for creating a subscription-message send task as a mutable Jackson 1.x
 * bean. Callers fill it through the setters, and the mapper reads it back through the getters.
 * Field, getter and setter each carry the same JSON key, so all three agree on one name. No
 * accessor validates or transforms its value.
 */
package com.jd.open.api.sdk.domain.kepler.SubscribeMsgJsfService.request.createSubSendTask;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Every field is a reference type (String, Map, Date, Integer), so any property left unset stays
 * null rather than taking a numeric default.
 */
public class SubSendTaskParamJos implements Serializable {

	/**
	 *小程序APPID
	 */
	@JsonProperty("appId")
	private String appId;

	/**
	 *内容参数
	 */
	@JsonProperty("contentData")
	private Map<String, String> contentData;

	/**
	 *业务编码
	 */
	@JsonProperty("businessCode")
	private String businessCode;

	/**
	 *其他接受消息参数
	 */
	@JsonProperty("otherParamsData")
	private Map<String, String> otherParamsData;

	/**
	 *发送时间
	 */
	@JsonProperty("sendTime")
	private Date sendTime;

	/**
	 *发送类型
	 */
	@JsonProperty("sendType")
	private Integer sendType;

	/**
	 *点击消息跳转地址
	 */
	@JsonProperty("jumpPage")
	private String jumpPage;

	/**
	 *业务标识
	 */
	@JsonProperty("businessId")
	private String businessId;

	/**
	 *小程序跳转类型
	 */
	@JsonProperty("miniprogramState")
	private String miniprogramState;

	/**
	 *发送渠道
	 */
	@JsonProperty("channel")
	private String channel;

	/**
	 *任务名称
	 */
	@JsonProperty("taskName")
	private String taskName;

	@JsonProperty("appId")
	public void setAppId(String appId){
		this.appId = appId;
	}
	@JsonProperty("appId")
	public String getAppId(){
		return this.appId;
	}

	/**
	 * Stores the caller's map itself, not a copy, so later changes to that map show up in what is
	 * serialized. The Map<String,String> type means every value is written as a JSON string.
	 */
	@JsonProperty("contentData")
	public void setContentData(Map<String,String> contentData){
		this.contentData = contentData;
	}
	@JsonProperty("contentData")
	public Map<String,String> getContentData(){
		return this.contentData;
	}

	@JsonProperty("businessCode")
	public void setBusinessCode(String businessCode){
		this.businessCode = businessCode;
	}
	@JsonProperty("businessCode")
	public String getBusinessCode(){
		return this.businessCode;
	}

	/**
	 * Same rule as contentData: the map is kept by reference, and its entries become a JSON object
	 * whose values are all strings.
	 */
	@JsonProperty("otherParamsData")
	public void setOtherParamsData(Map<String,String> otherParamsData){
		this.otherParamsData = otherParamsData;
	}
	@JsonProperty("otherParamsData")
	public Map<String,String> getOtherParamsData(){
		return this.otherParamsData;
	}

	/**
	 * The Date is stored by reference. Jackson's default writes a Date as a number of epoch
	 * milliseconds unless the mapper is given a date format.
	 */
	@JsonProperty("sendTime")
	public void setSendTime(Date sendTime){
		this.sendTime = sendTime;
	}
	@JsonProperty("sendTime")
	public Date getSendTime(){
		return this.sendTime;
	}

	/**
	 * sendType is a boxed Integer, so unlike a primitive it can be null, and an unset type can be
	 * told apart from an explicit 0.
	 */
	@JsonProperty("sendType")
	public void setSendType(Integer sendType){
		this.sendType = sendType;
	}
	@JsonProperty("sendType")
	public Integer getSendType(){
		return this.sendType;
	}

	@JsonProperty("jumpPage")
	public void setJumpPage(String jumpPage){
		this.jumpPage = jumpPage;
	}
	@JsonProperty("jumpPage")
	public String getJumpPage(){
		return this.jumpPage;
	}

	@JsonProperty("businessId")
	public void setBusinessId(String businessId){
		this.businessId = businessId;
	}
	@JsonProperty("businessId")
	public String getBusinessId(){
		return this.businessId;
	}

	@JsonProperty("miniprogramState")
	public void setMiniprogramState(String miniprogramState){
		this.miniprogramState = miniprogramState;
	}
	@JsonProperty("miniprogramState")
	public String getMiniprogramState(){
		return this.miniprogramState;
	}

	@JsonProperty("channel")
	public void setChannel(String channel){
		this.channel = channel;
	}
	@JsonProperty("channel")
	public String getChannel(){
		return this.channel;
	}

	@JsonProperty("taskName")
	public void setTaskName(String taskName){
		this.taskName = taskName;
	}
	@JsonProperty("taskName")
	public String getTaskName(){
		return this.taskName;
	}

}
