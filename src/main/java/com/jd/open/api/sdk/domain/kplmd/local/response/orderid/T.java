/*
 * Holds one payment record of an order: the payment id, two Integer codes payType and payEnum, the
 * refundable amount, and the pay time as a string. Every field is a nullable wrapper or reference,
 * so an absent JSON key leaves null rather than a default number. Jackson binds each field through
 * the annotated accessors.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.orderid;

import java.io.Serializable;
import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 订单支付信息
 */
public class T implements Serializable{

	private String payId;

	private Integer payType;

	private Integer payEnum;

	/**
	 * BigDecimal keeps the decimal amount exact, so sums of refundable amounts do not pick up
	 * binary rounding error.
	 */
	private BigDecimal refundableAmount;

	private String payTime;

	/**
	* payId
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("payId")  
	public void setPayId(String payId){
		this.payId = payId;
	}

	@JsonProperty("payId")  
	public String getPayId(){
		return payId;
	}

	/**
	* payType
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("payType")  
	public void setPayType(Integer payType){
		this.payType = payType;
	}

	@JsonProperty("payType")  
	public Integer getPayType(){
		return payType;
	}

	/**
	* payEnum
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("payEnum")  
	public void setPayEnum(Integer payEnum){
		this.payEnum = payEnum;
	}

	@JsonProperty("payEnum")  
	public Integer getPayEnum(){
		return payEnum;
	}

	/**
	* 可退金额
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("refundableAmount")  
	public void setRefundableAmount(BigDecimal refundableAmount){
		this.refundableAmount = refundableAmount;
	}

	@JsonProperty("refundableAmount")  
	public BigDecimal getRefundableAmount(){
		return refundableAmount;
	}

	/**
	* payTime
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("payTime")  
	public void setPayTime(String payTime){
		this.payTime = payTime;
	}

	@JsonProperty("payTime")  
	public String getPayTime(){
		return payTime;
	}

}
