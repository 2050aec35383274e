/*
 * Wraps the reply of a split-order call: a business code and message, a success flag and a list of
 * OrderInfo records from this package. Each field is bound to its JSON key by @JsonProperty on its
 * getter and setter for Jackson 1.x.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.getSplitOrders;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class RemoteResult implements Serializable{

	/**
	 * Boxed, so it is null when the reply leaves the code out.
	 */
	private Integer bussinessCode;

	private String bussinessMsg;

	private List<OrderInfo> data;

	/**
	 * Primitive boolean, so a reply without the success key reads as false.
	 */
	private boolean success;

	@JsonProperty("bussinessCode")
	public void setBussinessCode(Integer bussinessCode){
		 this.bussinessCode = bussinessCode;
	}
	 @JsonProperty("bussinessCode")
	public Integer getBussinessCode(){
		return this.bussinessCode;
	}

	@JsonProperty("bussinessMsg")
	public void setBussinessMsg(String bussinessMsg){
		 this.bussinessMsg = bussinessMsg;
	}
	 @JsonProperty("bussinessMsg")
	public String getBussinessMsg(){
		return this.bussinessMsg;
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
	public void setData(List<OrderInfo> data){
		 this.data = data;
	}
	 @JsonProperty("data")
	public List<OrderInfo> getData(){
		return this.data;
	}

}
