/*
 * Top-level data of a query response, grouping one ResultDatas record, its Paginator and an Ext.
 * Jackson builds each nested object from the datas, paginator and ext keys.
 */
package com.jd.open.api.sdk.domain.kplware.local.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ResultData implements Serializable{

	/**
	 * Each of the three fields stays null when its key is missing, so callers must check for null
	 * before reading the record, paginator or ext.
	 */
	private ResultDatas datas;
	private Paginator paginator;
	private Ext ext;
	@JsonProperty("datas")

	public void setDatas(ResultDatas datas){
	 this.datas=datas;
	}
 
	@JsonProperty("datas")
	public ResultDatas getDatas(){
	 return this.datas;
	}
	@JsonProperty("paginator")

	public void setPaginator(Paginator paginator){
	 this.paginator=paginator;
	}
 
	@JsonProperty("paginator")
	public Paginator getPaginator(){
	 return this.paginator;
	}
	@JsonProperty("ext")

	public void setExt(Ext ext){
	 this.ext=ext;
	}
 
	@JsonProperty("ext")
	public Ext getExt(){
	 return this.ext;
	}
}
