/*
 * Envelope for the order-split response. Jackson fills a business code, a message, a success flag
 * and an AfterSplitVO payload from the JSON keys named in the annotations. Callers are expected to
 * read success and bussinessCode before trusting data.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.splitDeliverNew;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class RemoteResult implements Serializable {

	/**
	 * Boxed, so a missing code stays null and can be told apart from any real value.
	 */
	private Integer bussinessCode;
	/**
	* 拆单业务响应码
	*/
	@JsonProperty("bussinessCode")
	public void setBussinessCode(Integer bussinessCode){
		this.bussinessCode = bussinessCode;
	}
	@JsonProperty("bussinessCode")
	public Integer getBussinessCode(){
		return this.bussinessCode;
	}
	private String bussinessMsg;
	/**
	* 拆单业务提示
	*/
	@JsonProperty("bussinessMsg")
	public void setBussinessMsg(String bussinessMsg){
		this.bussinessMsg = bussinessMsg;
	}
	@JsonProperty("bussinessMsg")
	public String getBussinessMsg(){
		return this.bussinessMsg;
	}
	/**
	 * Primitive boolean, so a response without this key reads as false, and absence looks the same
	 * as failure. The getter is named getSuccess rather than isSuccess, and the annotation on both
	 * methods binds them to the key.
	 */
	private boolean success;
	@JsonProperty("success")
	public void setSuccess(boolean success){
		this.success = success;
	}
	@JsonProperty("success")
	public boolean getSuccess(){
		return this.success;
	}
	/**
	 * Null when the response has no data key, so check it before reading the sub-order ids.
	 */
	private AfterSplitVO data;
	/**
	* 拆单后的返回数据VO
	*/
	@JsonProperty("data")
	public void setData(AfterSplitVO data){
		this.data = data;
	}
	@JsonProperty("data")
	public AfterSplitVO getData(){
		return this.data;
	}

}
