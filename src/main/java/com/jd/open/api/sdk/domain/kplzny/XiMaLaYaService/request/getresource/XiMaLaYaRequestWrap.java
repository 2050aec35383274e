/*
 * Packs an HTTP-style resource request into flat fields (URI, method, query string, parameter map
 * and timestamp) so Jackson can send it as JSON. Each field maps to the key named in its
 * annotations.
 */
package com.jd.open.api.sdk.domain.kplzny.XiMaLaYaService.request.getresource;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class XiMaLaYaRequestWrap implements Serializable {

	/**
	 * A plain String; no URI parsing or validation happens here.
	 */
	private String requestURI;
	/**
	* 请求内容的标示码
	*/
	@JsonProperty("requestURI")
	public void setRequestURI(String requestURI){
		this.requestURI = requestURI;
	}
	@JsonProperty("requestURI")
	public String getRequestURI(){
		return this.requestURI;
	}
	private String requestMethod;
	/**
	* 请求方法类型
	*/
	@JsonProperty("requestMethod")
	public void setRequestMethod(String requestMethod){
		this.requestMethod = requestMethod;
	}
	@JsonProperty("requestMethod")
	public String getRequestMethod(){
		return this.requestMethod;
	}
	/**
	 * Kept separate from the URI, so the caller must not repeat the query inside requestURI.
	 */
	private String requestQueryString;
	/**
	* 请求URL里的查询字符串
	*/
	@JsonProperty("requestQueryString")
	public void setRequestQueryString(String requestQueryString){
		this.requestQueryString = requestQueryString;
	}
	@JsonProperty("requestQueryString")
	public String getRequestQueryString(){
		return this.requestQueryString;
	}
	/**
	 * Typed as String, not Map, so the caller must encode the parameters into one string before
	 * setting it.
	 */
	private String requestParameterMap;
	/**
	* 请求参数Map
	*/
	@JsonProperty("requestParameterMap")
	public void setRequestParameterMap(String requestParameterMap){
		this.requestParameterMap = requestParameterMap;
	}
	@JsonProperty("requestParameterMap")
	public String getRequestParameterMap(){
		return this.requestParameterMap;
	}
	/**
	 * Primitive long, so an unset timestamp is sent as 0 rather than omitted. Its unit is not
	 * fixed by this class.
	 */
	private long timestamp;
	/**
	* 时间戳
	*/
	@JsonProperty("timestamp")
	public void setTimestamp(long timestamp){
		this.timestamp = timestamp;
	}
	@JsonProperty("timestamp")
	public long getTimestamp(){
		return this.timestamp;
	}

}
