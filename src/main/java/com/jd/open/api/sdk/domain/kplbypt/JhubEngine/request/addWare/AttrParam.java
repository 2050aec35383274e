/*
 * Pairs a key string with a nested AttrValueParam object to form one attribute entry, bound by
 * Jackson 1.x to the keys letter and attrValue. The addWare SKU and price beans hold arrays of it.
 */
package com.jd.open.api.sdk.domain.kplbypt.JhubEngine.request.addWare;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class AttrParam implements Serializable {

	/**
	 *map的key
	 */
	@JsonProperty("letter")
	private String letter;

	@JsonProperty("attrValue")
	private AttrValueParam attrValue;

	@JsonProperty("letter")
	public void setLetter(String letter){
		this.letter = letter;
	}
	@JsonProperty("letter")
	public String getLetter(){
		return this.letter;
	}

	@JsonProperty("attrValue")
	public void setAttrValue(AttrValueParam attrValue){
		this.attrValue = attrValue;
	}
	@JsonProperty("attrValue")
	public AttrValueParam getAttrValue(){
		return this.attrValue;
	}

}
