/*
 * Carries one promotion attached to a cart item: its id, type code, note and money effects
 * (discount, cashback, manfan, score). Each is a string read from and written to the JSON key
 * named in its @JsonProperty annotations. No field is checked or converted, so an absent key
 * leaves null.
 */
package com.jd.open.api.sdk.domain.kplrz.KeplerPopCartService.response.getcart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Promotion implements Serializable {

	/**
	 * 活动id
	 * @required false
	 */
	private String pid;
	/**
	 * 活动类型:
1: 满赠
2: 满减
3: 固定优惠
4: 折扣
5: 满免邮费
6: 返现 
7: 组合购买
8: 多选
9: 套装
10: 满返
11：限时特惠
12：京豆折扣优惠
13：逐单返京豆优惠
	 * @required false
	 */
	private String ptype;
	/**
	 * 满减优惠文案
	 * @required false
	 */
	private String pnote;
	/**
	 * 优惠;如果是赠品，显示赠品金额
	 * @required false
	 */
	private String discount;
	/**
	 * 返现
	 * @required false
	 */
	private String cashback;
	/**
	 * 满返
	 * @required false
	 */
	private String manfan;
	/**
	 * 逐单返京豆
	 * @required false
	 */
	private String score;

	@JsonProperty("pid")
	public void setPid(String pid){
		 this.pid=pid;
	}
	 @JsonProperty("pid")
	public String getPid(){
		return this.pid;
	}
	/**
	 * The type code is a string, so compare with "2".equals(ptype) rather than as a number;
	 * Jackson stores a bare JSON number 2 here as the text "2".
	 */
	@JsonProperty("ptype")
	public void setPtype(String ptype){
		 this.ptype=ptype;
	}
	 @JsonProperty("ptype")
	public String getPtype(){
		return this.ptype;
	}
	@JsonProperty("pnote")
	public void setPnote(String pnote){
		 this.pnote=pnote;
	}
	 @JsonProperty("pnote")
	public String getPnote(){
		return this.pnote;
	}
	/**
	 * Amounts stay text, so check for null and parse with new BigDecimal(discount) before any
	 * arithmetic.
	 */
	@JsonProperty("discount")
	public void setDiscount(String discount){
		 this.discount=discount;
	}
	 @JsonProperty("discount")
	public String getDiscount(){
		return this.discount;
	}
	@JsonProperty("cashback")
	public void setCashback(String cashback){
		 this.cashback=cashback;
	}
	 @JsonProperty("cashback")
	public String getCashback(){
		return this.cashback;
	}
	@JsonProperty("manfan")
	public void setManfan(String manfan){
		 this.manfan=manfan;
	}
	 @JsonProperty("manfan")
	public String getManfan(){
		return this.manfan;
	}
	@JsonProperty("score")
	public void setScore(String score){
		 this.score=score;
	}
	 @JsonProperty("score")
	public String getScore(){
		return this.score;
	}
}
