/*
 * Holds the delivery and installation calendar answer. It contains a result code and message, two
 * nullable Boolean flags for shipping and installation support, the bookable delivery dates as
 * strings, and installation dates in a string-to-string map. Jackson fills each field from the
 * JSON key named on its setter. Each getter returns the same reference that was set, so callers
 * share the list and the map.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.get;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 代客下单配送和取货的可选时间
 */
public class LACalendarListResult implements Serializable{

	/**
	 * Per the setter note, both 0 and 1 are non-failure codes, with 1 signalling that a message is
	 * present in resultMessage. A missing key leaves 0, the success value.
	 */
	private int resultCode;

	private String resultMessage;

	/**
	 * Declared as Boolean rather than boolean, so null stays distinct from false when the key is
	 * absent.
	 */
	private Boolean supportShip;

	private Boolean supportInstall;

	private List<String> reservingDateList;

	private Map<String,String> reservingInstallDateMap;

	/**
	* 返回码,0代表成功,1代表有信息,其他代表失败
	*/
	@JsonProperty("resultCode")  
	public void setResultCode(int resultCode){
		this.resultCode = resultCode;
	}

	@JsonProperty("resultCode")  
	public int getResultCode(){
		return resultCode;
	}

	/**
	* 返回信息
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("resultMessage")  
	public void setResultMessage(String resultMessage){
		this.resultMessage = resultMessage;
	}

	@JsonProperty("resultMessage")  
	public String getResultMessage(){
		return resultMessage;
	}

	/**
	* 是否支持配送
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("supportShip")  
	public void setSupportShip(Boolean supportShip){
		this.supportShip = supportShip;
	}

	@JsonProperty("supportShip")  
	public Boolean getSupportShip(){
		return supportShip;
	}

	/**
	* 是否支持安装
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("supportInstall")  
	public void setSupportInstall(Boolean supportInstall){
		this.supportInstall = supportInstall;
	}

	@JsonProperty("supportInstall")  
	public Boolean getSupportInstall(){
		return supportInstall;
	}

	/**
	* 可预约的配送日期的字符串列表
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("reservingDateList")  
	public void setReservingDateList(List<String> reservingDateList){
		this.reservingDateList = reservingDateList;
	}

	@JsonProperty("reservingDateList")  
	public List<String> getReservingDateList(){
		return reservingDateList;
	}

	/**
	* 可预约安装时间列表
	* 此字段可能返回 null，表示取不到有效值
	*/
	@JsonProperty("reservingInstallDateMap")  
	public void setReservingInstallDateMap(Map<String,String> reservingInstallDateMap){
		this.reservingInstallDateMap = reservingInstallDateMap;
	}

	@JsonProperty("reservingInstallDateMap")  
	public Map<String,String> getReservingInstallDateMap(){
		return reservingInstallDateMap;
	}

}
