/*
 * Prepares the jd.kpl.open.selectjdorder.query call from an order number and a queryExts string.
 * getAppJsonParams packs both into a sorted map and serialises it to JSON. getApiMethod and
 * getResponseClass give the remote method name and the type the reply is parsed into.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.KplOpenSelectjdorderQueryResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class KplOpenSelectjdorderQueryRequest extends AbstractRequest implements JdRequest<KplOpenSelectjdorderQueryResponse> {

	public KplOpenSelectjdorderQueryRequest(){
		version="1.0";
		
	}
	
	public String getAppJsonParams() throws IOException{
  		// A TreeMap orders keys by string comparison, so jdOrderId always comes before queryExts,
  		// whatever order the puts run in.
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("jdOrderId", jdOrderId);
  		params.put("queryExts", queryExts);
  		return JsonUtil.toJson(params);
	}
	
	public Class<KplOpenSelectjdorderQueryResponse> getResponseClass() {
		return KplOpenSelectjdorderQueryResponse.class;
	}
	

	/**
	 * Defaults to 0 when never set, and that 0 still goes into the parameter map.
	 */
	private long jdOrderId;

	/**
	 * Stays null unless it is set; the null is still put in the map, and JsonUtil decides how it
	 * is written.
	 */
	private String queryExts;
	
	@JsonProperty("jdOrderId")
	public void setJdOrderId(long jdOrderId) {
		this.jdOrderId = jdOrderId;
	}
	@JsonProperty("jdOrderId")
	public long getJdOrderId() {
		return this.jdOrderId;
	}
	@JsonProperty("queryExts")
	public void setQueryExts(String queryExts) {
		this.queryExts = queryExts;
	}
	@JsonProperty("queryExts")
	public String getQueryExts() {
		return this.queryExts;
	}
	public String getApiMethod() {
		return "jd.kpl.open.selectjdorder.query";
	}
	
}
