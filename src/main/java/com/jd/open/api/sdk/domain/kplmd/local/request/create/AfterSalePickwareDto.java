/*
 * Carries the pickup part of an after-sale request: a pickup method code, a province, city, county
 * and town given as integer codes, and a free-text street address. Jackson @JsonProperty on both
 * accessors binds each field to the JSON key of the same name. The creation request in this
 * package holds an instance as its asPickwareDto. Setters store values as given, with no range or
 * format check.
 */
package com.jd.open.api.sdk.domain.kplmd.local.request.create;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AfterSalePickwareDto implements Serializable {

      /**
* 取件方式 0：自营配送 2：上门自取  4.校园配送
*/
      private int pickwareType;
      /**
* 取件地址-省
*/
      private int pickwareProvince;
      /**
* 取件地址-市
*/
      private int pickwareCity;
      /**
* 取件地址-县/区
*/
      private int pickwareCounty;
      /**
* 取件地址-乡镇
*/
      private int pickwareVillage;
      /**
* 取件地址-详细地址
*/
      private String pickwareAddress;

    /**
    * 取件方式 0：自营配送 2：上门自取  4.校园配送
    * @param pickwareType
    */
    @JsonProperty("pickwareType")
    public void setPickwareType(int pickwareType){
        // No check limits the value to the listed 0, 2 or 4. Because the field is a primitive int,
        // an instance whose setter is never called still reports 0, the same as the self-operated
        // delivery code, so an omitted type cannot be told apart from an explicit 0.
        this.pickwareType = pickwareType;
    }

    /**
    * 取件方式 0：自营配送 2：上门自取  4.校园配送
    * @return pickwareType
    */
    @JsonProperty("pickwareType")
    public int getPickwareType(){
        return this.pickwareType;
    }
    /**
    * 取件地址-省
    * @param pickwareProvince
    */
    @JsonProperty("pickwareProvince")
    public void setPickwareProvince(int pickwareProvince){
        // The region fields are primitive ints too, so any level left unset reads and serializes
        // as 0 instead of being left out of the JSON.
        this.pickwareProvince = pickwareProvince;
    }

    /**
    * 取件地址-省
    * @return pickwareProvince
    */
    @JsonProperty("pickwareProvince")
    public int getPickwareProvince(){
        return this.pickwareProvince;
    }
    /**
    * 取件地址-市
    * @param pickwareCity
    */
    @JsonProperty("pickwareCity")
    public void setPickwareCity(int pickwareCity){
        this.pickwareCity = pickwareCity;
    }

    /**
    * 取件地址-市
    * @return pickwareCity
    */
    @JsonProperty("pickwareCity")
    public int getPickwareCity(){
        return this.pickwareCity;
    }
    /**
    * 取件地址-县/区
    * @param pickwareCounty
    */
    @JsonProperty("pickwareCounty")
    public void setPickwareCounty(int pickwareCounty){
        this.pickwareCounty = pickwareCounty;
    }

    /**
    * 取件地址-县/区
    * @return pickwareCounty
    */
    @JsonProperty("pickwareCounty")
    public int getPickwareCounty(){
        return this.pickwareCounty;
    }
    /**
    * 取件地址-乡镇
    * @param pickwareVillage
    */
    @JsonProperty("pickwareVillage")
    public void setPickwareVillage(int pickwareVillage){
        this.pickwareVillage = pickwareVillage;
    }

    /**
    * 取件地址-乡镇
    * @return pickwareVillage
    */
    @JsonProperty("pickwareVillage")
    public int getPickwareVillage(){
        return this.pickwareVillage;
    }
    /**
    * 取件地址-详细地址
    * @param pickwareAddress
    */
    @JsonProperty("pickwareAddress")
    public void setPickwareAddress(String pickwareAddress){
        // Unlike the numeric region codes, the detailed address is a reference type and stays null
        // until set.
        this.pickwareAddress = pickwareAddress;
    }

    /**
    * 取件地址-详细地址
    * @return pickwareAddress
    */
    @JsonProperty("pickwareAddress")
    public String getPickwareAddress(){
        return this.pickwareAddress;
    }

}
