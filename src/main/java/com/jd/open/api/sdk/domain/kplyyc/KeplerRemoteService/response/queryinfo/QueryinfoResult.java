/*
 * Wraps a query reply: a business message and code, a success flag and one PageResult payload.
 * Each field is bound to its JSON key by @JsonProperty on its getter and setter.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.queryinfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class QueryinfoResult implements Serializable{

	private String bussinessMsg;

	private Integer bussinessCode;

	/**
	 * Primitive, so a missing success key leaves false.
	 */
	private boolean success;

	/**
	 * A single PageResult object rather than a list; it is null when data is absent.
	 */
	private PageResult data;

	@JsonProperty("bussinessMsg")
	public void setBussinessMsg(String bussinessMsg){
		 this.bussinessMsg = bussinessMsg;
	}
	 @JsonProperty("bussinessMsg")
	public String getBussinessMsg(){
		return this.bussinessMsg;
	}

	@JsonProperty("bussinessCode")
	public void setBussinessCode(Integer bussinessCode){
		 this.bussinessCode = bussinessCode;
	}
	 @JsonProperty("bussinessCode")
	public Integer getBussinessCode(){
		return this.bussinessCode;
	}

	@JsonProperty("success")
	public void setSuccess(boolean success){
		 this.success = success;
	}
	 @JsonProperty("success")
	public boolean getSuccess(){
		return this.success;
	}

	@JsonProperty("data")
	public void setData(PageResult data){
		 this.data = data;
	}
	 @JsonProperty("data")
	public PageResult getData(){
		return this.data;
	}

}
