/*
 * Groups three calendar-related results, CalendarListResult, LACalendarListResult and
 * SkuClassifyResult, into one response object that Jackson fills key by key through the annotated
 * setters. The fields have no link to each other in this code, and any of them may be null, so
 * callers check each one before use.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 代客下单配送和取货的可选时间
 */
public class PromiseCalendarResult  implements Serializable{

	private CalendarListResult calendarListResult;

	/**
	 * Typed as LACalendarListResult, the delivery-and-install calendar defined alongside this
	 * class, which carries the shipping and installation flags and the bookable dates.
	 */
	private LACalendarListResult laCalendarListResult;

	private SkuClassifyResult skuClassifyResult;

	/**
	* 商品分类结果skuClassifyResult
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("skuClassifyResult")
	public void setSkuClassifyResult(SkuClassifyResult skuClassifyResult){
		this.skuClassifyResult = skuClassifyResult;
	}

	@JsonProperty("skuClassifyResult")
	public SkuClassifyResult getSkuClassifyResult(){
		return skuClassifyResult;
	}

	/**
	* 日历列表结果CalendarListResult
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("calendarListResult")  
	public void setCalendarListResult(CalendarListResult calendarListResult){
		this.calendarListResult = calendarListResult;
	}

	@JsonProperty("calendarListResult")  
	public CalendarListResult getCalendarListResult(){
		return calendarListResult;
	}

	/**
	* 配送和安装日历结果laCalendarListResult
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("laCalendarListResult")  
	public void setLaCalendarListResult(LACalendarListResult laCalendarListResult){
		this.laCalendarListResult = laCalendarListResult;
	}

	@JsonProperty("laCalendarListResult")  
	public LACalendarListResult getLaCalendarListResult(){
		return laCalendarListResult;
	}

}
