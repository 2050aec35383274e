/*
 * Returns the parent order number for a child order as a nullable Long, bound to the JSON key
 * pOrder; the accessor names use an uppercase P.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 父订单返回
 */
public class MessageResultMap implements Serializable{

	private  Long pOrder;

	/**
	* 子订单相对应的父订单
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("pOrder")  
	public void setPOrder(Long pOrder){
		this.pOrder = pOrder;
	}

	@JsonProperty("pOrder")  
	public Long getPOrder(){
		return pOrder;
	}

}
