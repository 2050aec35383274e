/*
 * Builds the biz.order.occupyStock.confirm call for one order number. getAppJsonParams serialises
 * that number alone, and getResponseClass names OrderOccupyStockConfirmResponse as the reply type.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderOccupyStockConfirmResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderOccupyStockConfirmRequest extends AbstractRequest implements JdRequest<OrderOccupyStockConfirmResponse> {

	public OrderOccupyStockConfirmRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderOccupyStockConfirmResponse> getResponseClass() {
		return OrderOccupyStockConfirmResponse.class;
	}
	

	/**
	 * Unlike the other order-id requests here, this is a boxed Long: an unset id stays null and
	 * setJdOrderId accepts null. getJdOrderId can therefore return null, and unboxing that result
	 * into a long throws NullPointerException.
	 */
	private Long jdOrderId;
	
	@JsonProperty("jdOrderId")
	public void setJdOrderId(Long jdOrderId) {
		this.jdOrderId = jdOrderId;
	}
	@JsonProperty("jdOrderId")
	public Long getJdOrderId() {
		return this.jdOrderId;
	}
	public String getApiMethod() {
		return "biz.order.occupyStock.confirm";
	}
	
}
