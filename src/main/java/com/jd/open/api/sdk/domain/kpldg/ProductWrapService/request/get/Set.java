package com.jd.open.api.sdk.domain.kpldg.ProductWrapService.request.get;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 获取商品参数
 *
 **/
public class Set implements Serializable {


	 /**
	 * <p/>
		 * 获取商品参数 baseinfo
- catids 类目ID，多个用逗号分隔
- skuids 商品id，多个用逗号分隔
- pagenum 页码
- pagesize 每页条数
示例：
{"skuids":"271627201","sort":"last_modify_time","order":"ASC","pagenum":1}
	 * <br/>
	 *
		 * 必填: true
	 */
	private String baseInfo;

	/**
	 * baseInfo holds JSON text as a plain String, so it is written as a quoted, escaped string,
	 * not as a nested object.
	 */
	@JsonProperty("baseInfo")
	public void setBaseInfo(String baseInfo){
		 this.baseInfo = baseInfo;
	 }
	 @JsonProperty("baseInfo")
	public String getBaseInfo(){
		return this.baseInfo;
	 }

}
