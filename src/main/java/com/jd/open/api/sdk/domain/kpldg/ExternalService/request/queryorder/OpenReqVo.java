/*
 * Gathers the parameters of an order query: two union ids, an optType, a time string and paging
 * values. Jackson binds each one to a JSON key of the same name.
 */
package com.jd.open.api.sdk.domain.kpldg.ExternalService.request.queryorder;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class OpenReqVo implements Serializable{
	private long unionId;
	private long childUnionId;
	private int optType;
	/**
	 * time is kept as text exactly as set; no parsing or format check happens here.
	 */
	private String time;
	/**
	 * pageNo and pageSize are plain ints with no range check; both stay 0 when not set.
	 */
	private int pageNo;
	private int pageSize;

	@JsonProperty("unionId")
	public void setUnionId(long unionId){
		this.unionId = unionId;
	}
	@JsonProperty("unionId")
	public long getUnionId(){
		return this.unionId;
	}
	@JsonProperty("childUnionId")
	public void setChildUnionId(long childUnionId){
		this.childUnionId = childUnionId;
	}
	@JsonProperty("childUnionId")
	public long getChildUnionId(){
		return this.childUnionId;
	}
	@JsonProperty("optType")
	public void setOptType(int optType){
		this.optType = optType;
	}
	@JsonProperty("optType")
	public int getOptType(){
		return this.optType;
	}
	@JsonProperty("time")
	public void setTime(String time){
		this.time = time;
	}
	@JsonProperty("time")
	public String getTime(){
		return this.time;
	}
	@JsonProperty("pageNo")
	public void setPageNo(int pageNo){
		this.pageNo = pageNo;
	}
	@JsonProperty("pageNo")
	public int getPageNo(){
		return this.pageNo;
	}
	@JsonProperty("pageSize")
	public void setPageSize(int pageSize){
		this.pageSize = pageSize;
	}
	@JsonProperty("pageSize")
	public int getPageSize(){
		return this.pageSize;
	}

}
