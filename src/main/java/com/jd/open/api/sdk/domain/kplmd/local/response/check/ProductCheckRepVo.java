/*
 * Carries the result of a product check as a Jackson-bound bean. Each JSON key named in a
 * @JsonProperty on a setter is written into the matching private field, and the getter reads it
 * back under the same key. The flags come in two forms: saleState, isCanVAT and is7ToReturn are
 * primitive ints coded 0 or 1. isSelf and isJDLogistics are Strings that may be null, as are the
 * name, return-reason, thwa and tax fields.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.check;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 检验商品信息返回
 */
public class ProductCheckRepVo implements Serializable{

	private  Long skuId;

	private  String name;

	/**
	 * As a primitive, this stays 0 when the key is absent, which reads the same as an explicit 0
	 * meaning out of stock.
	 */
	private  int saleState;

	/**
	 * Also primitive, so a missing key leaves 0, the not-supported value.
	 */
	private  int isCanVAT;

	private  int is7ToReturn;

	/**
	 * Read together with is7ToReturn: per the setter note, only a value other than -1 holds a
	 * reason, so compare against the string -1 before treating the text as one.
	 */
	private  String noReasonToReturn;

	private  String thwa;

	private  String isSelf;

	private  String isJDLogistics;

	private String taxInfo;

	/**
	* 京东商品ID
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("skuId")  
	public void setSkuId(Long skuId){
		this.skuId = skuId;
	}

	@JsonProperty("skuId")  
	public Long getSkuId(){
		return skuId;
	}

	/**
	* 商品名称
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("name")  
	public void setName(String name){
		this.name = name;
	}

	@JsonProperty("name")  
	public String getName(){
		return name;
	}

	/**
	* 是否有货，0是无货，1是有货
	*/
	@JsonProperty("saleState")  
	public void setSaleState(int saleState){
		this.saleState = saleState;
	}

	@JsonProperty("saleState")  
	public int getSaleState(){
		return saleState;
	}

	/**
	* 是否支持开增值税，0是不支持  1是支持
	*/
	@JsonProperty("isCanVAT")  
	public void setIsCanVAT(int isCanVAT){
		this.isCanVAT = isCanVAT;
	}

	@JsonProperty("isCanVAT")  
	public int getIsCanVAT(){
		return isCanVAT;
	}

	/**
	* 是否支持7天无理由0是不支持 1是支持
	*/
	@JsonProperty("is7ToReturn")  
	public void setIs7ToReturn(int is7ToReturn){
		this.is7ToReturn = is7ToReturn;
	}

	@JsonProperty("is7ToReturn")  
	public int getIs7ToReturn(){
		return is7ToReturn;
	}

	/**
	* 支持7天无理由的时候如果不是-1的话就是不支持的理由
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("noReasonToReturn")  
	public void setNoReasonToReturn(String noReasonToReturn){
		this.noReasonToReturn = noReasonToReturn;
	}

	@JsonProperty("noReasonToReturn")  
	public String getNoReasonToReturn(){
		return noReasonToReturn;
	}

	/**
	* 支持特惠保的day天数
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("thwa")  
	public void setThwa(String thwa){
		this.thwa = thwa;
	}

	@JsonProperty("thwa")  
	public String getThwa(){
		return thwa;
	}

	/**
	* 是否是自营商品
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("isSelf")  
	public void setIsSelf(String isSelf){
		this.isSelf = isSelf;
	}

	@JsonProperty("isSelf")  
	public String getIsSelf(){
		return isSelf;
	}

	/**
	* 是否支持京东物流
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("isJDLogistics")
	public void setIsJDLogistics(String isJDLogistics){
		this.isJDLogistics = isJDLogistics;
	}

	@JsonProperty("isJDLogistics")
	public String getIsJDLogistics(){
		return isJDLogistics;
	}

	/**
	* 税码
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("taxInfo")
	public void setTaxInfo(String taxInfo){
		this.taxInfo = taxInfo;
	}

	@JsonProperty("taxInfo")
	public String getTaxInfo(){
		return taxInfo;
	}

}
