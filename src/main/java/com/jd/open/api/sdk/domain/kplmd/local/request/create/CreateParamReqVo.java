/*
 * Builds the body of an after-sale request for one order: the order id, the customer's expected
 * outcome code, a problem description and photo list, packaging flags, and four nested objects for
 * customer, pickup, return delivery and item details. Jackson @JsonProperty on every getter and
 * setter binds each field to the JSON key of the same name, so the nested objects appear as nested
 * JSON objects. No method validates a value or links one field to another; callers fill each part
 * through its setter before use.
 */
package com.jd.open.api.sdk.domain.kplmd.local.request.create;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 售后请求对象
 */
public class CreateParamReqVo implements Serializable {

      /**
* 京东订单ID
*/
      private long jdOrderId;
      /**
* 客户预期: 10-退货,20-换货,30-维修
*/
      private int customerExpect;
      /**
* 问题描述
*/
      private String questionDesc;
      /**
* 是否需要检测报告
*/
      private Boolean isNeedDetectionReport;
      /**
* 问题图片(最多五张),图片地址以“，”链接
*/
      private String questionPic;
      /**
* 客户信息
*/
      private AfterSaleCustomerDto asCustomerDto; 

      /**
* 取件信息
*/
      private AfterSalePickwareDto asPickwareDto; 

      /**
* 送件
*/
      private AfterSaleReturnwareDto asReturnwareDto; 

      /**
* 售后明细
*/
      private AfterSaleDetailDto asDetailDto; 

      /**
* 是否有包装：1-有包装；0-无包装（客户直接交件填0）；
*/
      private Boolean isHasPackage;
      /**
* 实际商品说明：1-商品包装； 2-商品附件； 4-发票/保卡；（如果是客户交件，包装传1）
*/
      private int packageDesc;

    /**
    * 京东订单ID
    * @param jdOrderId
    */
    @JsonProperty("jdOrderId")
    public void setJdOrderId(long jdOrderId){
        // As a primitive long, the order id defaults to 0 when never set, and that 0 is still
        // written to the JSON.
        this.jdOrderId = jdOrderId;
    }

    /**
    * 京东订单ID
    * @return jdOrderId
    */
    @JsonProperty("jdOrderId")
    public long getJdOrderId(){
        return this.jdOrderId;
    }
    /**
    * 客户预期: 10-退货,20-换货,30-维修
    * @param customerExpect
    */
    @JsonProperty("customerExpect")
    public void setCustomerExpect(int customerExpect){
        // No check limits the value to 10, 20 or 30. An unset field reads as 0, which matches none
        // of the listed outcomes.
        this.customerExpect = customerExpect;
    }

    /**
    * 客户预期: 10-退货,20-换货,30-维修
    * @return customerExpect
    */
    @JsonProperty("customerExpect")
    public int getCustomerExpect(){
        return this.customerExpect;
    }
    /**
    * 问题描述
    * @param questionDesc
    */
    @JsonProperty("questionDesc")
    public void setQuestionDesc(String questionDesc){
        this.questionDesc = questionDesc;
    }

    /**
    * 问题描述
    * @return questionDesc
    */
    @JsonProperty("questionDesc")
    public String getQuestionDesc(){
        return this.questionDesc;
    }
    /**
    * 是否需要检测报告
    * @param isNeedDetectionReport
    */
    @JsonProperty("isNeedDetectionReport")
    public void setIsNeedDetectionReport(Boolean isNeedDetectionReport){
        // The wrapper Boolean allows three states: true, false, or null when never set.
        this.isNeedDetectionReport = isNeedDetectionReport;
    }

    /**
    * 是否需要检测报告
    * @return isNeedDetectionReport
    */
    @JsonProperty("isNeedDetectionReport")
    public Boolean getIsNeedDetectionReport(){
        return this.isNeedDetectionReport;
    }
    /**
    * 问题图片(最多五张),图片地址以“，”链接
    * @param questionPic
    */
    @JsonProperty("questionPic")
    public void setQuestionPic(String questionPic){
        // All photo addresses travel as one string joined by the full-width comma, for example
        // three addresses as "a，b，c". Nothing here splits the string or enforces the five-photo
        // limit.
        this.questionPic = questionPic;
    }

