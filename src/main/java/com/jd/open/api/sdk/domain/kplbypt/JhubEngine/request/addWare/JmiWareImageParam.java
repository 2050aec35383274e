/*
 * Carries one image entry of the addWare request as a Jackson 1.x bean. wareId and indexId are
 * primitives that stay 0 when not set, while imgPath and zone stay null.
 */
package com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 商品图片
 */
public class JmiWareImageParam implements Serializable {

	/**
	 *商品ID
	 */
	@JsonProperty("wareId")
	private long wareId;

	/**
	 *图片地址
	 */
	@JsonProperty("imgPath")
	private String imgPath;

	/**
	 *区域
	 */
	@JsonProperty("zone")
	private String zone;

	/**
	 *序号
	 */
	@JsonProperty("indexId")
	private int indexId;

	@JsonProperty("wareId")
	public void setWareId(long wareId){
		this.wareId = wareId;
	}
	@JsonProperty("wareId")
	public long getWareId(){
		return this.wareId;
	}

	@JsonProperty("imgPath")
	public void setImgPath(String imgPath){
		this.imgPath = imgPath;
	}
	@JsonProperty("imgPath")
	public String getImgPath(){
		return this.imgPath;
	}

	@JsonProperty("zone")
	public void setZone(String zone){
		this.zone = zone;
	}
	@JsonProperty("zone")
	public String getZone(){
		return this.zone;
	}

	/**
	 * The bean checks neither the range nor the uniqueness of indexId; any int, including a
	 * negative one, is stored as given.
	 */
	@JsonProperty("indexId")
	public void setIndexId(int indexId){
		this.indexId = indexId;
	}
	@JsonProperty("indexId")
	public int getIndexId(){
		return this.indexId;
	}

}
