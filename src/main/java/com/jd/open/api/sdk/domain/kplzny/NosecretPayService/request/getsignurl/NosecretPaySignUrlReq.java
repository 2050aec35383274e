/*
 * Request body for getting a no-secret-pay signing URL. It carries device identifiers, an optional
 * return URL and an app type, and Jackson serialises each field under the key in its annotations.
 */
package com.jd.open.api.sdk.domain.kplzny.NosecretPayService.request.getsignurl;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class NosecretPaySignUrlReq implements Serializable {

	/**
	 * Which identifier goes here depends on the platform, as the Javadoc below states.
	 */
	private String deviceId;
	/**
	* Android、iOS应该为idfa ， 嵌入式智能硬件为设备ID
	*/
	@JsonProperty("deviceId")
	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}
	@JsonProperty("deviceId")
	public String getDeviceId(){
		return this.deviceId;
	}
	/**
	 * Optional, so it may be left null.
	 */
	private String returnUrl;
	/**
	* 可选，如果传入返回可跳回原来的页面
	*/
	@JsonProperty("returnUrl")
	public void setReturnUrl(String returnUrl){
		this.returnUrl = returnUrl;
	}
	@JsonProperty("returnUrl")
	public String getReturnUrl(){
		return this.returnUrl;
	}
	/**
	 * Marked required in its Javadoc, but the setter accepts null, so the caller must supply it.
	 */
	private String macAddress;
	/**
	* 必选，MAC地址
	*/
	@JsonProperty("macAddress")
	public void setMacAddress(String macAddress){
		this.macAddress = macAddress;
	}
	@JsonProperty("macAddress")
	public String getMacAddress(){
		return this.macAddress;
	}
	private String imei;
	/**
	* 必选，设备IMEI
	*/
	@JsonProperty("imei")
	public void setImei(String imei){
		this.imei = imei;
	}
	@JsonProperty("imei")
	public String getImei(){
		return this.imei;
	}
	/**
	 * Boxed, so it can stay null. The setter accepts any Integer, so keeping the value to the
	 * documented 1 or 2 is up to the caller.
	 */
	private Integer appType;
	/**
	* 1：跳转JD钱包授权
2：跳转客户端授权
	*/
	@JsonProperty("appType")
	public void setAppType(Integer appType){
		this.appType = appType;
	}
	@JsonProperty("appType")
	public Integer getAppType(){
		return this.appType;
	}

}
