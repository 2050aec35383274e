/*
 * Describes a biz.message.del call that carries only a message id. getAppJsonParams wraps the id
 * in a one-entry map and returns it as JSON, and getResponseClass names MessageDelResponse as the
 * reply type.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.MessageDelResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class MessageDelRequest extends AbstractRequest implements JdRequest<MessageDelResponse> {

	public MessageDelRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("id", id);
  		return JsonUtil.toJson(params);
	}
	
	public Class<MessageDelResponse> getResponseClass() {
		return MessageDelResponse.class;
	}
	

	
	/**
	 * Held as a String, so if it is never set it is null, and that null is still placed under the
	 * id key.
	 */
	private String id;
	
	@JsonProperty("id")
	public void setId(String id) {
		this.id = id;
	}
	@JsonProperty("id")
	public String getId() {
		return this.id;
	}
	public String getApiMethod() {
		return "biz.message.del";
	}
	
}
