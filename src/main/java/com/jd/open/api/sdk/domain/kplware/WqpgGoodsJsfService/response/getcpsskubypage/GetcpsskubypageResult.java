/*
 * Holds one page returned by the paged SKU query. Jackson (the org.codehaus version) fills errmsg,
 * offset, retcode, toEnd and data from JSON keys of the same names through the annotated setters,
 * and the getters write those same keys when the object is serialized.
 */
package com.jd.open.api.sdk.domain.kplware.WqpgGoodsJsfService.response.getcpsskubypage;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetcpsskubypageResult implements Serializable{

	private String errmsg;
	/**
	* 下页
	*/

	private int offset;
	/**
	* 错误编码 0：成功
	*/

	private int retcode;
	/**
	* 是否到底，0：不是，1：是
	*/

	private int toEnd;
	/**
	* 商品数据
	*/

	private List<WqpgGoods> data;
	@JsonProperty("errmsg")

	public void setErrmsg(String errmsg){
	 this.errmsg=errmsg;
	}
 
	@JsonProperty("errmsg")
	public String getErrmsg(){
	 return this.errmsg;
	}
	@JsonProperty("offset")

	public void setOffset(int offset){
	 this.offset=offset;
	}
 
	@JsonProperty("offset")
	public int getOffset(){
	 return this.offset;
	}
	/**
	 * retcode is a primitive int, so it stays 0 when the key is missing from the JSON. A missing
	 * code therefore reads the same as the success code 0.
	 */
	@JsonProperty("retcode")

	public void setRetcode(int retcode){
	 this.retcode=retcode;
	}
 
	@JsonProperty("retcode")
	public int getRetcode(){
	 return this.retcode;
	}
	@JsonProperty("toEnd")

	public void setToEnd(int toEnd){
	 this.toEnd=toEnd;
	}
 
	@JsonProperty("toEnd")
	public int getToEnd(){
	 return this.toEnd;
	}
	/**
	 * The setter stores the list reference it is given. data stays null when the key is absent, so
	 * callers must check for null before they iterate.
	 */
	@JsonProperty("data")

	public void setData(List<WqpgGoods> data){
	 this.data=data;
	}
 
	@JsonProperty("data")
	public List<WqpgGoods> getData(){
	 return this.data;
	}
}
