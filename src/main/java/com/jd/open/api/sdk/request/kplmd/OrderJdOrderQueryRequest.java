/*
 * Builds a biz.order.jdOrder.query call for a single order number. getAppJsonParams serialises
 * that number as the only key, getApiMethod supplies the method name, and getResponseClass names
 * OrderJdOrderQueryResponse for the reply.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderJdOrderQueryResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderJdOrderQueryRequest extends AbstractRequest implements JdRequest<OrderJdOrderQueryResponse> {

	public OrderJdOrderQueryRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderJdOrderQueryResponse> getResponseClass() {
		return OrderJdOrderQueryResponse.class;
	}
	

	/**
	 * Defaults to 0, so a query built without setJdOrderId is serialised with jdOrderId 0.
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
		return "biz.order.jdOrder.query";
	}
	
}
