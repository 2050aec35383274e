/*
 * Carries the optional parameters of a link-generation call as a Jackson-bound bean, with one
 * setter and getter per field, each annotated with the same JSON key as the field name. Values
 * pass through unchanged, and any field never set reads back as null.
 */
package com.jd.open.api.sdk.domain.kpldg.GenKeplerUrlService.request.keplerurl;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * All seven fields are Strings marked as not required, and none has a default, so an instance
 * built with no setter calls holds only nulls.
 */
public class GenKeplerUrlRequest implements Serializable {


	 /**
	 * <p/>
		 * 分销类型
	 * <br/>
	 *
		 * 必填: false
	 */
	private String sourceEmt;

	 /**
	 * <p/>
		 * 推客ID
	 * <br/>
	 *
		 * 必填: false
	 */
	private String unionId;

	 /**
	 * <p/>
		 * 应用ID
	 * <br/>
	 *
		 * 必填: false
	 */
	private String webId;

	 /**
	 * <p/>
		 * 京东Sku ID列表
	 * <br/>
	 *
		 * 必填: false
	 */
	private String skuList;

	 /**
	 * <p/>
		 * 应用appKey
	 * <br/>
	 *
		 * 必填: false
	 */
	private String appKey;

	 /**
	 * <p/>
		 * 目标页面类型
	 * <br/>
	 *
		 * 必填: false
	 */
	private String type;

	 /**
	 * <p/>
		 * 子渠道标签
	 * <br/>
	 *
		 * 必填: false
	 */
	private String subUnionId;

	@JsonProperty("sourceEmt")
	public void setSourceEmt(String sourceEmt){
		 this.sourceEmt = sourceEmt;
	 }
	 @JsonProperty("sourceEmt")
	public String getSourceEmt(){
		return this.sourceEmt;
	 }
	@JsonProperty("unionId")
	public void setUnionId(String unionId){
		 this.unionId = unionId;
	 }
	 @JsonProperty("unionId")
	public String getUnionId(){
		return this.unionId;
	 }
	@JsonProperty("webId")
	public void setWebId(String webId){
		 this.webId = webId;
	 }
	 @JsonProperty("webId")
	public String getWebId(){
		return this.webId;
	 }
	/**
	 * skuList is a single String, so several SKU IDs must already be joined by the caller; this
	 * setter does not join, split or check them.
	 */
	@JsonProperty("skuList")
	public void setSkuList(String skuList){
		 this.skuList = skuList;
	 }
	 @JsonProperty("skuList")
	public String getSkuList(){
		return this.skuList;
	 }
	@JsonProperty("appKey")
	public void setAppKey(String appKey){
		 this.appKey = appKey;
	 }
	 @JsonProperty("appKey")
	public String getAppKey(){
		return this.appKey;
	 }
	@JsonProperty("type")
	public void setType(String type){
		 this.type = type;
	 }
	 @JsonProperty("type")
	public String getType(){
		return this.type;
	 }
	@JsonProperty("subUnionId")
	public void setSubUnionId(String subUnionId){
		 this.subUnionId = subUnionId;
	 }
	 @JsonProperty("subUnionId")
	public String getSubUnionId(){
		return this.subUnionId;
	 }

}
