/*
 * Holds a single list of ResultVo items that Jackson reads from and writes to the JSON key result;
 * the list is kept by reference.
 */
package com.jd.open.api.sdk.domain.kplcart.JsfContextDemo.response.test;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class TestResult implements Serializable{
	private List<ResultVo> result;

	@JsonProperty("result")
	public void setResult(List<ResultVo> result){
		this.result = result;
	}
	@JsonProperty("result")
	public List<ResultVo> getResult(){
		return this.result;
	}

}
