/*
 * Builds a biz.order.doPay call whose only parameter is the order number. getAppJsonParams turns
 * it into a one-key JSON object, and getResponseClass gives OrderDoPayResponse as the reply type.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderDoPayResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderDoPayRequest extends AbstractRequest implements JdRequest<OrderDoPayResponse> {

	public OrderDoPayRequest(){
		version="1.0";
		
	}
	
	/**
	 * Reads jdOrderId each time it runs, so a later setJdOrderId call does not change a string
	 * already returned.
	 */
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderDoPayResponse> getResponseClass() {
		return OrderDoPayResponse.class;
	}
	

	private long jdOrderId;
	
	@JsonProperty("jdOrderId")
	public void setJdOrderId(long jdOrderId) {
		this.jdOrderId = jdOrderId;
	}
	@JsonProperty("jdOrderId")
	public long getJdOrderId() {
		return this.jdOrderId;
	}
	public String getApiMethod() {
		return "biz.order.doPay";
	}
	
}
