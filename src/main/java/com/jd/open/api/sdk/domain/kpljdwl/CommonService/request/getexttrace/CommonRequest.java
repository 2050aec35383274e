/*
 * Carries the inputs of an external trace query as a Jackson bean of eight String fields, each
 * read and written through a setter and getter annotated with the field's own name as JSON key.
 * Its shape matches the getexpressinfo request, but here only bussName is marked required.
 */
package com.jd.open.api.sdk.domain.kpljdwl.CommonService.request.getexttrace;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Apart from bussName, any field may be left unset and then reads back as null; the class applies
 * no defaults.
 */
public class CommonRequest implements Serializable {


	 /**
	 * <p/>
		 * 手机号后4位
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String mobile;

	 /**
	 * <p/>
		 * 设备厂商编码
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String factoryId;

	 /**
	 * <p/>
		 * 外部编码
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String orderNum;

	 /**
	 * <p/>
		 * Android设备号
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String androidId;

	 /**
	 * <p/>
		 * 国际移动设备识别码(IMEI)
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String imei;

	 /**
	 * <p/>
		 * 路由器mac地址
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String wifiMac;

	 /**
	 * <p/>
		 * 客户端IP
	 * <br/>
	 * 
		 * 必填: false
	 */
	private String clientIp;

	 /**
	 * <p/>
		 * 业务标识
	 * <br/>
	 * 
		 * 必填: true
	 */
	private String bussName;

	@JsonProperty("orderNum")
	public void setOrderNum(String orderNum){
		 this.orderNum = orderNum;
	 }
	 @JsonProperty("orderNum")
	public String getOrderNum(){
		return this.orderNum;
	 }
	@JsonProperty("mobile")
	public void setMobile(String mobile){
		 this.mobile = mobile;
	 }
	 @JsonProperty("mobile")
	public String getMobile(){
		return this.mobile;
	 }
	@JsonProperty("factoryId")
	public void setFactoryId(String factoryId){
		 this.factoryId = factoryId;
	 }
	 @JsonProperty("factoryId")
	public String getFactoryId(){
		return this.factoryId;
	 }
	@JsonProperty("androidId")
	public void setAndroidId(String androidId){
		 this.androidId = androidId;
	 }
	 @JsonProperty("androidId")
	public String getAndroidId(){
		return this.androidId;
	 }
	@JsonProperty("imei")
	public void setImei(String imei){
		 this.imei = imei;
	 }
	 @JsonProperty("imei")
	public String getImei(){
		return this.imei;
	 }
	@JsonProperty("wifiMac")
	public void setWifiMac(String wifiMac){
		 this.wifiMac = wifiMac;
	 }
	 @JsonProperty("wifiMac")
	public String getWifiMac(){
		return this.wifiMac;
	 }
	/**
	 * clientIp, like the device IDs, is stored verbatim with no format check.
	 */
	@JsonProperty("clientIp")
	public void setClientIp(String clientIp){
		 this.clientIp = clientIp;
	 }
	 @JsonProperty("clientIp")
	public String getClientIp(){
		return this.clientIp;
	 }
	/**
	 * bussName is the one field marked required, yet its setter stores null like any other.
	 */
	@JsonProperty("bussName")
	public void setBussName(String bussName){
		 this.bussName = bussName;
	 }
	 @JsonProperty("bussName")
	public String getBussName(){
		return this.bussName;
	 }

}
