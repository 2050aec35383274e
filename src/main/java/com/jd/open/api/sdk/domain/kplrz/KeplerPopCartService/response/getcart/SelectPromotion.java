/*
 * Records a promotion chosen for a cart entry: its id, type, selection state, multi-select mark
 * and note, each a string bound to the JSON key of the same name. Values pass through untouched
 * and stay null when the key is missing.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 已选促销 
 */
public class SelectPromotion implements Serializable {

	/**
	 * 活动id
	 * @required false
	 */
	private String pid;
	/**
	 * 活动类型
	 * @required false
	 */
	private String ptype;
	/**
	 * 选中状态
	 * @required false
	 */
	private String sstate;
	/**
	 * 多选标 1表示多选
	 * @required false
	 */
	private String multipromo;
	/**
	 * 满减优惠文案
	 * @required false
	 */
	private String pnote;

	@JsonProperty("pid")
	public void setPid(String pid){
		 this.pid=pid;
	}
	 @JsonProperty("pid")
	public String getPid(){
		return this.pid;
	}
	@JsonProperty("ptype")
	public void setPtype(String ptype){
		 this.ptype=ptype;
	}
	 @JsonProperty("ptype")
	public String getPtype(){
		return this.ptype;
	}
	@JsonProperty("sstate")
	public void setSstate(String sstate){
		 this.sstate=sstate;
	}
	 @JsonProperty("sstate")
	public String getSstate(){
		return this.sstate;
	}
	/**
	 * Test the mark with "1".equals(getMultipromo()), which yields false for null instead of
	 * throwing.
	 */
	@JsonProperty("multipromo")
	public void setMultipromo(String multipromo){
		 this.multipromo=multipromo;
	}
	 @JsonProperty("multipromo")
	public String getMultipromo(){
		return this.multipromo;
	}
	@JsonProperty("pnote")
	public void setPnote(String pnote){
		 this.pnote=pnote;
	}
	 @JsonProperty("pnote")
	public String getPnote(){
		return this.pnote;
	}
	
}
