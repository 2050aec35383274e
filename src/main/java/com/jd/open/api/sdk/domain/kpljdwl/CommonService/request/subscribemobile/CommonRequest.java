package com.jd.open.api.sdk.domain.kpljdwl.CommonService.request.subscribemobile;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CommonRequest implements Serializable {

      /**
* 手机号
*/
      private String mobile;
      /**
* 订单号
*/
      private String orderNum;
      /**
* 厂商id
*/
      private String factoryId;
      /**
* android id
*/
      private String androidId;
      /**
* 手机imei
*/
      private String imei;
      /**
* WIFI MAC
*/
      private String wifiMac;
      /**
* 客户端ip（获取用户地址）
*/
      private String clientIp;
      /**
* 部门名称
*/
      private String bussName;

    /**
    * 手机号
    * @param mobile
    */
    @JsonProperty("mobile")
    public void setMobile(String mobile){
        this.mobile = mobile;
    }

    /**
    * 手机号
    * @return mobile
    */
    @JsonProperty("mobile")
    public String getMobile(){
        return this.mobile;
    }
    /**
    * 订单号
    * @param orderNum
    */
    @JsonProperty("orderNum")
    public void setOrderNum(String orderNum){
        this.orderNum = orderNum;
    }

    /**
    * 订单号
    * @return orderNum
    */
    @JsonProperty("orderNum")
    public String getOrderNum(){
        return this.orderNum;
    }
    /**
    * 厂商id
    * @param factoryId
    */
    @JsonProperty("factoryId")
    public void setFactoryId(String factoryId){
        this.factoryId = factoryId;
    }

    /**
    * 厂商id
    * @return factoryId
    */
    @JsonProperty("factoryId")
    public String getFactoryId(){
        return this.factoryId;
    }
    /**
    * android id
    * @param androidId
    */
    @JsonProperty("androidId")
    public void setAndroidId(String androidId){
        this.androidId = androidId;
    }

    /**
    * android id
    * @return androidId
    */
    @JsonProperty("androidId")
    public String getAndroidId(){
        return this.androidId;
    }
    /**
    * 手机imei
    * @param imei
    */
    @JsonProperty("imei")
    public void setImei(String imei){
        this.imei = imei;
    }

    /**
    * 手机imei
    * @return imei
    */
    @JsonProperty("imei")
    public String getImei(){
        return this.imei;
    }
    /**
    * WIFI MAC
    * @param wifiMac
    */
    @JsonProperty("wifiMac")
    public void setWifiMac(String wifiMac){
        this.wifiMac = wifiMac;
    }

    /**
    * WIFI MAC
    * @return wifiMac
    */
    @JsonProperty("wifiMac")
    public String getWifiMac(){
        return this.wifiMac;
    }
    /**
    * 客户端ip（获取用户地址）
    * @param clientIp
    */
    @JsonProperty("clientIp")
    public void setClientIp(String clientIp){
        this.clientIp = clientIp;
    }

    /**
    * 客户端ip（获取用户地址）
    * @return clientIp
    */
    @JsonProperty("clientIp")
    public String getClientIp(){
        return this.clientIp;
    }
    /**
    * 部门名称
    * @param bussName
    */
    @JsonProperty("bussName")
    public void setBussName(String bussName){
        this.bussName = bussName;
    }

    /**
    * 部门名称
    * @return bussName
    */
    @JsonProperty("bussName")
    public String getBussName(){
        return this.bussName;
    }

}
