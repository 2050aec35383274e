/*
 * Wraps a single SkuVo as the cart item payload; Jackson binds the JSON key skuVo to this field
 * through the annotated setter and getter.
 */
package com.jd.open.api.sdk.domain.kplmd.local.request.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * kpl购物车商品对象
 */
public class JdKplSkuVo implements Serializable{

	private SkuVo skuVo;

	/**
	* 商品对象
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("skuVo")  
	public void setSkuVo(SkuVo skuVo){
		this.skuVo = skuVo;
	}

	@JsonProperty("skuVo")  
	public SkuVo getSkuVo(){
		return skuVo;
	}

}
