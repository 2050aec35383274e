/*
 * Prepares the biz.order.jdOrderIDByThridOrderID.query call, whose single input is a thirdOrder
 * number. getAppJsonParams sends it under the thirdOrder key, and getResponseClass names the reply
 * type.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderJdOrderIDByThridOrderIDQueryResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderJdOrderIDByThridOrderIDQueryRequest extends AbstractRequest implements JdRequest<OrderJdOrderIDByThridOrderIDQueryResponse> {

	public OrderJdOrderIDByThridOrderIDQueryRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("thirdOrder", thirdOrder);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderJdOrderIDByThridOrderIDQueryResponse> getResponseClass() {
		return OrderJdOrderIDByThridOrderIDQueryResponse.class;
	}
	

	/**
	 * Held as a long here, while OrderUniteSubmitRequest keeps thirdOrder as a String. A value
	 * containing letters can be set on that request but not on this one, and an unset value here
	 * is 0 rather than null.
	 */
	private long thirdOrder;
	
	@JsonProperty("thirdOrder")
	public void setThirdOrder(long thirdOrder) {
		this.thirdOrder = thirdOrder;
	}
	@JsonProperty("thirdOrder")
	public long getThirdOrder() {
		return this.thirdOrder;
	}
	public String getApiMethod() {
		return "biz.order.jdOrderIDByThridOrderID.query";
	}
	
}
