/*
 * Carries the filters for a SKU search as a Serializable bean: keywords, category ID lists for
 * three levels, a seller type and a price range. Jackson 1.x reads and writes it through the
 * annotated accessor pairs, and each pair only stores or returns its field. Nothing here checks
 * that minPrice is not above maxPrice, or that sellerType is 1 or 2.
 */
package com.jd.open.api.sdk.domain.kepler.ExternalService.request.sku;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 搜索条件
 *
 */
public class QueryParam implements Serializable {

	/**
	 * 搜索关键词
	 */
	private String  keywords;

	/**
	 * 一级品类cids
	 */
	private String[] cids1;

	/**
	 * 二级品类cids
	 */
	private String[]  cids2;

	/**
	 * 三级品类cids
	 */
	private String[] cids3;

	/**
	 * 1-POP,2-自营
	 */
	private int  sellerType;

	/**
	 * 起始价格
	 */
	private double minPrice;

	/**
	 * 最高价格
	 */
	private double maxPrice;

	@JsonProperty("keywords")
	public void setKeywords(String keywords){
		this.keywords = keywords;
	}
	@JsonProperty("keywords")
	public String getKeywords(){
		return this.keywords;
	}

	/**
	 * The array is stored as the same reference and no copy is made, so a caller that changes it
	 * after setting also changes what this object holds; the same is true for cids2 and cids3.
	 */
	@JsonProperty("cids1")
	public void setCids1(String[] cids1){
		this.cids1 = cids1;
	}
	@JsonProperty("cids1")
	public String[] getCids1(){
		return this.cids1;
	}

	@JsonProperty("cids2")
	public void setCids2(String[] cids2){
		this.cids2 = cids2;
	}
	@JsonProperty("cids2")
	public String[] getCids2(){
		return this.cids2;
	}

	@JsonProperty("cids3")
	public void setCids3(String[] cids3){
		this.cids3 = cids3;
	}
	@JsonProperty("cids3")
	public String[] getCids3(){
		return this.cids3;
	}

	/**
	 * A query that never calls this setter keeps 0, which is neither of the listed seller types 1
	 * and 2.
	 */
	@JsonProperty("sellerType")
	public void setSellerType(int sellerType){
		this.sellerType = sellerType;
	}
	@JsonProperty("sellerType")
	public int getSellerType(){
		return this.sellerType;
	}

	/**
	 * Unset prices stay at 0.0, so a query with only a maxPrice still sends minPrice as 0.0.
	 */
	@JsonProperty("minPrice")
	public void setMinPrice(double minPrice){
		this.minPrice = minPrice;
	}
	@JsonProperty("minPrice")
	public double getMinPrice(){
		return this.minPrice;
	}

	@JsonProperty("maxPrice")
	public void setMaxPrice(double maxPrice){
		this.maxPrice = maxPrice;
	}
	@JsonProperty("maxPrice")
	public double getMaxPrice(){
		return this.maxPrice;
	}

}
