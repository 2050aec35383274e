/*
 * Holds one product line of an order-list response as a Jackson bean, mapping five JSON keys onto
 * fields through paired annotated setters and getters with no conversion in between.
 */
package com.jd.open.api.sdk.domain.kpldg.OrderForQExportService.response.orderlist;

import java.io.Serializable;
import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商品信息
 *
 **/
public class TradeListResInfo implements Serializable {


	 /**
	 * <p/>
		 * 商品名称
	 * <br/>
	 *
		 * 必填: false
	 */
	private String itemName;

	 /**
	 * <p/>
		 * 商品价格
	 * <br/>
	 *
		 * 必填: false
	 */
	private BigDecimal itemPrice;

	 /**
	 * <p/>
		 * 商品数量
	 * <br/>
	 *
		 * 必填: false
	 */
	private int itemNum;

	 /**
	 * <p/>
		 * 京东Sku ID
	 * <br/>
	 *
		 * 必填: false
	 */
	private Long itemSkuid;

	 /**
	 * <p/>
		 * 商品主图地址
	 * <br/>
	 *
		 * 必填: false
	 */
	private String itemPicture;

	@JsonProperty("itemName")
	public void setItemName(String itemName){
		 this.itemName = itemName;
	 }
	 @JsonProperty("itemName")
	public String getItemName(){
		return this.itemName;
	 }
	/**
	 * itemPrice is a BigDecimal, so the decimal value is kept exactly as set rather than rounded
	 * through floating point.
	 */
	@JsonProperty("itemPrice")
	public void setItemPrice(BigDecimal itemPrice){
		 this.itemPrice = itemPrice;
	 }
	 @JsonProperty("itemPrice")
	public BigDecimal getItemPrice(){
		return this.itemPrice;
	 }
	/**
	 * itemNum is a primitive int, so an instance whose setter is never called reports 0, whereas
	 * the boxed itemSkuid reports null; a zero count therefore cannot be told from an absent one.
	 */
	@JsonProperty("itemNum")
	public void setItemNum(int itemNum){
		 this.itemNum = itemNum;
	 }
	 @JsonProperty("itemNum")
	public int getItemNum(){
		return this.itemNum;
	 }
	@JsonProperty("itemSkuid")
	public void setItemSkuid(Long itemSkuid){
		 this.itemSkuid = itemSkuid;
	 }
	 @JsonProperty("itemSkuid")
	public Long getItemSkuid(){
		return this.itemSkuid;
	 }
	@JsonProperty("itemPicture")
	public void setItemPicture(String itemPicture){
		 this.itemPicture = itemPicture;
	 }
	 @JsonProperty("itemPicture")
	public String getItemPicture(){
		return this.itemPicture;
	 }

}