    /**
    * 问题图片(最多五张),图片地址以“，”链接
    * @return questionPic
    */
    @JsonProperty("questionPic")
    public String getQuestionPic(){
        return this.questionPic;
    }
    /**
    * 客户信息
    * @param asCustomerDto
    */
    @JsonProperty("asCustomerDto")
    public void setAsCustomerDto( AfterSaleCustomerDto asCustomerDto){
        // Stored by reference and left null until set; the same holds for the other three nested
        // objects.
        this.asCustomerDto = asCustomerDto;
    }

    /**
    * 客户信息
    * @return asCustomerDto
    */
    @JsonProperty("asCustomerDto")
    public  AfterSaleCustomerDto getAsCustomerDto(){
        return this.asCustomerDto;
    }
    /**
    * 取件信息
    * @param asPickwareDto
    */
    @JsonProperty("asPickwareDto")
    public void setAsPickwareDto( AfterSalePickwareDto asPickwareDto){
        // The pickup object uses the method codes 0, 2 and 4, which differ from the return
        // object's 0, 1 and 2.
        this.asPickwareDto = asPickwareDto;
    }

    /**
    * 取件信息
    * @return asPickwareDto
    */
    @JsonProperty("asPickwareDto")
    public  AfterSalePickwareDto getAsPickwareDto(){
        return this.asPickwareDto;
    }
    /**
    * 送件
    * @param asReturnwareDto
    */
    @JsonProperty("asReturnwareDto")
    public void setAsReturnwareDto( AfterSaleReturnwareDto asReturnwareDto){
        this.asReturnwareDto = asReturnwareDto;
    }

    /**
    * 送件
    * @return asReturnwareDto
    */
    @JsonProperty("asReturnwareDto")
    public  AfterSaleReturnwareDto getAsReturnwareDto(){
        return this.asReturnwareDto;
    }
    /**
    * 售后明细
    * @param asDetailDto
    */
    @JsonProperty("asDetailDto")
    public void setAsDetailDto( AfterSaleDetailDto asDetailDto){
        this.asDetailDto = asDetailDto;
    }

    /**
    * 售后明细
    * @return asDetailDto
    */
    @JsonProperty("asDetailDto")
    public  AfterSaleDetailDto getAsDetailDto(){
        return this.asDetailDto;
    }
    /**
    * 是否有包装：1-有包装；0-无包装（客户直接交件填0）；
    * @param isHasPackage
    */
    @JsonProperty("isHasPackage")
    public void setIsHasPackage(Boolean isHasPackage){
        // Although the packaging comment speaks of 1 and 0, the field is a Boolean, so Jackson
        // writes it as JSON true or false, or null when unset.
        this.isHasPackage = isHasPackage;
    }

    /**
    * 是否有包装：1-有包装；0-无包装（客户直接交件填0）；
    * @return isHasPackage
    */
    @JsonProperty("isHasPackage")
    public Boolean getIsHasPackage(){
        return this.isHasPackage;
    }
    /**
    * 实际商品说明：1-商品包装； 2-商品附件； 4-发票/保卡；（如果是客户交件，包装传1）
    * @param packageDesc
    */
    @JsonProperty("packageDesc")
    public void setPackageDesc(int packageDesc){
        // The listed codes 1, 2 and 4 are each a different power of two. The setter accepts any
        // int unchecked, and an unset field reads as 0, which matches none of them.
        this.packageDesc = packageDesc;
    }

    /**
    * 实际商品说明：1-商品包装； 2-商品附件； 4-发票/保卡；（如果是客户交件，包装传1）
    * @return packageDesc
    */
    @JsonProperty("packageDesc")
    public int getPackageDesc(){
        return this.packageDesc;
    }

}
