/*
 * Represents one time slot inside a CalendarListVo day. It holds a display range string, a numeric
 * code for the range, and nullable Boolean flags for whether the slot can be picked and whether it
 * is currently picked. Jackson binds all of them to their JSON keys.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 代客下单配送时间日历中的时间点
 */
public class TimeListVo implements Serializable{

	private Boolean enable;

	private Boolean selected;

	private String timeRange;

	/**
	 * An absent key leaves 0, so a code of 0 cannot be told apart from a missing code.
	 */
	private int timeRangeCode;

	/**
	* 是否可选中
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("enable")  
	public void setEnable(Boolean enable){
		this.enable = enable;
	}

	@JsonProperty("enable")  
	public Boolean getEnable(){
		return enable;
	}

	/**
	* 是否选中
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("selected")  
	public void setSelected(Boolean selected){
		this.selected = selected;
	}

	@JsonProperty("selected")  
	public Boolean getSelected(){
		return selected;
	}

	/**
	* 时间段的字符串表示
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("timeRange")  
	public void setTimeRange(String timeRange){
		this.timeRange = timeRange;
	}

	@JsonProperty("timeRange")  
	public String getTimeRange(){
		return timeRange;
	}

	/**
	* 时间段的代码
	*/
	@JsonProperty("timeRangeCode")  
	public void setTimeRangeCode(int timeRangeCode){
		this.timeRangeCode = timeRangeCode;
	}

	@JsonProperty("timeRangeCode")  
	public int getTimeRangeCode(){
		return timeRangeCode;
	}

}
