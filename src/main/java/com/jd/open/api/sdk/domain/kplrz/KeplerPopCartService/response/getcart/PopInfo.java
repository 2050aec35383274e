/*
 * Holds the three text values describing a seller as a Jackson 1.x bean. Each value is bound to a
 * same-named JSON key through its annotated accessors and stays null when absent.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商家信息
 */
public class PopInfo implements Serializable {
    //商家id
    private String vid;

    /*商家名字*/
    private String vname;

    /**商家类型*/
    private String vtype;



    /**
     * The fields have no annotations, so these JsonProperty accessors decide the JSON key names
     * for both reading and writing.
     */
    @JsonProperty("vid")
    public void setVid(String vid){
         this.vid = vid;
     }
     @JsonProperty("vid")
     public String getVid(){
         return this.vid;
     }
    @JsonProperty("vname")
    public void setVname(String vname){
         this.vname = vname;
     }
     @JsonProperty("vname")
     public String getVname(){
         return this.vname;
     }
    @JsonProperty("vtype")
    public void setVtype(String vtype){
         this.vtype = vtype;
     }
     @JsonProperty("vtype")
     public String getVtype(){
         return this.vtype;
     }
}
