/*
 * Describes one SKU of the addWare request as a Jackson 1.x bean. It nests AttrParam arrays for
 * sale and extension attributes and an array of JmiSkuPriceParam entries. Setters keep the
 * caller's arrays by reference. Numeric fields are primitives, so unset ones are written as 0,
 * while string and array fields left unset stay null.
 */
package com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 批量上传商品SKU
 */
public class JmiWareSkuParam implements Serializable {

	/**
	 *商品ID
	 */
	@JsonProperty("jSkuId")
	private long jSkuId;

	/**
	 *商品goodsId
	 */
	@JsonProperty("jWareId")
	private long jWareId;

	/**
	 *第三方外部商品编码ID
	 */
	@JsonProperty("outerId")
	private String outerId;

	/**
	 * A primitive int with no unit stated in this bean, unlike JmiSkuPriceParam.price; an unset
	 * value is sent as 0.
	 */
	@JsonProperty("skuPrice")
	private int skuPrice;

	/**
	 *数量
	 */
	@JsonProperty("quantity")
	private int quantity;

	/**
	 *外部商品ID
	 */
	@JsonProperty("indexOuterId")
	private long indexOuterId;

	/**
	 *销售属性
	 */
	@JsonProperty("saleList")
	private AttrParam[] saleList;

	/**
	 *扩展属性
	 */
	@JsonProperty("extSetting")
	private AttrParam[] extSetting;

	/**
	 *发售库存
	 */
	@JsonProperty("preStock")
	private int preStock;

	/**
	 *主视频id,不传删除原有设置
	 */
	@JsonProperty("mainVideoId")
	private long mainVideoId;

	/**
	 *商详视频id,不传删除原有设置
	 */
	@JsonProperty("infoVideoId")
	private long infoVideoId;

	/**
	 *主视频地址
	 */
	@JsonProperty("mainVideoUrl")
	private String mainVideoUrl;

	/**
	 *商详视频地址
	 */
	@JsonProperty("infoVideoUrl")
	private String infoVideoUrl;

	/**
	 *商品价格
	 */
	@JsonProperty("jmiSkuPrices")
	private JmiSkuPriceParam[] jmiSkuPrices;

	/**
	 * The key is pinned to jSkuId because Jackson would otherwise name it jskuId from getJSkuId;
	 * the same holds for jWareId.
	 */
	@JsonProperty("jSkuId")
	public void setJSkuId(long jSkuId){
		this.jSkuId = jSkuId;
	}
	@JsonProperty("jSkuId")
	public long getJSkuId(){
		return this.jSkuId;
	}

	@JsonProperty("jWareId")
	public void setJWareId(long jWareId){
		this.jWareId = jWareId;
	}
	@JsonProperty("jWareId")
	public long getJWareId(){
		return this.jWareId;
	}

	@JsonProperty("outerId")
	public void setOuterId(String outerId){
		this.outerId = outerId;
	}
	@JsonProperty("outerId")
	public String getOuterId(){
		return this.outerId;
	}

	@JsonProperty("skuPrice")
	public void setSkuPrice(int skuPrice){
		this.skuPrice = skuPrice;
	}
	@JsonProperty("skuPrice")
	public int getSkuPrice(){
		return this.skuPrice;
	}

	@JsonProperty("quantity")
	public void setQuantity(int quantity){
		this.quantity = quantity;
	}
	@JsonProperty("quantity")
	public int getQuantity(){
		return this.quantity;
	}

	@JsonProperty("indexOuterId")
	public void setIndexOuterId(long indexOuterId){
		this.indexOuterId = indexOuterId;
	}
	@JsonProperty("indexOuterId")
	public long getIndexOuterId(){
		return this.indexOuterId;
	}

	@JsonProperty("saleList")
	public void setSaleList(AttrParam[] saleList){
		this.saleList = saleList;
	}
	@JsonProperty("saleList")
	public AttrParam[] getSaleList(){
		return this.saleList;
	}

	@JsonProperty("extSetting")
	public void setExtSetting(AttrParam[] extSetting){
		this.extSetting = extSetting;
	}
	@JsonProperty("extSetting")
	public AttrParam[] getExtSetting(){
		return this.extSetting;
	}

	/**
	 * Declared int here but long in JmiSkuPriceParam, so values above 2147483647 cannot be held.
	 */
	@JsonProperty("preStock")
	public void setPreStock(int preStock){
		this.preStock = preStock;
	}
	@JsonProperty("preStock")
	public int getPreStock(){
		return this.preStock;
	}

	/**
	 * A primitive long cannot be null, so under Jackson's default inclusion an unset id is still
	 * written as 0 rather than left out. How the service treats 0 is not decided here.
	 */
	@JsonProperty("mainVideoId")
	public void setMainVideoId(long mainVideoId){
		this.mainVideoId = mainVideoId;
	}
	@JsonProperty("mainVideoId")
	public long getMainVideoId(){
		return this.mainVideoId;
	}

	/**
	 * Behaves like mainVideoId: if it is never set, 0 is sent.
	 */
	@JsonProperty("infoVideoId")
	public void setInfoVideoId(long infoVideoId){
		this.infoVideoId = infoVideoId;
	}
	@JsonProperty("infoVideoId")
	public long getInfoVideoId(){
		return this.infoVideoId;
	}

	@JsonProperty("mainVideoUrl")
	public void setMainVideoUrl(String mainVideoUrl){
		this.mainVideoUrl = mainVideoUrl;
	}
	@JsonProperty("mainVideoUrl")
	public String getMainVideoUrl(){
		return this.mainVideoUrl;
	}

	@JsonProperty("infoVideoUrl")
	public void setInfoVideoUrl(String infoVideoUrl){
		this.infoVideoUrl = infoVideoUrl;
	}
	@JsonProperty("infoVideoUrl")
	public String getInfoVideoUrl(){
		return this.infoVideoUrl;
	}

	/**
	 * Stores the given array itself. Each JmiSkuPriceParam inside carries its own jSkuId and
	 * price, and this bean checks neither against its own jSkuId or skuPrice.
	 */
	@JsonProperty("jmiSkuPrices")
	public void setJmiSkuPrices(JmiSkuPriceParam[] jmiSkuPrices){
		this.jmiSkuPrices = jmiSkuPrices;
	}
	@JsonProperty("jmiSkuPrices")
	public JmiSkuPriceParam[] getJmiSkuPrices(){
		return this.jmiSkuPrices;
	}

}
