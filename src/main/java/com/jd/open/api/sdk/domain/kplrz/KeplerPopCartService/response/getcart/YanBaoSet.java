/*
 * Links an extended-warranty SKU, held as a nested object, to its cart row through the rWid and
 * rSuitId strings.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 延保商品
 */
public class YanBaoSet implements Serializable {

	/**
	 * 延保商品详细信息
	 * @required false
	 */
	private Sku ybsku;
	/**
	 * 当前商品有关联的延保服务，且已加车显示的对应的rwId
	 * @required false
	 */
	private String rWid;
	/**
	 * 购物车 - suitId
	 * @required false
	 */
	private String rSuitId;

	@JsonProperty("ybsku")
	public void setYbsku(Sku ybsku){
		 this.ybsku=ybsku;
	}
	 @JsonProperty("ybsku")
	public Sku getYbsku(){
		return this.ybsku;
	}
	/**
	 * The annotation fixes the key as exactly "rWid", whatever property name Jackson would derive
	 * from getRWid alone.
	 */
	@JsonProperty("rWid")
	public void setRWid(String rWid){
		 this.rWid=rWid;
	}
	 @JsonProperty("rWid")
	public String getRWid(){
		return this.rWid;
	}
	@JsonProperty("rSuitId")
	public void setRSuitId(String rSuitId){
		 this.rSuitId=rSuitId;
	}
	 @JsonProperty("rSuitId")
	public String getRSuitId(){
		return this.rSuitId;
	}
}
