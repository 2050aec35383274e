/*
 * Describes one SKU line of an order, with its names, specs and a list of OrderExtSkuBatchInfo
 * batches, as a bean that Jackson 1.x binds field by field. Each getter and setter pair shares one
 * @JsonProperty key, so renaming a Java member leaves the wire name alone, while changing the
 * annotation changes it. The setters store values as given, with no checks.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.request.updateOrderStateNew;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderExtSkuInfo implements Serializable{

	private String venderSku;

	private String commonName;

	private String packageSpec;

	private String approvalNumber;

	private String manufacturer;

	private String skuPlace;

	/**
	 * Boxed, so an absent skuCount is null; nothing here ties it to the sum of batchCount values
	 * in batchList.
	 */
	private Integer skuCount;

	/**
	 * Nested list that Jackson fills with OrderExtSkuBatchInfo objects; it is null when the key is
	 * absent.
	 */
	private List<OrderExtSkuBatchInfo> batchList;

	private String skuName;

	@JsonProperty("batchList")
	public void setBatchList(List<OrderExtSkuBatchInfo> batchList){
		 this.batchList = batchList;
	}
	 @JsonProperty("batchList")
	public List<OrderExtSkuBatchInfo> getBatchList(){
		return this.batchList;
	}

	@JsonProperty("commonName")
	public void setCommonName(String commonName){
		 this.commonName = commonName;
	}
	 @JsonProperty("commonName")
	public String getCommonName(){
		return this.commonName;
	}

	@JsonProperty("packageSpec")
	public void setPackageSpec(String packageSpec){
		 this.packageSpec = packageSpec;
	}
	 @JsonProperty("packageSpec")
	public String getPackageSpec(){
		return this.packageSpec;
	}

	@JsonProperty("manufacturer")
	public void setManufacturer(String manufacturer){
		 this.manufacturer = manufacturer;
	}
	 @JsonProperty("manufacturer")
	public String getManufacturer(){
		return this.manufacturer;
	}

	@JsonProperty("venderSku")
	public void setVenderSku(String venderSku){
		 this.venderSku = venderSku;
	}
	 @JsonProperty("venderSku")
	public String getVenderSku(){
		return this.venderSku;
	}

	@JsonProperty("skuName")
	public void setSkuName(String skuName){
		 this.skuName = skuName;
	}
	 @JsonProperty("skuName")
	public String getSkuName(){
		return this.skuName;
	}

	@JsonProperty("skuPlace")
	public void setSkuPlace(String skuPlace){
		 this.skuPlace = skuPlace;
	}
	 @JsonProperty("skuPlace")
	public String getSkuPlace(){
		return this.skuPlace;
	}

	@JsonProperty("skuCount")
	public void setSkuCount(Integer skuCount){
		 this.skuCount = skuCount;
	}
	 @JsonProperty("skuCount")
	public Integer getSkuCount(){
		return this.skuCount;
	}

	@JsonProperty("approvalNumber")
	public void setApprovalNumber(String approvalNumber){
		 this.approvalNumber = approvalNumber;
	}
	 @JsonProperty("approvalNumber")
	public String getApprovalNumber(){
		return this.approvalNumber;
	}

}
