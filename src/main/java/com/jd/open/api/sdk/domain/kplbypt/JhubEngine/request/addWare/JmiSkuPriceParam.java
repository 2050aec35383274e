/*
 * Describes one SKU price entry of the addWare request as a Jackson 1.x bean. Its numeric fields
 * are primitives, so any left unset are written as 0 rather than omitted or null. The two
 * AttrParam arrays are kept by reference, as the caller passed them.
 */
package com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: SKU价格参数
 */
public class JmiSkuPriceParam implements Serializable {

	/**
	 *商品ID
	 */
	@JsonProperty("jSkuId")
	private long jSkuId;

	/**
	 *日期
	 */
	@JsonProperty("dateDay")
	private Date dateDay;

	/**
	 *库存
	 */
	@JsonProperty("stock")
	private long stock;

	/**
	 *价格 单位分
	 */
	@JsonProperty("price")
	private int price;

	/**
	 *通用标准属性
	 */
	@JsonProperty("settingList")
	private AttrParam[] settingList;

	/**
	 *扩展属性
	 */
	@JsonProperty("extPropertyList")
	private AttrParam[] extPropertyList;

	/**
	 * Declared long here, while JmiWareSkuParam declares preStock as int, so copying between them
	 * needs a check against 2147483647.
	 */
	@JsonProperty("preStock")
	private long preStock;

	/**
	 * The explicit key preserves jSkuId; Jackson's own naming from getJSkuId would give jskuId.
	 */
	@JsonProperty("jSkuId")
	public void setJSkuId(long jSkuId){
		this.jSkuId = jSkuId;
	}
	@JsonProperty("jSkuId")
	public long getJSkuId(){
		return this.jSkuId;
	}

	@JsonProperty("dateDay")
	public void setDateDay(Date dateDay){
		this.dateDay = dateDay;
	}
	@JsonProperty("dateDay")
	public Date getDateDay(){
		return this.dateDay;
	}

	@JsonProperty("stock")
	public void setStock(long stock){
		this.stock = stock;
	}
	@JsonProperty("stock")
	public long getStock(){
		return this.stock;
	}

	/**
	 * Holds a whole number in the unit named by the field comment; for example, 12.50 is passed as
	 * 1250. An int caps it at 2147483647.
	 */
	@JsonProperty("price")
	public void setPrice(int price){
		this.price = price;
	}
	@JsonProperty("price")
	public int getPrice(){
		return this.price;
	}

	@JsonProperty("settingList")
	public void setSettingList(AttrParam[] settingList){
		this.settingList = settingList;
	}
	@JsonProperty("settingList")
	public AttrParam[] getSettingList(){
		return this.settingList;
	}

	@JsonProperty("extPropertyList")
	public void setExtPropertyList(AttrParam[] extPropertyList){
		this.extPropertyList = extPropertyList;
	}
	@JsonProperty("extPropertyList")
	public AttrParam[] getExtPropertyList(){
		return this.extPropertyList;
	}

	@JsonProperty("preStock")
	public void setPreStock(long preStock){
		this.preStock = preStock;
	}
	@JsonProperty("preStock")
	public long getPreStock(){
		return this.preStock;
	}

}
