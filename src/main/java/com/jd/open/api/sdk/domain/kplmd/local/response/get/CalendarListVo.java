/*
 * Describes one day in the delivery-time calendar: the date text, a weekday number, whether it is
 * today, and the list of TimeListVo slots offered on that day. Jackson binds each field to its
 * JSON key through the annotated accessors.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.get;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 代客下单配送时间日历中的日期和周
 */
public class CalendarListVo implements Serializable{

	private String dateStr;

	/**
	 * A missing key leaves 0, which under the numbering in the setter note means Sunday, so an
	 * absent value cannot be told apart from Sunday.
	 */
	private int week;

	private Boolean today;

	private List<TimeListVo> timeList;

	/**
	* 日期字符串
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("dateStr")  
	public void setDateStr(String dateStr){
		this.dateStr = dateStr;
	}

	@JsonProperty("dateStr")  
	public String getDateStr(){
		return dateStr;
	}

	/**
	* 指定日期对应的星期，周日用0表示，周一用1表示，依次类推
	*/
	@JsonProperty("week")  
	public void setWeek(int week){
		this.week = week;
	}

	@JsonProperty("week")  
	public int getWeek(){
		return week;
	}

	/**
	* 是否是今天
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("today")  
	public void setToday(Boolean today){
		this.today = today;
	}

	@JsonProperty("today")  
	public Boolean getToday(){
		return today;
	}

	/**
	* 当前时间列表信息
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("timeList")  
	public void setTimeList(List<TimeListVo> timeList){
		this.timeList = timeList;
	}

	@JsonProperty("timeList")  
	public List<TimeListVo> getTimeList(){
		return timeList;
	}

}
