/*
 * Carries a transaction id and an array of VerifyRecord entries, which Jackson binds to the keys
 * transactionId and recordList.
 */
package com.jd.open.api.sdk.domain.kplbypt.VscForJHubService.request.verifiedNotify;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class VerifyNotify implements Serializable{
	private VerifyRecord[] recordList;
	private String transactionId;

	@JsonProperty("recordList")
	public void setRecordList(VerifyRecord[] recordList){
		this.recordList = recordList;
	}
	/**
	 * Returns the stored array itself, so changing its elements changes this object; it is null
	 * when no recordList key was read.
	 */
	@JsonProperty("recordList")
	public VerifyRecord[] getRecordList(){
		return this.recordList;
	}
	@JsonProperty("transactionId")
	public void setTransactionId(String transactionId){
		this.transactionId = transactionId;
	}
	@JsonProperty("transactionId")
	public String getTransactionId(){
		return this.transactionId;
	}

}
