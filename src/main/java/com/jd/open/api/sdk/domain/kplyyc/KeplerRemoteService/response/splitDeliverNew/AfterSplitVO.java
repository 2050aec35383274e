/*
 * Holds the identifiers returned after an order split: the parent order id plus the deliver,
 * cancel and waite sub-order ids. Jackson 1.x maps each field to and from the JSON key named in
 * its @JsonProperty annotations, and this object is carried as the data payload of RemoteResult in
 * the same package.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.splitDeliverNew;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AfterSplitVO implements Serializable {

	/**
	 * Boxed Long, so a response without this key leaves the field null rather than 0; null-check
	 * before unboxing.
	 */
	private Long deliverOrderId;
	/**
	* 配送子单编号
	*/
	@JsonProperty("deliverOrderId")
	public void setDeliverOrderId(Long deliverOrderId){
		this.deliverOrderId = deliverOrderId;
	}
	@JsonProperty("deliverOrderId")
	public Long getDeliverOrderId(){
		return this.deliverOrderId;
	}
	/**
	 * Also boxed and null when absent, so check it before unboxing.
	 */
	private Long cancelOrderId;
	/**
	* 取消子单
	*/
	@JsonProperty("cancelOrderId")
	public void setCancelOrderId(Long cancelOrderId){
		this.cancelOrderId = cancelOrderId;
	}
	@JsonProperty("cancelOrderId")
	public Long getCancelOrderId(){
		return this.cancelOrderId;
	}
	/**
	 * The JSON key keeps the spelling waiteOrderId, so renaming the annotation value would stop it
	 * matching responses.
	 */
	private Long waiteOrderId;
	/**
	* 列表子单
	*/
	@JsonProperty("waiteOrderId")
	public void setWaiteOrderId(Long waiteOrderId){
		this.waiteOrderId = waiteOrderId;
	}
	@JsonProperty("waiteOrderId")
	public Long getWaiteOrderId(){
		return this.waiteOrderId;
	}
	/**
	 * The parent order id. The three sub-order ids above are read as separate keys alongside it.
	 */
	private Long orderId;
	/**
	* 订单编号
	*/
	@JsonProperty("orderId")
	public void setOrderId(Long orderId){
		this.orderId = orderId;
	}
	@JsonProperty("orderId")
	public Long getOrderId(){
		return this.orderId;
	}

}
