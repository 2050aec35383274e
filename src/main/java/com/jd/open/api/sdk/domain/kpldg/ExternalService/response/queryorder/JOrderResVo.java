/*
 * Describes one order as returned by an order query: ids, two long time values, several int codes,
 * the union account and an array of JSkuResVo rows for its items. Jackson fills each field through
 * a setter whose @JsonProperty key matches the field name, and writes it back through the matching
 * getter. The class does no checks or conversions of its own, so every value is exactly what was
 * set or read.
 */
package com.jd.open.api.sdk.domain.kpldg.ExternalService.response.queryorder;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class JOrderResVo implements Serializable{
	private long orderId;
	private long parentId;
	/**
	 * orderTime and finishTime are raw long numbers; no unit or time zone is applied here, and an
	 * absent key leaves 0.
	 */
	private long orderTime;
	private long finishTime;
	private int payMonth;
	private int validCode;
	private int orderEmt;
	private int plus;
	private long unionId;
	private long popId;
	private String unionUserName;
	/**
	 * skuList is null when its key is missing. The getter returns the stored array itself rather
	 * than a copy, so callers that edit it change this order.
	 */
	private JSkuResVo[] skuList;

	@JsonProperty("orderId")
	public void setOrderId(long orderId){
		this.orderId = orderId;
	}
	@JsonProperty("orderId")
	public long getOrderId(){
		return this.orderId;
	}
	@JsonProperty("parentId")
	public void setParentId(long parentId){
		this.parentId = parentId;
	}
	@JsonProperty("parentId")
	public long getParentId(){
		return this.parentId;
	}
	@JsonProperty("orderTime")
	public void setOrderTime(long orderTime){
		this.orderTime = orderTime;
	}
	@JsonProperty("orderTime")
	public long getOrderTime(){
		return this.orderTime;
	}
	@JsonProperty("finishTime")
	public void setFinishTime(long finishTime){
		this.finishTime = finishTime;
	}
	@JsonProperty("finishTime")
	public long getFinishTime(){
		return this.finishTime;
	}
	@JsonProperty("payMonth")
	public void setPayMonth(int payMonth){
		this.payMonth = payMonth;
	}
	@JsonProperty("payMonth")
	public int getPayMonth(){
		return this.payMonth;
	}
	@JsonProperty("validCode")
	public void setValidCode(int validCode){
		this.validCode = validCode;
	}
	@JsonProperty("validCode")
	public int getValidCode(){
		return this.validCode;
	}
	@JsonProperty("orderEmt")
	public void setOrderEmt(int orderEmt){
		this.orderEmt = orderEmt;
	}
	@JsonProperty("orderEmt")
	public int getOrderEmt(){
		return this.orderEmt;
	}
	@JsonProperty("plus")
	public void setPlus(int plus){
		this.plus = plus;
	}
	@JsonProperty("plus")
	public int getPlus(){
		return this.plus;
	}
	@JsonProperty("unionId")
	public void setUnionId(long unionId){
		this.unionId = unionId;
	}
	@JsonProperty("unionId")
	public long getUnionId(){
		return this.unionId;
	}
	@JsonProperty("popId")
	public void setPopId(long popId){
		this.popId = popId;
	}
	@JsonProperty("popId")
	public long getPopId(){
		return this.popId;
	}
	@JsonProperty("unionUserName")
	public void setUnionUserName(String unionUserName){
		this.unionUserName = unionUserName;
	}
	@JsonProperty("unionUserName")
	public String getUnionUserName(){
		return this.unionUserName;
	}
	@JsonProperty("skuList")
	public void setSkuList(JSkuResVo[] skuList){
		this.skuList = skuList;
	}
	@JsonProperty("skuList")
	public JSkuResVo[] getSkuList(){
		return this.skuList;
	}

}
