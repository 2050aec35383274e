/*
 * Holds the price breakdown of an order after a coupon is applied, as Jackson maps it from JSON
 * under each annotated key. Every money value is a string, in yuan to two decimals per the field
 * comments, so callers parse them, for example with BigDecimal, before any arithmetic. The class
 * never checks that the parts add up. freightVO is the only structured field, a map of string keys
 * to string values.
 */
package com.jd.open.api.sdk.domain.kplppsc.CouponExportService.response.usecoupon;

import java.io.Serializable;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonProperty;

public class CurrOrderPrice implements Serializable{

	/**
	 * 订单总金额（商品金额+运费-结算总优惠+支付的手续费）（单位为元，保留两位小数，四舍五入），结算订单金额
	 */
	private String totalPrice;

	/**
	 * Per the field comment, the total is goods plus freight minus the total discount plus the
	 * payment fee. For example, 100.00 goods, 10.00 freight, 15.00 discount and a 2.00 fee give
	 * "97.00". Only the result is stored.
	 */
	@JsonProperty("totalPrice")
	public void setTotalPrice(String totalPrice){
		 this.totalPrice=totalPrice;
	 }
	 @JsonProperty("totalPrice")
	 public String getTotalPrice(){
		return this.totalPrice;
	 }
	/**
	 * 使用优惠券面额。单位为元（保留两位小数，四舍五入）
	 */
	private String couponDiscount;

	@JsonProperty("couponDiscount")
	public void setCouponDiscount(String couponDiscount){
		 this.couponDiscount=couponDiscount;
	 }
	 @JsonProperty("couponDiscount")
	 public String getCouponDiscount(){
		return this.couponDiscount;
	 }
	/**
	 * 礼品卡面额。单位为元（保留两位小数，四舍五入）
	 */
	private String giftDiscount;

	@JsonProperty("giftDiscount")
	public void setGiftDiscount(String giftDiscount){
		 this.giftDiscount=giftDiscount;
	 }
	 @JsonProperty("giftDiscount")
	 public String getGiftDiscount(){
		return this.giftDiscount;
	 }
	/**
	 * 使用京豆总数额，单位为元（保留两位小数，四舍五入）
	 */
	private String usedJdBean;

	@JsonProperty("usedJdBean")
	public void setUsedJdBean(String usedJdBean){
		 this.usedJdBean=usedJdBean;
	 }
	 @JsonProperty("usedJdBean")
	 public String getUsedJdBean(){
		return this.usedJdBean;
	 }
	/**
	 * 使用余额，单位为元（保留两位小数，四舍五入）
	 */
	private String usedBalance;

	@JsonProperty("usedBalance")
	public void setUsedBalance(String usedBalance){
		 this.usedBalance=usedBalance;
	 }
	 @JsonProperty("usedBalance")
	 public String getUsedBalance(){
		return this.usedBalance;
	 }
	/**
	 * 优惠面值金额: 支付方式优惠 + 用户等级优惠,单位为元（保留两位小数，四舍五入）
	 */
	private String primiPrice;

	@JsonProperty("primiPrice")
	public void setPrimiPrice(String primiPrice){
		 this.primiPrice=primiPrice;
	 }
	 @JsonProperty("primiPrice")
	 public String getPrimiPrice(){
		return this.primiPrice;
	 }
	/**
	 * 满减赠品优惠总额（不含第三方商家赠品），单位为元（保留两位小数，四舍五入），承载营销满赠优惠
	 */
	private String promDiscount;

	@JsonProperty("promDiscount")
	public void setPromDiscount(String promDiscount){
		 this.promDiscount=promDiscount;
	 }
	 @JsonProperty("promDiscount")
	 public String getPromDiscount(){
		return this.promDiscount;
	 }
	/**
	 * 返现类优惠总额
	 */
	private String cachBack;

	@JsonProperty("cachBack")
	public void setCachBack(String cachBack){
		 this.cachBack=cachBack;
	 }
	 @JsonProperty("cachBack")
	 public String getCachBack(){
		return this.cachBack;
	 }
	/**
	 * 总优惠额总额
	 */
	private String totalFee;

