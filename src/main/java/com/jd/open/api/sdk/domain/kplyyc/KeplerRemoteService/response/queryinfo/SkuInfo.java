/*
 * Carries the details of one SKU from a query reply: the firstCidName, secondCidName and
 * thirdCidName strings, scope, alias, common name, pack specification, approval number, wareState,
 * factory and two ids. Jackson 1.x binds each field through a getter and setter that share one
 * @JsonProperty key. The setters store values as given, and the class holds no other logic or
 * shared state.
 */
package com.jd.open.api.sdk.domain.kplyyc.KeplerRemoteService.response.queryinfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class SkuInfo implements Serializable{

	/**
	 * These three names are separate strings, and no link between them is checked here.
	 */
	private String firstCidName;

	private String secondCidName;

	private String thirdCidName;

	private String scopeName;

	private String skuAlias;

	private String commonName;

	private String packSpecification;

	private String approvalNumber;

	/**
	 * Primitive int, so a reply without wareState reads as 0; this class gives no meaning to any
	 * value.
	 */
	private int wareState;

	private String factory;

	/**
	 * Primitive long ids default to 0 when the key is absent, so 0 cannot be told apart from a
	 * missing id.
	 */
	private long venderId;

	/**
	 * Declared as long, so ids past the int range, such as 3000000000, still fit; a JSON number
	 * above Long.MAX_VALUE does not fit here.
	 */
	private long jdSkuId;

	@JsonProperty("jdSkuId")
	public void setJdSkuId(long jdSkuId){
		 this.jdSkuId = jdSkuId;
	}
	 @JsonProperty("jdSkuId")
	public long getJdSkuId(){
		return this.jdSkuId;
	}

	@JsonProperty("firstCidName")
	public void setFirstCidName(String firstCidName){
		 this.firstCidName = firstCidName;
	}
	 @JsonProperty("firstCidName")
	public String getFirstCidName(){
		return this.firstCidName;
	}

	@JsonProperty("secondCidName")
	public void setSecondCidName(String secondCidName){
		 this.secondCidName = secondCidName;
	}
	 @JsonProperty("secondCidName")
	public String getSecondCidName(){
		return this.secondCidName;
	}

	@JsonProperty("thirdCidName")
	public void setThirdCidName(String thirdCidName){
		 this.thirdCidName = thirdCidName;
	}
	 @JsonProperty("thirdCidName")
	public String getThirdCidName(){
		return this.thirdCidName;
	}

	@JsonProperty("scopeName")
	public void setScopeName(String scopeName){
		 this.scopeName = scopeName;
	}
	 @JsonProperty("scopeName")
	public String getScopeName(){
		return this.scopeName;
	}

	@JsonProperty("skuAlias")
	public void setSkuAlias(String skuAlias){
		 this.skuAlias = skuAlias;
	}
	 @JsonProperty("skuAlias")
	public String getSkuAlias(){
		return this.skuAlias;
	}

	@JsonProperty("commonName")
	public void setCommonName(String commonName){
		 this.commonName = commonName;
	}
	 @JsonProperty("commonName")
	public String getCommonName(){
		return this.commonName;
	}

	@JsonProperty("packSpecification")
	public void setPackSpecification(String packSpecification){
		 this.packSpecification = packSpecification;
	}
	 @JsonProperty("packSpecification")
	public String getPackSpecification(){
		return this.packSpecification;
	}

	@JsonProperty("approvalNumber")
	public void setApprovalNumber(String approvalNumber){
		 this.approvalNumber = approvalNumber;
	}
	 @JsonProperty("approvalNumber")
	public String getApprovalNumber(){
		return this.approvalNumber;
	}

	@JsonProperty("wareState")
	public void setWareState(int wareState){
		 this.wareState = wareState;
	}
	 @JsonProperty("wareState")
	public int getWareState(){
		return this.wareState;
	}

	@JsonProperty("factory")
	public void setFactory(String factory){
		 this.factory = factory;
	}
	 @JsonProperty("factory")
	public String getFactory(){
		return this.factory;
	}

	@JsonProperty("venderId")
	public void setVenderId(long venderId){
		 this.venderId = venderId;
	}
	 @JsonProperty("venderId")
	public long getVenderId(){
		return this.venderId;
	}

}
