/*
 * Describes a biz.message.get call that takes a single type value. getAppJsonParams serialises a
 * one-entry map that holds type, getApiMethod supplies the method name, and getResponseClass names
 * MessageGetResponse as the reply class.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.MessageGetResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class MessageGetRequest extends AbstractRequest implements JdRequest<MessageGetResponse> {

	public MessageGetRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("type", type);
  		return JsonUtil.toJson(params);
	}
	
	public Class<MessageGetResponse> getResponseClass() {
		return MessageGetResponse.class;
	}
	

	
	/**
	 * Unlike the order-id requests, type is a String, so an unset value reaches the map as null
	 * rather than 0.
	 */
	private String type;
	
	@JsonProperty("type")
	public void setType(String type) {
		this.type = type;
	}
	@JsonProperty("type")
	public String getType() {
		return this.type;
	}
	public String getApiMethod() {
		return "biz.message.get";
	}
	
}
