/*
 * Groups one vendor's part of a cart: vendor info, the vendor-level price, discount and cashback
 * totals as strings, and arrays of products, suits, man-fan and man-zeng suits, plus a Long array
 * of SKU ids. Jackson 1.x fills each field through its annotated setter. Any array whose key is
 * absent stays null rather than empty, so callers check for null before iterating.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class VenderCart implements Serializable {

	/**
	 * 购物车商家基本信息
	 * @required false
	 */
	private PopInfo popInfo;
	/**
	 * 购物车商家维度总额
	 * @required false
	 */
	private String price;
	/**
	 * 购物车商家维度优惠总额
	 * @required false
	 */
	private String discount;
	/**
	 * 购物车商家维度返现总额
	 * @required false
	 */
	private String cashback;
	/**
	 * 商品信息
	 * @required false
	 */
	private Product[] products;
	/**
	 * 套装信息
	 * @required false
	 */
	private Suit[] suits;
	/**
	 * 满返
	 * @required false
	 */
	private ManFanSuit[] mfsuits;
	/**
	 * 满赠
	 * @required false
	 */
	private ManZengSuit[] mzsuits;
	/**
	 * 供应链商品
	 * @required false
	 */
	private Long[] outSkus;

	@JsonProperty("popInfo")
	public void setPopInfo(PopInfo popInfo){
		 this.popInfo=popInfo;
	}
	 @JsonProperty("popInfo")
	public PopInfo getPopInfo(){
		return this.popInfo;
	}
	@JsonProperty("price")
	public void setPrice(String price){
		 this.price=price;
	}
	 @JsonProperty("price")
	public String getPrice(){
		return this.price;
	}
	/**
	 * Totals are text, so add them as BigDecimal: new BigDecimal("1.10").add(new
	 * BigDecimal("2.20")) gives exactly 3.30, while 1.10 + 2.20 in double gives
	 * 3.3000000000000003.
	 */
	@JsonProperty("discount")
	public void setDiscount(String discount){
		 this.discount=discount;
	}
	 @JsonProperty("discount")
	public String getDiscount(){
		return this.discount;
	}
	@JsonProperty("cashback")
	public void setCashback(String cashback){
		 this.cashback=cashback;
	}
	 @JsonProperty("cashback")
	public String getCashback(){
		return this.cashback;
	}
	@JsonProperty("products")
	public void setProducts(Product[] products){
		 this.products=products;
	}
	 @JsonProperty("products")
	public Product[] getProducts(){
		return this.products;
	}
	@JsonProperty("suits")
	public void setSuits(Suit[] suits){
		 this.suits=suits;
	}
	 @JsonProperty("suits")
	public Suit[] getSuits(){
		return this.suits;
	}
	@JsonProperty("mfsuits")
	public void setMfsuits(ManFanSuit[] mfsuits){
		 this.mfsuits=mfsuits;
	}
	 @JsonProperty("mfsuits")
	public ManFanSuit[] getMfsuits(){
		return this.mfsuits;
	}
	@JsonProperty("mzsuits")
	public void setMzsuits(ManZengSuit[] mzsuits){
		 this.mzsuits=mzsuits;
	}
	 @JsonProperty("mzsuits")
	public ManZengSuit[] getMzsuits(){
		return this.mzsuits;
	}
	/**
	 * Elements are boxed Long, so a JSON null inside the array arrives as a null element, and
	 * unboxing that element throws NullPointerException.
	 */
	@JsonProperty("outSkus")
	public void setOutSkus(Long[] outSkus){
		 this.outSkus=outSkus;
	}
	 @JsonProperty("outSkus")
	public Long[] getOutSkus(){
		return this.outSkus;
	}
}
