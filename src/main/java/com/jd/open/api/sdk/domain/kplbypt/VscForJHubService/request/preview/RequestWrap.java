/*
 * Wraps a Preview payload with caller context: merchant, app, token, operator, client address and
 * tracker id. Jackson binds each value to a JSON key equal to the field name. Each setter and
 * getter pair carries the same @JsonProperty name, so renaming a key means changing both
 * annotations, or reading and writing will disagree.
 */
package com.jd.open.api.sdk.domain.kplbypt.VscForJHubService.request.preview;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class RequestWrap implements Serializable{
	private String merchantCode;
	private String appCode;
	private String token;
	/**
	 * The int fields source, businessType and clientPort stay 0 when their key is absent, so a
	 * missing value and an explicit 0 look the same after reading.
	 */
	private int source;
	private int businessType;
	private Preview data;
	private String operator;
	private String clientIp;
	/**
	 * clientPort is an int, so any port value from 0 to 65535 fits without narrowing.
	 */
	private int clientPort;
	private String trackerId;

	@JsonProperty("merchantCode")
	public void setMerchantCode(String merchantCode){
		this.merchantCode = merchantCode;
	}
	@JsonProperty("merchantCode")
	public String getMerchantCode(){
		return this.merchantCode;
	}
	@JsonProperty("appCode")
	public void setAppCode(String appCode){
		this.appCode = appCode;
	}
	@JsonProperty("appCode")
	public String getAppCode(){
		return this.appCode;
	}
	@JsonProperty("token")
	public void setToken(String token){
		this.token = token;
	}
	@JsonProperty("token")
	public String getToken(){
		return this.token;
	}
	@JsonProperty("source")
	public void setSource(int source){
		this.source = source;
	}
	@JsonProperty("source")
	public int getSource(){
		return this.source;
	}
	@JsonProperty("businessType")
	public void setBusinessType(int businessType){
		this.businessType = businessType;
	}
	@JsonProperty("businessType")
	public int getBusinessType(){
		return this.businessType;
	}
	/**
	 * Stores the Preview reference as given, so later edits to that Preview object show up when
	 * this wrapper is written out.
	 */
	@JsonProperty("data")
	public void setData(Preview data){
		this.data = data;
	}
	@JsonProperty("data")
	public Preview getData(){
		return this.data;
	}
	@JsonProperty("operator")
	public void setOperator(String operator){
		this.operator = operator;
	}
	@JsonProperty("operator")
	public String getOperator(){
		return this.operator;
	}
	@JsonProperty("clientIp")
	public void setClientIp(String clientIp){
		this.clientIp = clientIp;
	}
	@JsonProperty("clientIp")
	public String getClientIp(){
		return this.clientIp;
	}
	@JsonProperty("clientPort")
	public void setClientPort(int clientPort){
		this.clientPort = clientPort;
	}
	@JsonProperty("clientPort")
	public int getClientPort(){
		return this.clientPort;
	}
	@JsonProperty("trackerId")
	public void setTrackerId(String trackerId){
		this.trackerId = trackerId;
	}
	@JsonProperty("trackerId")
	public String getTrackerId(){
		return this.trackerId;
	}

}
