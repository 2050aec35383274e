/*
 * Builds a biz.order.orderTrack.query call from one order number. getAppJsonParams writes it as
 * the only JSON key, getApiMethod returns the method name, and getResponseClass gives
 * OrderOrderTrackQueryResponse as the reply type.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderOrderTrackQueryResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderOrderTrackQueryRequest extends AbstractRequest implements JdRequest<OrderOrderTrackQueryResponse> {

	public OrderOrderTrackQueryRequest(){
		version="1.0";
		
	}
	
	/**
	 * Creates a fresh map on every call, so repeated calls share no state and each one reflects
	 * the current jdOrderId.
	 */
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderOrderTrackQueryResponse> getResponseClass() {
		return OrderOrderTrackQueryResponse.class;
	}
	

	/**
	 * Primitive long, so the value is 0 until it is set, and a 0 still appears in the parameter
	 * map.
	 */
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
		return "biz.order.orderTrack.query";
	}
	
}
