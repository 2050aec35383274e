/*
 * Carries a user's phone number and their home and company addresses as plain strings. It is the
 * data payload of GetResult in the same package, and Jackson binds each field to the JSON key in
 * its annotations.
 */
package com.jd.open.api.sdk.domain.kplzny.AlphaShenzhouConfigService.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AlphaSZUserWithAddrInfo implements Serializable {

	/**
	 * Stored as received; no format check is made here.
	 */
	private String phone;
	/**
	* 用户手机号
	*/
	@JsonProperty("phone")
	public void setPhone(String phone){
		this.phone = phone;
	}
	@JsonProperty("phone")
	public String getPhone(){
		return this.phone;
	}
	/**
	 * The JSON key is spelled famliyAddress, so the annotation value must keep that spelling to
	 * match responses.
	 */
	private String famliyAddress;
	/**
	* 家庭地址
	*/
	@JsonProperty("famliyAddress")
	public void setFamliyAddress(String famliyAddress){
		this.famliyAddress = famliyAddress;
	}
	@JsonProperty("famliyAddress")
	public String getFamliyAddress(){
		return this.famliyAddress;
	}
	private String companyAddress;
	/**
	* 公司地址
	*/
	@JsonProperty("companyAddress")
	public void setCompanyAddress(String companyAddress){
		this.companyAddress = companyAddress;
	}
	@JsonProperty("companyAddress")
	public String getCompanyAddress(){
		return this.companyAddress;
	}

}
