/*
 * One product row in a product-list query, with timing, name, link, price, category and coupon
 * counts. Jackson binds each field to the JSON key in its annotations.
 */
package com.jd.open.api.sdk.domain.mall.XBProductService.response.queryProducts;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ProductForMicro implements Serializable {

	/**
	 * Primitive int, so a missing key leaves 0, which cannot be told apart from a real id of 0.
	 */
	private int autoID;
	/**
	* 微店商品唯一ID
	*/
	@JsonProperty("autoID")
	public void setAutoID(int autoID){
		this.autoID = autoID;
	}
	@JsonProperty("autoID")
	public int getAutoID(){
		return this.autoID;
	}
	/**
	 * Has no Javadoc. It is bound to the key partitionKey and stored without interpretation.
	 */
	private String partitionKey;
	@JsonProperty("partitionKey")
	public void setPartitionKey(String partitionKey){
		this.partitionKey = partitionKey;
	}
	@JsonProperty("partitionKey")
	public String getPartitionKey(){
		return this.partitionKey;
	}
	/**
	 * Boxed, so it stays null when the response omits rowKey.
	 */
	private Long rowKey;
	@JsonProperty("rowKey")
	public void setRowKey(Long rowKey){
		this.rowKey = rowKey;
	}
	@JsonProperty("rowKey")
	public Long getRowKey(){
		return this.rowKey;
	}
	/**
	 * Kept as a String, so parsing into a date and any time-zone handling fall to the caller.
	 */
	private String begin;
	/**
	* 商品作用开始时间
	*/
	@JsonProperty("begin")
	public void setBegin(String begin){
		this.begin = begin;
	}
	@JsonProperty("begin")
	public String getBegin(){
		return this.begin;
	}
	/**
	 * Also a String, so comparing it with begin as text only orders correctly if both use the same
	 * fixed format.
	 */
	private String end;
	/**
	* 商品作用截至时间
	*/
	@JsonProperty("end")
	public void setEnd(String end){
		this.end = end;
	}
	@JsonProperty("end")
	public String getEnd(){
		return this.end;
	}
	private String name;
	/**
	* 商品名称
	*/
	@JsonProperty("name")
	public void setName(String name){
		this.name = name;
	}
	@JsonProperty("name")
	public String getName(){
		return this.name;
	}
	private String path;
	/**
	* 商品在京东主站的链接
	*/
	@JsonProperty("path")
	public void setPath(String path){
		this.path = path;
	}
	@JsonProperty("path")
	public String getPath(){
		return this.path;
	}
	/**
	 * A binary double, so decimal amounts may not be exact: 0.1 + 0.2 gives 0.30000000000000004.
	 * Round before display or comparison.
	 */
	private double price;
	/**
	* 商品价格
	*/
	@JsonProperty("price")
	public void setPrice(double price){
		this.price = price;
	}
	@JsonProperty("price")
	public double getPrice(){
		return this.price;
	}
	private String category;
	/**
	* 商品所属行业类目
	*/
	@JsonProperty("category")
	public void setCategory(String category){
		this.category = category;
	}
	@JsonProperty("category")
	public String getCategory(){
		return this.category;
	}
	/**
	 * Boxed, so it may be null if the key is absent. Check it before doing arithmetic with
	 * usedNumber.
	 */
	private Long number;
	/**
	* 券可用总数
	*/
	@JsonProperty("number")
	public void setNumber(Long number){
		this.number = number;
	}
	@JsonProperty("number")
	public Long getNumber(){
		return this.number;
	}
	/**
	 * Also boxed. Both counts must be non-null before they can be unboxed together, or a
	 * NullPointerException follows.
	 */
	private Long usedNumber;
	/**
	* 券已用数量
	*/
	@JsonProperty("usedNumber")
	public void setUsedNumber(Long usedNumber){
		this.usedNumber = usedNumber;
	}
	@JsonProperty("usedNumber")
	public Long getUsedNumber(){
		return this.usedNumber;
	}

}
