/*
 * Models one similar product as a dimension number, a sale name and an array of SaleAttr sale
 * attributes, each mapped to its JSON key by Jackson. The getters read through this explicitly but
 * behave like plain field reads.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.getSimilarSku;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 类似商品
 */
public class SimilarProduct implements Serializable{
	/**
	 * 维度
	 */
	private int dim;
	/**
	 * 名称
	 */
	private String saleName;
	/**
	 * 销售属性
	 */
	private SaleAttr[] saleAttrList;

	/**
	* 维度
	*/
	@JsonProperty("dim")  
	public void setDim(int dim){
		this.dim = dim;
	}

	@JsonProperty("dim")  
	public int getDim(){
		return this.dim;
	}

	/**
	* 名称
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("saleName")  
	public void setSaleName(String saleName){
		this.saleName = saleName;
	}

	@JsonProperty("saleName")  
	public String getSaleName(){
		return this.saleName;
	}

	/**
	* 销售属性
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("saleAttrList")  
	public void setSaleAttrList(SaleAttr[] saleAttrList){
		// The array is stored as passed, so later changes by the caller show through
		// getSaleAttrList.
		this.saleAttrList = saleAttrList;
	}

	@JsonProperty("saleAttrList")
	public SaleAttr[] getSaleAttrList(){
		return this.saleAttrList;
	}
}
