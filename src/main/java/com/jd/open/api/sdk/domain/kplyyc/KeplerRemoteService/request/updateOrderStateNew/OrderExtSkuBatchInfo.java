/*
 * Holds one batch entry of a SKU as a plain bean that Jackson 1.x reads and writes. Each field has
 * a getter and setter pair tagged with the same @JsonProperty key, so the annotation, not the Java
 * name, fixes the wire key; there is no shared state and no call order.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.request.updateOrderStateNew;

import java.io.Serializable;
import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderExtSkuBatchInfo implements Serializable{

	/**
	 * Boxed Integer, so a missing batchCount stays null rather than 0.
	 */
	private Integer batchCount;

	/**
	 * Kept as raw text: no date parsing or format check happens here, and validTime is handled the
	 * same way.
	 */
	private String manufactureTime;

	private String validTime;

	private String batchNum;

	private BigDecimal skuPrice;

	@JsonProperty("manufactureTime")
	public void setManufactureTime(String manufactureTime){
		 this.manufactureTime = manufactureTime;
	}
	 @JsonProperty("manufactureTime")
	public String getManufactureTime(){
		return this.manufactureTime;
	}

	@JsonProperty("validTime")
	public void setValidTime(String validTime){
		 this.validTime = validTime;
	}
	 @JsonProperty("validTime")
	public String getValidTime(){
		return this.validTime;
	}

	@JsonProperty("batchNum")
	public void setBatchNum(String batchNum){
		 this.batchNum = batchNum;
	}
	 @JsonProperty("batchNum")
	public String getBatchNum(){
		return this.batchNum;
	}

	@JsonProperty("batchCount")
	public void setBatchCount(Integer batchCount){
		 this.batchCount = batchCount;
	}
	 @JsonProperty("batchCount")
	public Integer getBatchCount(){
		return this.batchCount;
	}

	@JsonProperty("skuPrice")
	public void setSkuPrice(BigDecimal skuPrice){
		 this.skuPrice = skuPrice;
	}
	 @JsonProperty("skuPrice")
	public BigDecimal getSkuPrice(){
		return this.skuPrice;
	}

}
