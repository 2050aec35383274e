/*
 * Holds the inputs for turning a set of links into promotion links as a plain Jackson-bound bean.
 * Each private field is reached only through a paired setter and getter whose @JsonProperty name
 * matches the field, so JSON keys map one to one onto fields. No setter validates or transforms
 * its argument.
 */
package com.jd.open.api.sdk.domain.kpldg.GenKeplerUrlService.request.cpslink;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 *
 * 微信H5推广链接集合参数入参
 *
 **/
public class KeplerUrlparam implements Serializable {


	 /**
	 * <p/>
		 * 各类跳转链接集,多条链接以半角逗号隔开
	 * <br/>
	 *
		 * 必填: true
	 */
	private String urls;

	 /**
	 * <p/>
		 * 生成链接类型(跳转京东客户端类型)
	 * <br/>
	 *
		 * 必填: false
	 */
	private String type;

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
		 * 子渠道标签
	 * <br/>
	 *
		 * 必填: false
	 */
	private String subUnionId;

	 /**
	 * <p/>
		 * 短链接
	 * <br/>
	 *
		 * 必填: false
	 */
	private String jdShortUrl;

	/**
	 * Nothing here enforces the required marker on urls, and a null is stored as is. The whole
	 * comma-joined string, e.g. "u1,u2", is kept as one value and never split in this class.
	 */
	@JsonProperty("urls")
	public void setUrls(String urls){
		 this.urls = urls;
	 }
	 @JsonProperty("urls")
	public String getUrls(){
		return this.urls;
	 }
	@JsonProperty("type")
	public void setType(String type){
		 this.type = type;
	 }
	 @JsonProperty("type")
	public String getType(){
		return this.type;
	 }
	@JsonProperty("appKey")
	public void setAppKey(String appKey){
		 this.appKey = appKey;
	 }
	 @JsonProperty("appKey")
	public String getAppKey(){
		return this.appKey;
	 }
	@JsonProperty("subUnionId")
	public void setSubUnionId(String subUnionId){
		 this.subUnionId = subUnionId;
	 }
	 @JsonProperty("subUnionId")
	public String getSubUnionId(){
		return this.subUnionId;
	 }
	@JsonProperty("jdShortUrl")
	public void setJdShortUrl(String jdShortUrl){
		 this.jdShortUrl = jdShortUrl;
	 }
	 @JsonProperty("jdShortUrl")
	public String getJdShortUrl(){
		return this.jdShortUrl;
	 }

}
