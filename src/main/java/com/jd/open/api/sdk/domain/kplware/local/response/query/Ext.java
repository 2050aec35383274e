/*
 * Wraps the ext object of a query response. Jackson binds its one key, ext1, as a string, which is
 * null if absent.
 */
package com.jd.open.api.sdk.domain.kplware.local.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Ext implements Serializable{

	private String ext1;
	@JsonProperty("ext1")

	public void setExt1(String ext1){
	 this.ext1=ext1;
	}
 
	@JsonProperty("ext1")
	public String getExt1(){
	 return this.ext1;
	}
}
