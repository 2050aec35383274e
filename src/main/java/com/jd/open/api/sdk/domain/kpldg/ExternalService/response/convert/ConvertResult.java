/*
 * Holds the outcome of a conversion: an int convertCode with its convertMsg, a JSFClickURLResult,
 * and a separate String code with msg. Jackson binds all of them to JSON keys of the same names.
 */
package com.jd.open.api.sdk.domain.kpldg.ExternalService.response.convert;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ConvertResult implements Serializable{
	/**
	 * convertCode is an int and stays 0 when its key is absent, while code is a String and stays
	 * null, so the two need different checks for absence.
	 */
	private int convertCode;
	private String convertMsg;
	private JSFClickURLResult clickUrl;
	private String code;
	private String msg;

	@JsonProperty("convertCode")
	public void setConvertCode(int convertCode){
		this.convertCode = convertCode;
	}
	@JsonProperty("convertCode")
	public int getConvertCode(){
		return this.convertCode;
	}
	@JsonProperty("convertMsg")
	public void setConvertMsg(String convertMsg){
		this.convertMsg = convertMsg;
	}
	@JsonProperty("convertMsg")
	public String getConvertMsg(){
		return this.convertMsg;
	}
	@JsonProperty("clickUrl")
	public void setClickUrl(JSFClickURLResult clickUrl){
		this.clickUrl = clickUrl;
	}
	@JsonProperty("clickUrl")
	public JSFClickURLResult getClickUrl(){
		return this.clickUrl;
	}
	@JsonProperty("code")
	public void setCode(String code){
		this.code = code;
	}
	@JsonProperty("code")
	public String getCode(){
		return this.code;
	}
	@JsonProperty("msg")
	public void setMsg(String msg){
		this.msg = msg;
	}
	@JsonProperty("msg")
	public String getMsg(){
		return this.msg;
	}

}
