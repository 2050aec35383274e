// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ImageInfo:
// the images of a goods item; only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ImageInfo implements Serializable{
	private UrlInfo[] imageList;

	@JsonProperty("imageList")
	public void setImageList(UrlInfo[] imageList){
		this.imageList = imageList;
	}

	@JsonProperty("imageList")
	public UrlInfo[] getImageList(){
		return imageList;
	}

}
