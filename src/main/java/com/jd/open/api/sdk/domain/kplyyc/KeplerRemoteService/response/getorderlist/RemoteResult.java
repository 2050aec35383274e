/*
 * Wraps the reply of an order-list call: business code and message, a success flag and a list of
 * this package's own OrderInfo records. Jackson 1.x maps each one through the getter and setter
 * that carry the matching @JsonProperty key.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.getorderlist;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class RemoteResult implements Serializable{

	/**
	 * Boxed, so an absent code is null rather than 0.
	 */
	private Integer bussinessCode;

	private String bussinessMsg;

	private List<OrderInfo> data;

	/**
	 * Primitive, so a missing success key gives false, the same as an explicit false.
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
