/*
 * Describes one product record in a query response. Jackson binds it from snake_case JSON keys
 * such as sku_id, image_path and commission_radio, which differ from the camelCase field names.
 * id, status, commission, sale and price use the same word on both sides. Amounts, rates, names
 * and the image path stay as strings, while ids, categories, status and sales are numeric.
 */
package com.jd.open.api.sdk.domain.kplware.local.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ResultDatas implements Serializable{

	/**
	 * id is an int while skuId and wareId are longs, so the three identifiers cannot be swapped
	 * without conversion.
	 */
	private int id;
	/**
	* 状态，0：无效，1：有效
	*/

	private long status;
	/**
	* skuId
	*/

	private long skuId;
	/**
	* 商品名
	*/

	private String skuName;
	/**
	* 图片链接
	*/

	private String imagePath;
	/**
	* 商品ID
	*/

	private long wareId;
	/**
	* 总佣金占比
	*/

	private String commissionRadio;
	/**
	* 总佣金
	*/

	private String commission;
	/**
	* 30天销量
	*/

	private int sale;
	/**
	* 一级 类目id
	*/

	private int cateId1;
	/**
	* 二级 类目id 
	*/

	private int cateId2;
	/**
	* 三级 类目id 
	*/

	private int cateId3;
	/**
	* 商家ID 
	*/

	private int venderId;
	/**
	* 店铺ID
	*/

	private int shopId;
	/**
	* 店铺名 
	*/

	private String shopName;
	/**
	* 价格
	*/

	private String price;
	@JsonProperty("id")

	public void setId(int id){
	 this.id=id;
	}
 
	@JsonProperty("id")
	public int getId(){
	 return this.id;
	}
	/**
	 * status is a long even though its description lists only 0 and 1. Nothing here checks the
	 * value, so any other number is stored unchanged.
	 */
	@JsonProperty("status")

	public void setStatus(long status){
	 this.status=status;
	}
 
	@JsonProperty("status")
	public long getStatus(){
	 return this.status;
	}
	/**
	 * The JSON key is sku_id, while WqpgGoods reads skuId. Neither class binds the other's key for
	 * this field.
	 */
	@JsonProperty("sku_id")

	public void setSkuId(long skuId){
	 this.skuId=skuId;
	}
 
	@JsonProperty("sku_id")
	public long getSkuId(){
	 return this.skuId;
	}
	@JsonProperty("sku_name")

	public void setSkuName(String skuName){
	 this.skuName=skuName;
	}
 
	@JsonProperty("sku_name")
	public String getSkuName(){
	 return this.skuName;
	}
	@JsonProperty("image_path")

	public void setImagePath(String imagePath){
	 this.imagePath=imagePath;
	}
 
	@JsonProperty("image_path")
	public String getImagePath(){
	 return this.imagePath;
	}
	@JsonProperty("ware_id")

	public void setWareId(long wareId){
	 this.wareId=wareId;
	}
 
	@JsonProperty("ware_id")
	public long getWareId(){
	 return this.wareId;
	}
	 
	/**
	 * The annotation value commission_radio must match the incoming key letter for letter. The
	 * Java field name plays no part in binding.
	 */
	@JsonProperty("commission_radio")

	public void setCommissionRadio(String commissionRadio){
	 this.commissionRadio=commissionRadio;
	}
 
	@JsonProperty("commission_radio")
	public String getCommissionRadio(){
	 return this.commissionRadio;
	}
	@JsonProperty("commission")

	public void setCommission(String commission){
	 this.commission=commission;
	}
 
	@JsonProperty("commission")
	public String getCommission(){
	 return this.commission;
	}
	/**
	 * sale is an int, so it reads 0 both when the key is absent and when the service reports no
	 * sales.
	 */
	@JsonProperty("sale")

	public void setSale(int sale){
	 this.sale=sale;
	}
 
	@JsonProperty("sale")
	public int getSale(){
	 return this.sale;
	}
	@JsonProperty("cate_id1")

	public void setCateId1(int cateId1){
	 this.cateId1=cateId1;
	}
 
	@JsonProperty("cate_id1")
	public int getCateId1(){
	 return this.cateId1;
	}
	@JsonProperty("cate_id2")

	public void setCateId2(int cateId2){
	 this.cateId2=cateId2;
	}
 
	@JsonProperty("cate_id2")
	public int getCateId2(){
	 return this.cateId2;
	}
	@JsonProperty("cate_id3")

	public void setCateId3(int cateId3){
	 this.cateId3=cateId3;
	}
 
	@JsonProperty("cate_id3")
	public int getCateId3(){
	 return this.cateId3;
	}
	/**
	 * This class reads vender_id where WqpgGoods reads venderid. Each class binds only its own
	 * spelling.
	 */
	@JsonProperty("vender_id")

	public void setVenderId(int venderId){
	 this.venderId=venderId;
	}
 
	@JsonProperty("vender_id")
	public int getVenderId(){
	 return this.venderId;
	}
	/**
	 * shopId is an int and shopName is a String. A missing shop_id reads as 0, and a missing
	 * shop_name reads as null.
	 */
	@JsonProperty("shop_id")

	public void setShopId(int shopId){
	 this.shopId=shopId;
	}
 
	@JsonProperty("shop_id")
	public int getShopId(){
	 return this.shopId;
	}
	@JsonProperty("shop_name")

	public void setShopName(String shopName){
	 this.shopName=shopName;
	}
 
	@JsonProperty("shop_name")
	public String getShopName(){
	 return this.shopName;
	}
	/**
	 * price is kept as text, like commission, so a numeric comparison requires parsing. A string
	 * comparison puts "100.00" before "99.00".
	 */
	@JsonProperty("price")

	public void setPrice(String price){
	 this.price=price;
	}
 
	@JsonProperty("price")
	public String getPrice(){
	 return this.price;
	}
}
