/*
 * Describes one item line of an order: SKU id, category id and quantity as primitives, and name,
 * images, prices and the group-buy mark as strings. Each is bound to the JSON key named on its
 * accessors. Values are stored and returned as given, with no price calculation; missing primitive
 * keys read 0 and missing strings read null.
 */
package com.jd.open.api.sdk.domain.kplrz.OrderService.response.getorderdetail;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 订单商品信息
 */
public class OrderWare implements Serializable {

	/**
	 * 商品名
	 * @required false
	 */
	private String itemName;
	/**
	 * 商品id
	 * @required false
	 */
	private long skuId;
	/**
	 * 分类id
	 * @required false
	 */
	private int cid;
	/**
	 * 商品图片
	 * @required false
	 */
	private String itemLogo;
	/**
	 * 商品价格
	 * @required false
	 */
	private String itemPrice;
	/**
	 * 开团
isGlobalPay=1为开通团购，否则就是不团购
	 * @required false
	 */
	private String isGlobalPay;
	/**
	 * 购买数量
	 * @required false
	 */
	private int dealItemCount;
	/**
	 * 商品实付单价 
如果含配件商品则是含配件商品总价。
	 * @required false
	 */
	private String singleShouldPrice;
	/**
	 * 商品图片路径
	 * @required false
	 */
	private String itemImgPath;
	/**
	 * 折扣价
	 * @required false
	 */
	private String discountPrice;

	/**
	 * skuId is a primitive long, so an absent key yields 0, and 0 cannot mark a missing SKU.
	 */
	@JsonProperty("skuId")
	public void setSkuId(long skuId){
		 this.skuId=skuId;
	}
	 @JsonProperty("skuId")
	public long getSkuId(){
		return this.skuId;
	}
	@JsonProperty("itemName")
	public void setItemName(String itemName){
		 this.itemName=itemName;
	}
	 @JsonProperty("itemName")
	public String getItemName(){
		return this.itemName;
	}
	@JsonProperty("itemLogo")
	public void setItemLogo(String itemLogo){
		 this.itemLogo=itemLogo;
	}
	 @JsonProperty("itemLogo")
	public String getItemLogo(){
		return this.itemLogo;
	}
	/**
	 * Prices are strings, so parse before doing arithmetic: with dealItemCount 3, new
	 * BigDecimal("9.90").multiply(BigDecimal.valueOf(3)) gives a line amount of 29.70.
	 */
	@JsonProperty("itemPrice")
	public void setItemPrice(String itemPrice){
		 this.itemPrice=itemPrice;
	}
	 @JsonProperty("itemPrice")
	public String getItemPrice(){
		return this.itemPrice;
	}
	@JsonProperty("dealItemCount")
	public void setDealItemCount(int dealItemCount){
		 this.dealItemCount=dealItemCount;
	}
	 @JsonProperty("dealItemCount")
	public int getDealItemCount(){
		return this.dealItemCount;
	}
	/**
	 * Test the mark with "1".equals(getIsGlobalPay()), which is false for null or any other text.
	 */
	@JsonProperty("isGlobalPay")
	public void setIsGlobalPay(String isGlobalPay){
		 this.isGlobalPay=isGlobalPay;
	}
	 @JsonProperty("isGlobalPay")
	public String getIsGlobalPay(){
		return this.isGlobalPay;
	}
	@JsonProperty("singleShouldPrice")
	public void setSingleShouldPrice(String singleShouldPrice){
		 this.singleShouldPrice=singleShouldPrice;
	}
	 @JsonProperty("singleShouldPrice")
	public String getSingleShouldPrice(){
		return this.singleShouldPrice;
	}
	@JsonProperty("itemImgPath")
	public void setItemImgPath(String itemImgPath){
		 this.itemImgPath=itemImgPath;
	}
	 @JsonProperty("itemImgPath")
	public String getItemImgPath(){
		return this.itemImgPath;
	}
	@JsonProperty("discountPrice")
	public void setDiscountPrice(String discountPrice){
		 this.discountPrice=discountPrice;
	}
	 @JsonProperty("discountPrice")
	public String getDiscountPrice(){
		return this.discountPrice;
	}
	/**
	 * cid is an int and reads 0 when the key is missing.
	 */
	@JsonProperty("cid")
	public void setCid(int cid){
		 this.cid=cid;
	}
	 @JsonProperty("cid")
	public int getCid(){
		return this.cid;
	}
}
