/*
 * Builds a biz.order.cancelorder call for one order. The number set through setJdOrderId is the
 * only parameter that getAppJsonParams serialises, and the reply is parsed as
 * OrderCancelorderResponse.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderCancelorderResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderCancelorderRequest extends AbstractRequest implements JdRequest<OrderCancelorderResponse> {

	/**
	 * The version field is inherited from AbstractRequest, and each request class here fixes it at
	 * 1.0 in its constructor.
	 */
	public OrderCancelorderRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderCancelorderResponse> getResponseClass() {
		return OrderCancelorderResponse.class;
	}
	

	/**
	 * Primitive long: if setJdOrderId is never called, the JSON carries 0 for jdOrderId.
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
		return "biz.order.cancelorder";
	}
	
}
