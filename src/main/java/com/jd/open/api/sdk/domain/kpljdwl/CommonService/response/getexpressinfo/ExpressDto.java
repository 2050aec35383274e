/*
 * Holds one express-tracking result as two nested objects, the tracking details and the pickup
 * station, each bound to a same-named JSON key by Jackson @JsonProperty on its getter and setter.
 */
package com.jd.open.api.sdk.domain.kpljdwl.CommonService.response.getexpressinfo;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class ExpressDto implements Serializable {

      /**
* 物流信息
*/
      private   ExpressInfo expressInfo; 
       
      /**
* 物流驿站
*/
      private   ExpressCompany expressCompany; 

    /**
    * 物流信息
    * @param expressInfo
    */
    @JsonProperty("expressInfo")
    public void setExpressInfo( ExpressInfo expressInfo){
        this.expressInfo = expressInfo;
    }

    /**
    * 物流信息
    * @return expressInfo
    */
    @JsonProperty("expressInfo")
    public  ExpressInfo getExpressInfo(){
        // Returns the stored reference itself, not a copy, and stays null when the key was absent
        // from the JSON or the setter was never called.
        return this.expressInfo;
    }
    /**
    * 物流驿站
    * @param expressCompany
    */
    @JsonProperty("expressCompany")
    public void setExpressCompany( ExpressCompany expressCompany){
        this.expressCompany = expressCompany;
    }

    /**
    * 物流驿站
    * @return expressCompany
    */
    @JsonProperty("expressCompany")
    public  ExpressCompany getExpressCompany(){
        return this.expressCompany;
    }

}
