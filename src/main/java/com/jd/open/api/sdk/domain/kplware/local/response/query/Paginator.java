/*
 * Carries the paging block of a query response. Jackson sets page, items and itemsPerPage from
 * matching JSON keys, and each is 0 when its key is absent.
 */
package com.jd.open.api.sdk.domain.kplware.local.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Paginator implements Serializable{

	private int page;
	private int items;
	/**
	 * Nothing here derives a page count. A caller that computes one from items and itemsPerPage
	 * must guard against itemsPerPage being 0.
	 */
	private int itemsPerPage;
	@JsonProperty("page")

	public void setPage(int page){
	 this.page=page;
	}
 
	@JsonProperty("page")
	public int getPage(){
	 return this.page;
	}
	@JsonProperty("items")

	public void setItems(int items){
	 this.items=items;
	}
 
	@JsonProperty("items")
	public int getItems(){
	 return this.items;
	}
	@JsonProperty("itemsPerPage")

	public void setItemsPerPage(int itemsPerPage){
	 this.itemsPerPage=itemsPerPage;
	}
 
	@JsonProperty("itemsPerPage")
	public int getItemsPerPage(){
	 return this.itemsPerPage;
	}
}
