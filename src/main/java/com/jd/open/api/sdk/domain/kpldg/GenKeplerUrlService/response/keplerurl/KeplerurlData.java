/*
 * Holds the two link strings returned by a link-generation call, bound to the JSON keys commonUrls
 * and keplerUrls through annotated setter and getter pairs.
 */
package com.jd.open.api.sdk.domain.kpldg.GenKeplerUrlService.response.keplerurl;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 *
 * 需转出的链接
 *
 **/
public class KeplerurlData implements Serializable {


	 /**
	 * <p/>
		 * 转出链接
	 * <br/>
	 *
		 * 必填: true
	 */
	private String commonUrls;

	 /**
	 * <p/>
		 * keplerurl转出链接
	 * <br/>
	 *
		 * 必填: true
	 */
	private String keplerUrls;

	@JsonProperty("commonUrls")
	public void setCommonUrls(String commonUrls){
		 this.commonUrls = commonUrls;
	 }
	 @JsonProperty("commonUrls")
	public String getCommonUrls(){
		return this.commonUrls;
	 }
	/**
	 * Both fields are marked required, yet this setter and the other one accept and store null
	 * unchanged.
	 */
	@JsonProperty("keplerUrls")
	public void setKeplerUrls(String keplerUrls){
		 this.keplerUrls = keplerUrls;
	 }
	 @JsonProperty("keplerUrls")
	public String getKeplerUrls(){
		return this.keplerUrls;
	 }

}
