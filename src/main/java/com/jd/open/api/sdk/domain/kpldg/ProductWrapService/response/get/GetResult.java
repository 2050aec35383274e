/*
 * Wraps an array of ProductBase results for Jackson binding. The setter stores and the getter
 * returns the same array reference, so element changes show through both.
 */
package com.jd.open.api.sdk.domain.kpldg.ProductWrapService.response.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 请求结果
 *
 **/
public class GetResult implements Serializable {


	 /**
	 * <p/>
		 * 请求结果
	 * <br/>
	 *
		 * 必填: true
	 */
	private ProductBase[] result;

	@JsonProperty("result")
	public void setResult(ProductBase[] result){
		 this.result = result;
	 }
	 @JsonProperty("result")
	public ProductBase[] getResult(){
		return this.result;
	 }

}