	/**
	 * Stored on its own rather than derived from couponDiscount, giftDiscount or the other
	 * discounts. Setting one of those does not update this value.
	 */
	@JsonProperty("totalFee")
	public void setTotalFee(String totalFee){
		 this.totalFee=totalFee;
	 }
	 @JsonProperty("totalFee")
	 public String getTotalFee(){
		return this.totalFee;
	 }
	/**
	 * 支付手续费
	 */
	private String periodFee;

	@JsonProperty("periodFee")
	public void setPeriodFee(String periodFee){
		 this.periodFee=periodFee;
	 }
	 @JsonProperty("periodFee")
	 public String getPeriodFee(){
		return this.periodFee;
	 }
	/**
	 * 订单税额
	 */
	private String orderTaxAmount;

	@JsonProperty("orderTaxAmount")
	public void setOrderTaxAmount(String orderTaxAmount){
		 this.orderTaxAmount=orderTaxAmount;
	 }
	 @JsonProperty("orderTaxAmount")
	 public String getOrderTaxAmount(){
		return this.orderTaxAmount;
	 }
	/**
	 * 满额免运费
	 */
	private String freeFreight;

	@JsonProperty("freeFreight")
	public void setFreeFreight(String freeFreight){
		 this.freeFreight=freeFreight;
	 }
	 @JsonProperty("freeFreight")
	 public String getFreeFreight(){
		return this.freeFreight;
	 }
	/**
	 * 虚重下单的运费
	 */
	private String xuZhongFreight;

	@JsonProperty("xuZhongFreight")
	public void setXuZhongFreight(String xuZhongFreight){
		 this.xuZhongFreight=xuZhongFreight;
	 }
	 @JsonProperty("xuZhongFreight")
	 public String getXuZhongFreight(){
		return this.xuZhongFreight;
	 }
	/**
	 * 包含精准滑尺优惠运费（结算返回的正确运费=返回的运费字段-该字段）
	 */
	private String precisionFreight;

	/**
	 * Per its comment, the correct freight is the returned freight field minus this value. A
	 * freight of "12.00" with precisionFreight "2.00" gives 10.00. Neither value is adjusted here.
	 */
	@JsonProperty("precisionFreight")
	public void setPrecisionFreight(String precisionFreight){
		 this.precisionFreight=precisionFreight;
	 }
	 @JsonProperty("precisionFreight")
	 public String getPrecisionFreight(){
		return this.precisionFreight;
	 }
	/**
	 * 按照物流公司Code汇总的运费展示：包含运费的名称，价格等
	 */
	private Map<String,String> freightVO;

	/**
	 * The map is assigned by reference, not copied, so later changes to the caller's map are
	 * visible through getFreightVO().
	 */
	@JsonProperty("freightVO")
	public void setFreightVO(Map<String,String> freightVO){
		 this.freightVO=freightVO;
	 }
	 @JsonProperty("freightVO")
	 public Map<String,String> getFreightVO(){
		return this.freightVO;
	 }
	/**
	 * 虚重下单的虚重运费
	 */
	private String xuZhongFreightSX;

	@JsonProperty("xuZhongFreightSX")
	public void setXuZhongFreightSX(String xuZhongFreightSX){
		 this.xuZhongFreightSX=xuZhongFreightSX;
	 }
	 @JsonProperty("xuZhongFreightSX")
	 public String getXuZhongFreightSX(){
		return this.xuZhongFreightSX;
	 }
	/**
	 * 实际运费（注意：此项值是四舍五入，精确到2位小数；如：2.35，不是2.3496）
	 */
	private String sxFreight;

	/**
	 * Kept as the rounded text sent, such as "2.35". Parsing it as a double can reintroduce binary
	 * rounding error, while BigDecimal keeps the two decimals exact.
	 */
	@JsonProperty("sxFreight")
	public void setSxFreight(String sxFreight){
		 this.sxFreight=sxFreight;
	 }
	 @JsonProperty("sxFreight")
	 public String getSxFreight(){
		return this.sxFreight;
	 }
}
