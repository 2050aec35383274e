/*
 * Holds the link between one SKU and its three category levels as a Serializable bean. Jackson 1.x
 * fills it from the JSON keys skuId, cid1, cid2 and cid3 through the annotated setters and writes
 * it back through the matching getters.
 */
package com.jd.open.api.sdk.domain.kepler.CouponExtService.response.sku;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * sku与分类关系
 *
 */
public class SkuCate implements Serializable{

	/**
	 * This is a primitive long, so a reply without a skuId key leaves it at 0, just as the cid
	 * fields stay at 0.
	 */
	private long skuId;

	/**
	 * 以下cid1，cid2，cid3 与商品类目一致
	 */
	private int cid1;
	/**
	 * 二级分类ID
	 */
	private int cid2;
	/**
	 * 三级分类ID
	 */
	private int cid3;

	@JsonProperty("skuId")
	public void setSkuId(long skuId){
		this.skuId = skuId;
	}
	@JsonProperty("skuId")
	public long getSkuId(){
		return this.skuId;
	}
	@JsonProperty("cid1")
	public void setCid1(int cid1){
		this.cid1 = cid1;
	}
	@JsonProperty("cid1")
	public int getCid1(){
		return this.cid1;
	}
	@JsonProperty("cid2")
	public void setCid2(int cid2){
		this.cid2 = cid2;
	}
	@JsonProperty("cid2")
	public int getCid2(){
		return this.cid2;
	}
	@JsonProperty("cid3")
	public void setCid3(int cid3){
		this.cid3 = cid3;
	}
	@JsonProperty("cid3")
	public int getCid3(){
		return this.cid3;
	}

}
