/*
 * Describes one shipment for a production plan order, mapped to and from JSON by Jackson under the
 * annotated keys. The numeric IDs are boxed Long, so an unset one stays null rather than 0. This
 * lets a caller leave installId empty when the shipment has no install order.
 */
package com.jd.open.api.sdk.domain.kplorder.PlanService.request.shipmentorder;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ShipmentParam implements Serializable{

	/**
	 * 商家id
	 */
	private Long venderId;

	@JsonProperty("venderId")
	public void setVenderId(Long venderId){
		 this.venderId=venderId;
	 }
	 @JsonProperty("venderId")
	 public Long getVenderId(){
		return this.venderId;
	 }
	/**
	 * 生产计划单号
	 */
	private Long planId;

	@JsonProperty("planId")
	public void setPlanId(Long planId){
		 this.planId=planId;
	 }
	 @JsonProperty("planId")
	 public Long getPlanId(){
		return this.planId;
	 }
	/**
	 * 商家订单号
	 */
	private Long orderId;

	@JsonProperty("orderId")
	public void setOrderId(Long orderId){
		 this.orderId=orderId;
	 }
	 @JsonProperty("orderId")
	 public Long getOrderId(){
		return this.orderId;
	 }
	/**
	 * 发货物流商id
	 */
	private String logiCoprId;

	/**
	 * The carrier ID and logiNo are strings, so leading zeros or letters in them survive
	 * unchanged, unlike the Long IDs above.
	 */
	@JsonProperty("logiCoprId")
	public void setLogiCoprId(String logiCoprId){
		 this.logiCoprId=logiCoprId;
	 }
	 @JsonProperty("logiCoprId")
	 public String getLogiCoprId(){
		return this.logiCoprId;
	 }
	/**
	 * 物流单号
	 */
	private String logiNo;

	@JsonProperty("logiNo")
	public void setLogiNo(String logiNo){
		 this.logiNo=logiNo;
	 }
	 @JsonProperty("logiNo")
	 public String getLogiNo(){
		return this.logiNo;
	 }
	/**
	 * 安装单号（发货单如果有安装单，此参数为该发货单对应的安装单的编号）
	 */
	private Long installId;

	/**
	 * Unboxing the result of getInstallId() into a primitive long throws NullPointerException when
	 * no value was set.
	 */
	@JsonProperty("installId")
	public void setInstallId(Long installId){
		 this.installId=installId;
	 }
	 @JsonProperty("installId")
	 public Long getInstallId(){
		return this.installId;
	 }
}
