/*
 * Holds an array of Sku entries and a totalNum count, which Jackson 1.x fills from the keys list
 * and totalNum. The two are set independently, so totalNum need not equal list.length. When
 * absent, list stays null and totalNum stays 0.
 */
package com.jd.open.api.sdk.domain.kepler.ExternalService.response.sku;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 京东SKU列表
 *
 */
public class SkuList implements Serializable{

	private Sku[] list;
	private long totalNum;

	@JsonProperty("totalNum")
	public void setTotalNum(long totalNum){
		this.totalNum = totalNum;
	}
	@JsonProperty("totalNum")
	public long getTotalNum(){
		return this.totalNum;
	}

	@JsonProperty("list")
	public void setList(Sku[] list){
		this.list = list;
	}
	@JsonProperty("list")
	public Sku[] getList(){
		return this.list;
	}

}
