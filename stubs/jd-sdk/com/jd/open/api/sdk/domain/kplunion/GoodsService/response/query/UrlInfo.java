// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.UrlInfo:
// one image url; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class UrlInfo implements Serializable{
	private String url;

	@JsonProperty("url")
	public void setUrl(String url){
		this.url = url;
	}

	@JsonProperty("url")
	public String getUrl(){
		return url;
	}

}
