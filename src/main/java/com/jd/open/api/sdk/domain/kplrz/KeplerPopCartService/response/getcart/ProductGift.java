/*
 * Holds one gift entry of a cart response as a Jackson 1.x bean: the gift SKUs, the linked
 * promotion, and the count and invalid flag, both kept as raw strings. Each property has
 * @JsonProperty on its setter and its getter, so reading and writing use the same key.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 赠品
 */
public class ProductGift implements Serializable {

	private Sku[] skus;
	/**
	 * 主商品赠品关系对象
	 * @required false
	 */
	private Promotion promotion;
	/**
	 * 购物车内赠品数量
	 * @required false
	 */
	private String count;
	/**
	 * 赠品是否失效的标志位
	 * @required false
	 */
	private String delFlag;

	/**
	 * The array reference is stored and returned unchanged, so editing its elements edits this
	 * gift; a missing key leaves null.
	 */
	@JsonProperty("skus")
	public void setSkus(Sku[] skus){
		 this.skus=skus;
	}
	 @JsonProperty("skus")
	public Sku[] getSkus(){
		return this.skus;
	}
	@JsonProperty("promotion")
	public void setPromotion(Promotion promotion){
		 this.promotion=promotion;
	}
	 @JsonProperty("promotion")
	public Promotion getPromotion(){
		return this.promotion;
	}
	@JsonProperty("count")
	public void setCount(String count){
		 this.count=count;
	}
	 @JsonProperty("count")
	public String getCount(){
		return this.count;
	}
	@JsonProperty("delFlag")
	public void setDelFlag(String delFlag){
		 this.delFlag=delFlag;
	}
	 @JsonProperty("delFlag")
	public String getDelFlag(){
		return this.delFlag;
	}
}
