/*
 * Holds one waybill entry for an electronic invoice as Jackson maps it from JSON, with each setter
 * and getter bound to the same key. It only stores what it is given.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.waybill;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

public class InvoiceWayBillResultVo implements Serializable{

	/**
	 * 物流电子发票单据ID
	 */
	private String ivcPostId;

	@JsonProperty("ivcPostId")
	public void setIvcPostId(String ivcPostId){
		 this.ivcPostId=ivcPostId;
	 }
	 @JsonProperty("ivcPostId")
	 public String getIvcPostId(){
		return this.ivcPostId;
	 }
	/**
	 * 子签号
	 */
	private String deliveryId;

	@JsonProperty("deliveryId")
	public void setDeliveryId(String deliveryId){
		 this.deliveryId=deliveryId;
	 }
	 @JsonProperty("deliveryId")
	 public String getDeliveryId(){
		return this.deliveryId;
	 }
	/**
	 * 快递公司
	 */
	private String postCompany;

	@JsonProperty("postCompany")
	public void setPostCompany(String postCompany){
		 this.postCompany=postCompany;
	 }
	 @JsonProperty("postCompany")
	 public String getPostCompany(){
		return this.postCompany;
	 }
	/**
	 * 上传时间
	 */
	private Date postTime;

	/**
	 * Jackson converts this value into a Date. The field is null when the key is absent.
	 */
	@JsonProperty("postTime")
	public void setPostTime(Date postTime){
		 this.postTime=postTime;
	 }
	 @JsonProperty("postTime")
	 public Date getPostTime(){
		return this.postTime;
	 }
	/**
	 * 处理状态
	 */
	private long state;

	/**
	 * state is a primitive long, so a response without this key leaves it at 0, and that cannot be
	 * told apart from a real state of 0.
	 */
	@JsonProperty("state")
	public void setState(long state){
		 this.state=state;
	 }
	 @JsonProperty("state")
	 public long getState(){
		return this.state;
	 }
}
