/*
 * Holds batched subscription behaviour as four String arrays, each bound to its JSON key on field,
 * getter and setter. Setters keep the caller's array and getters return that same array, so
 * editing it after setting changes the payload.
 */
package com.jd.open.api.sdk.domain.kepler.SubscribeMsgJsfService.request.saveBatchSubBehaviour;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class BusinessBehaviourJsfDto implements Serializable {

	/**
	 *消息模板id
	 */
	@JsonProperty("templateId")
	private String[] templateId;

	/**
	 *行为，0点击订阅按钮
	 */
	@JsonProperty("behaviour")
	private String[] behaviour;

	/**
	 *业务模块标识
	 */
	@JsonProperty("businessCode")
	private String[] businessCode;

	/**
	 *业务编码
	 */
	@JsonProperty("businessId")
	private String[] businessId;

	/**
	 * An unset array stays null and, with Jackson's default inclusion, is written as null, while a
	 * zero-length array is written as [].
	 */
	@JsonProperty("templateId")
	public void setTemplateId(String[] templateId){
		this.templateId = templateId;
	}
	@JsonProperty("templateId")
	public String[] getTemplateId(){
		return this.templateId;
	}

	@JsonProperty("behaviour")
	public void setBehaviour(String[] behaviour){
		this.behaviour = behaviour;
	}
	@JsonProperty("behaviour")
	public String[] getBehaviour(){
		return this.behaviour;
	}

	@JsonProperty("businessCode")
	public void setBusinessCode(String[] businessCode){
		this.businessCode = businessCode;
	}
	@JsonProperty("businessCode")
	public String[] getBusinessCode(){
		return this.businessCode;
	}

	@JsonProperty("businessId")
	public void setBusinessId(String[] businessId){
		this.businessId = businessId;
	}
	@JsonProperty("businessId")
	public String[] getBusinessId(){
		return this.businessId;
	}

}
