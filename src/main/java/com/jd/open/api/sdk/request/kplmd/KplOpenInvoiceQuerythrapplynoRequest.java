/*
 * Builds the request for the jd.kpl.open.invoice.querythrapplyno method from one order number.
 * getAppJsonParams turns that number into a one-key JSON object, getApiMethod returns the remote
 * method name, and getResponseClass names the type the reply is mapped to.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.KplOpenInvoiceQuerythrapplynoResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class KplOpenInvoiceQuerythrapplynoRequest extends AbstractRequest implements JdRequest<KplOpenInvoiceQuerythrapplynoResponse> {

	public KplOpenInvoiceQuerythrapplynoRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		// A TreeMap keeps its keys sorted, so the JSON key order is the same on every call.
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		return JsonUtil.toJson(params);
	}
	
	public Class<KplOpenInvoiceQuerythrapplynoResponse> getResponseClass() {
		return KplOpenInvoiceQuerythrapplynoResponse.class;
	}
	

	/**
	 * This is a primitive long, so if setJdOrderId is never called the map holds 0 under
	 * jdOrderId.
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
		return "jd.kpl.open.invoice.querythrapplyno";
	}
	
}
