/*
 * Holds shop goods search parameters as a Jackson bean: shop ID, page number and sort order, each
 * bound to its JSON key by annotated accessors.
 */
package com.jd.open.api.sdk.domain.kplisvxcx.ShopGoodsSearchJsfService.request.list;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class GoodsSearchParam implements Serializable {


	 /**
	 * <p/>
		 * 店铺id
	 * <br/>
	 *
		 * 必填: true
	 */
	private long shopId;

	 /**
	 * <p/>
		 * 第几页
	 * <br/>
	 *
		 * 必填: true
	 */
	private int page;

	 /**
	 * <p/>
		 * 排序方式
	 * <br/>
	 *
		 * 必填: true
	 */
	private String sortBy;

	/**
	 * shopId and page are primitives, so they read as 0 when never set, even though both are
	 * marked required.
	 */
	@JsonProperty("shopId")
	public void setShopId(long shopId){
		 this.shopId = shopId;
	 }
	 @JsonProperty("shopId")
	public long getShopId(){
		return this.shopId;
	 }
	@JsonProperty("page")
	public void setPage(int page){
		 this.page = page;
	 }
	 @JsonProperty("page")
	public int getPage(){
		return this.page;
	 }
	@JsonProperty("sortBy")
	public void setSortBy(String sortBy){
		 this.sortBy = sortBy;
	 }
	 @JsonProperty("sortBy")
	public String getSortBy(){
		return this.sortBy;
	 }

}
