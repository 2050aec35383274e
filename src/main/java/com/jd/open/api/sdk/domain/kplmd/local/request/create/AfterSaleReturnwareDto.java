/*
 * Carries the return-delivery part of an after-sale request: a delivery method code, a province,
 * city, county and town given as integer codes, and a free-text street address. Jackson
 * @JsonProperty on both accessors binds each field to the JSON key of the same name. The creation
 * request in this package holds an instance as its asReturnwareDto. Setters store values as given,
 * with no range or format check.
 */
package com.jd.open.api.sdk.domain.kplmd.local.request.create;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AfterSaleReturnwareDto implements Serializable {

      /**
* 送件方式 0：自营配送 1：上门自取/客户送货 2.校园配送
*/
      private int returnwareType;
      /**
* 送件地址-省
*/
      private int returnwareProvince;
      /**
* 送件地址-市
*/
      private int returnwareCity;
      /**
* 送件地址-县/区
*/
      private int returnwareCounty;
      /**
* 送件地址-乡镇
*/
      private int returnwareVillage;
      /**
* 送件地址-详细地址
*/
      private String returnwareAddress;

    /**
    * 送件方式 0：自营配送 1：上门自取/客户送货 2.校园配送
    * @param returnwareType
    */
    @JsonProperty("returnwareType")
    public void setReturnwareType(int returnwareType){
        // The codes here differ from the pickup object's codes: 2 means campus delivery in this
        // field but on-site self-pickup in pickwareType, so values must not be copied between the
        // two. An unset primitive reads as 0, the self-operated code.
        this.returnwareType = returnwareType;
    }

    /**
    * 送件方式 0：自营配送 1：上门自取/客户送货 2.校园配送
    * @return returnwareType
    */
    @JsonProperty("returnwareType")
    public int getReturnwareType(){
        return this.returnwareType;
    }
    /**
    * 送件地址-省
    * @param returnwareProvince
    */
    @JsonProperty("returnwareProvince")
    public void setReturnwareProvince(int returnwareProvince){
        // Every region level is a primitive int, so a level that is never set is sent as 0 rather
        // than omitted.
        this.returnwareProvince = returnwareProvince;
    }

    /**
    * 送件地址-省
    * @return returnwareProvince
    */
    @JsonProperty("returnwareProvince")
    public int getReturnwareProvince(){
        return this.returnwareProvince;
    }
    /**
    * 送件地址-市
    * @param returnwareCity
    */
    @JsonProperty("returnwareCity")
    public void setReturnwareCity(int returnwareCity){
        this.returnwareCity = returnwareCity;
    }

    /**
    * 送件地址-市
    * @return returnwareCity
    */
    @JsonProperty("returnwareCity")
    public int getReturnwareCity(){
        return this.returnwareCity;
    }
    /**
    * 送件地址-县/区
    * @param returnwareCounty
    */
    @JsonProperty("returnwareCounty")
    public void setReturnwareCounty(int returnwareCounty){
        this.returnwareCounty = returnwareCounty;
    }

    /**
    * 送件地址-县/区
    * @return returnwareCounty
    */
    @JsonProperty("returnwareCounty")
    public int getReturnwareCounty(){
        return this.returnwareCounty;
    }
    /**
    * 送件地址-乡镇
    * @param returnwareVillage
    */
    @JsonProperty("returnwareVillage")
    public void setReturnwareVillage(int returnwareVillage){
        this.returnwareVillage = returnwareVillage;
    }

    /**
    * 送件地址-乡镇
    * @return returnwareVillage
    */
    @JsonProperty("returnwareVillage")
    public int getReturnwareVillage(){
        return this.returnwareVillage;
    }
    /**
    * 送件地址-详细地址
    * @param returnwareAddress
    */
    @JsonProperty("returnwareAddress")
    public void setReturnwareAddress(String returnwareAddress){
        // The detailed address is the only reference-typed field here and remains null until set.
        this.returnwareAddress = returnwareAddress;
    }

    /**
    * 送件地址-详细地址
    * @return returnwareAddress
    */
    @JsonProperty("returnwareAddress")
    public String getReturnwareAddress(){
        return this.returnwareAddress;
    }

}
