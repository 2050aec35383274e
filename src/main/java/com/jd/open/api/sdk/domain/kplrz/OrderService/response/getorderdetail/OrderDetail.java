/*
 * Describes one order as returned by the order-detail call, bound by Jackson 1.x through the
 * @JsonProperty accessors. Ids, region codes and flags are long or int, money is BigDecimal, most
 * times are raw strings and the completion time is a Date. The items are a Trade array and the
 * discounts a List of Discount. Nothing is computed or checked here: each setter stores its
 * argument and each getter returns it, so callers do all derivation. Primitive fields read 0 when
 * their key is absent, while object fields read null.
 */
package com.jd.open.api.sdk.domain.kplrz.OrderService.response.getorderdetail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Java serialization of a whole order succeeds only if the Trade and Discount elements it holds
 * are Serializable too; otherwise writeObject throws NotSerializableException.
 */
public class OrderDetail implements Serializable {

	/**
	 * 订单类型
	 * @required false
	 */
	private String orderType;
	/**
	 * 用户标识
	 * @required false
	 */
	private String disDealId;
	/**
	 * 父订单号
	 * @required false
	 */
	private long parentId;
	/**
	 * 商家id
	 * @required false
	 */
	private long venderId;
	/**
	 * 更新时间
	 * @required false
	 */
	private String currentTime;
	/**
	 * 保留字段
	 * @required false
	 */
	private int yn;
	/**
	 * 省
	 * @required false
	 */
	private int provinceId;
	/**
	 * 城市
	 * @required false
	 */
	private int cityId;
	/**
	 * 区县
	 * @required false
	 */
	private int countyId;
	/**
	 * 乡镇
	 * @required false
	 */
	private int townId;
	/**
	 * 下单时间
	 * @required false
	 */
	private String dateSubmit;
	/**
	 * 订单状态
	 * @required false
	 */
	private String dealState;
	/**
	 * 发票内容
	 * @required false
	 */
	private String dealInvoiceContentName;
	/**
	 * 订单状态名字
	 * @required false
	 */
	private String dealStateName;
	/**
	 * 收货人
	 * @required false
	 */
	private String recvName;
	/**
	 * 联系方式
	 * @required false
	 */
	private String recvMobile;
	/**
	 * 订单中是否包含大件商品
	 * @required false
	 */
	private int hasBigWare;
	/**
	 * 支付类型
	 * @required false
	 */
	private int dealPayType;
	/**
	 * 配送地址
	 * @required false
	 */
	private String recvAddr;
	/**
	 * 发票抬头
	 * @required false
	 */
	private String dealInvoiceTitle;
	/**
	 * 配送方式
	 * @required false
	 */
	private int idShipmentType;
	/**
	 * 支付方式
	 * @required false
	 */
	private int idPaymentType;
	/**
	 * 支付费用总额
	 * @required false
	 */
	private BigDecimal dealPayFeeTotal;
	/**
	 * 商品list
	 * @required false
	 */
	private Trade[] tradeList;
	/**
	 * 订单类型
	 * @required false
	 */
	private String sendPay;
	/**
	 * 订单完成时间
	 * @required false
	 */
	private Date orderCompleteTime;
	/**
	 * 物流公司ID
	 * @required false
	 */
	private String carrier;
	/**
	 * 运单号
	 * @required false
	 */
	private String carriageId;
	/**
	 * 付款时间
	 * @required false
	 */
	private String paySureDate;
	/**
	 * 发票类型
	 * @required false
	 */
	private String dealInvoiceTypeName;
	/**
	 * 是否有发票
	 * @required false
	 */
	private int hasInvoice;
	/**
	 * 发票代码
	 * @required false
	 */
	private String dealInvoiceCode;
	/**
	 * 总金额
	 * @required false
	 */
	private BigDecimal price;
	/**
	 * 折扣金额
	 * @required false
	 */
	private BigDecimal discount;
	/**
	 * 订单总金额
	 * @required false
	 */
	private BigDecimal totalFee;
	/**
	 * 实付总金额
	 * @required false
	 */
	private BigDecimal trueTotalFee;
	/**
	 * 用户实付;
	 * @required false
	 */
	private BigDecimal userTruePay;
	/**
	 * 应付;
	 * @required false
	 */
	private BigDecimal shouldPay;
	/**
	 * 最终金额
	 * @required false
	 */
	private BigDecimal rePrice;
	/**
	 * 折扣List
	 * @required false
	 */
	private List<Discount> discountList;
	/**
	 * 订单自动取消时间
	 * @required false
	 */
	private String autoCancelTime;

	/**
	 * orderType and sendPay are separate strings under separate keys, and setting one never
	 * changes the other.
	 */
	@JsonProperty("orderType")
	public void setOrderType(String orderType){
		 this.orderType=orderType;
	}
	 @JsonProperty("orderType")
	public String getOrderType(){
		return this.orderType;
	}
	@JsonProperty("disDealId")
	public void setDisDealId(String disDealId){
		 this.disDealId=disDealId;
	}
	 @JsonProperty("disDealId")
	public String getDisDealId(){
		return this.disDealId;
	}
	/**
	 * As a primitive long, parentId reads 0 both when the key is missing and when 0 is sent, so 0
	 * cannot mark absence.
	 */
	@JsonProperty("parentId")
	public void setParentId(long parentId){
		 this.parentId=parentId;
	}
	 @JsonProperty("parentId")
	public long getParentId(){
		return this.parentId;
	}
	/**
	 * The submit time is kept as the string received, with no date parsing, unlike
	 * orderCompleteTime, which is a Date.
	 */
	@JsonProperty("dateSubmit")
	public void setDateSubmit(String dateSubmit){
		 this.dateSubmit=dateSubmit;
	}
	 @JsonProperty("dateSubmit")
	public String getDateSubmit(){
		return this.dateSubmit;
	}
	@JsonProperty("sendPay")
	public void setSendPay(String sendPay){
		 this.sendPay=sendPay;
	}
	 @JsonProperty("sendPay")
	public String getSendPay(){
		return this.sendPay;
	}
	/**
	 * hasBigWare is an int flag; a missing key leaves 0, which a check such as hasBigWare == 1
	 * treats the same as an explicit 0.
	 */
	@JsonProperty("hasBigWare")
	public void setHasBigWare(int hasBigWare){
		 this.hasBigWare=hasBigWare;
	}
	 @JsonProperty("hasBigWare")
	public int getHasBigWare(){
		return this.hasBigWare;
	}
	/**
	 * dealPayType and idPaymentType below are distinct int fields bound to distinct keys, and
	 * neither is derived from the other.
	 */
	@JsonProperty("dealPayType")
	public void setDealPayType(int dealPayType){
		 this.dealPayType=dealPayType;
	}
	 @JsonProperty("dealPayType")
	public int getDealPayType(){
		return this.dealPayType;
	}
	/**
	 * Like dateSubmit and paySureDate, currentTime stays a string, so any time comparison needs
	 * parsing in the caller.
	 */
	@JsonProperty("currentTime")
	public void setCurrentTime(String currentTime){
		 this.currentTime=currentTime;
	}
	 @JsonProperty("currentTime")
	public String getCurrentTime(){
		return this.currentTime;
	}
	/**
	 * venderId is a primitive long, so it reads 0 when the key is missing.
	 */
	@JsonProperty("venderId")
	public void setVenderId(long venderId){
		 this.venderId=venderId;
	}
	 @JsonProperty("venderId")
	public long getVenderId(){
		return this.venderId;
	}
	@JsonProperty("dealState")
	public void setDealState(String dealState){
		 this.dealState=dealState;
	}
	 @JsonProperty("dealState")
	public String getDealState(){
		return this.dealState;
	}
	@JsonProperty("dealStateName")
	public void setDealStateName(String dealStateName){
		 this.dealStateName=dealStateName;
	}
	 @JsonProperty("dealStateName")
	public String getDealStateName(){
		return this.dealStateName;
	}
	@JsonProperty("paySureDate")
	public void setPaySureDate(String paySureDate){
		 this.paySureDate=paySureDate;
	}
	 @JsonProperty("paySureDate")
	public String getPaySureDate(){
		return this.paySureDate;
	}
	@JsonProperty("idShipmentType")
	public void setIdShipmentType(int idShipmentType){
		 this.idShipmentType=idShipmentType;
	}
	 @JsonProperty("idShipmentType")
	public int getIdShipmentType(){
		return this.idShipmentType;
	}
	/**
	 * Compare money fields with compareTo, not equals: new BigDecimal("1.0").equals(new
	 * BigDecimal("1.00")) is false because equals also checks scale, while compareTo returns 0.
	 */
	@JsonProperty("dealPayFeeTotal")
	public void setDealPayFeeTotal(BigDecimal dealPayFeeTotal){
		 this.dealPayFeeTotal=dealPayFeeTotal;
	}
	 @JsonProperty("dealPayFeeTotal")
	public BigDecimal getDealPayFeeTotal(){
		return this.dealPayFeeTotal;
	}
	@JsonProperty("recvAddr")
	public void setRecvAddr(String recvAddr){
		 this.recvAddr=recvAddr;
	}
	 @JsonProperty("recvAddr")
	public String getRecvAddr(){
		return this.recvAddr;
	}
	/**
	 * recvName, recvMobile and recvAddr are plain strings passed through with no validation or
	 * formatting.
	 */
	@JsonProperty("recvName")
	public void setRecvName(String recvName){
		 this.recvName=recvName;
	}
	 @JsonProperty("recvName")
	public String getRecvName(){
		return this.recvName;
	}
	@JsonProperty("recvMobile")
	public void setRecvMobile(String recvMobile){
		 this.recvMobile=recvMobile;
	}
	 @JsonProperty("recvMobile")
	public String getRecvMobile(){
		return this.recvMobile;
	}
	/**
	 * carriageId and carrier are separate strings; the carrier value is kept as text and is not
	 * resolved to any carrier object.
	 */
	@JsonProperty("carriageId")
	public void setCarriageId(String carriageId){
		 this.carriageId=carriageId;
	}
	 @JsonProperty("carriageId")
	public String getCarriageId(){
		return this.carriageId;
	}
	@JsonProperty("carrier")
	public void setCarrier(String carrier){
		 this.carrier=carrier;
	}
	 @JsonProperty("carrier")
	public String getCarrier(){
		return this.carrier;
	}
	@JsonProperty("idPaymentType")
	public void setIdPaymentType(int idPaymentType){
		 this.idPaymentType=idPaymentType;
	}
	 @JsonProperty("idPaymentType")
	public int getIdPaymentType(){
		return this.idPaymentType;
	}
	/**
	 * hasInvoice is an int flag that reads 0 when absent, and it is independent of whether the
	 * invoice strings below are set.
	 */
	@JsonProperty("hasInvoice")
	public void setHasInvoice(int hasInvoice){
		 this.hasInvoice=hasInvoice;
	}
	 @JsonProperty("hasInvoice")
	public int getHasInvoice(){
		return this.hasInvoice;
	}
	@JsonProperty("dealInvoiceTypeName")
	public void setDealInvoiceTypeName(String dealInvoiceTypeName){
		 this.dealInvoiceTypeName=dealInvoiceTypeName;
	}
	 @JsonProperty("dealInvoiceTypeName")
	public String getDealInvoiceTypeName(){
		return this.dealInvoiceTypeName;
	}
	@JsonProperty("dealInvoiceTitle")
	public void setDealInvoiceTitle(String dealInvoiceTitle){
		 this.dealInvoiceTitle=dealInvoiceTitle;
	}
	 @JsonProperty("dealInvoiceTitle")
	public String getDealInvoiceTitle(){
		return this.dealInvoiceTitle;
	}
	@JsonProperty("dealInvoiceContentName")
	public void setDealInvoiceContentName(String dealInvoiceContentName){
		 this.dealInvoiceContentName=dealInvoiceContentName;
	}
	 @JsonProperty("dealInvoiceContentName")
	public String getDealInvoiceContentName(){
		return this.dealInvoiceContentName;
	}
	/**
	 * price, discount, totalFee, trueTotalFee, userTruePay, shouldPay and rePrice are independent
	 * BigDecimal values. None is recalculated from the others here, and each is null when its key
	 * is missing, so guard before calling add or subtract.
	 */
	@JsonProperty("price")
	public void setPrice(BigDecimal price){
		 this.price=price;
	}
	 @JsonProperty("price")
	public BigDecimal getPrice(){
		return this.price;
	}
	@JsonProperty("discount")
	public void setDiscount(BigDecimal discount){
		 this.discount=discount;
	}
	 @JsonProperty("discount")
	public BigDecimal getDiscount(){
		return this.discount;
	}
	@JsonProperty("totalFee")
	public void setTotalFee(BigDecimal totalFee){
		 this.totalFee=totalFee;
	}
	 @JsonProperty("totalFee")
	public BigDecimal getTotalFee(){
		return this.totalFee;
	}
	@JsonProperty("trueTotalFee")
	public void setTrueTotalFee(BigDecimal trueTotalFee){
		 this.trueTotalFee=trueTotalFee;
	}
	 @JsonProperty("trueTotalFee")
	public BigDecimal getTrueTotalFee(){
		return this.trueTotalFee;
	}
	@JsonProperty("userTruePay")
	public void setUserTruePay(BigDecimal userTruePay){
		 this.userTruePay=userTruePay;
	}
	 @JsonProperty("userTruePay")
	public BigDecimal getUserTruePay(){
		return this.userTruePay;
	}
	@JsonProperty("shouldPay")
	public void setShouldPay(BigDecimal shouldPay){
		 this.shouldPay=shouldPay;
	}
	 @JsonProperty("shouldPay")
	public BigDecimal getShouldPay(){
		return this.shouldPay;
	}
	@JsonProperty("rePrice")
	public void setRePrice(BigDecimal rePrice){
		 this.rePrice=rePrice;
	}
	 @JsonProperty("rePrice")
	public BigDecimal getRePrice(){
		return this.rePrice;
	}
	/**
	 * The array reference is stored and returned unchanged, so editing elements of the returned
	 * array edits this order; a missing key leaves null, not an empty array.
	 */
	@JsonProperty("tradeList")
	public void setTradeList(Trade[] tradeList){
		 this.tradeList=tradeList;
	}
	 @JsonProperty("tradeList")
	public Trade[] getTradeList(){
		return this.tradeList;
	}
	/**
	 * discountList is a List while tradeList is an array. When reading, Jackson builds a concrete
	 * list for the abstract List type, and this getter returns that same reference.
	 */
	@JsonProperty("discountList")
	public void setDiscountList(List<Discount> discountList){
		 this.discountList=discountList;
	}
	 @JsonProperty("discountList")
	public List<Discount> getDiscountList(){
		return this.discountList;
	}
	/**
	 * orderCompleteTime is the only Date field; by default Jackson 1.x writes a Date as a
	 * millisecond timestamp number and accepts such a number when reading.
	 */
	@JsonProperty("orderCompleteTime")
	public void setOrderCompleteTime(Date orderCompleteTime){
		 this.orderCompleteTime=orderCompleteTime;
	}
	 @JsonProperty("orderCompleteTime")
	public Date getOrderCompleteTime(){
		return this.orderCompleteTime;
	}
	/**
	 * yn is an int that reads 0 when the key is absent.
	 */
	@JsonProperty("yn")
	public void setYn(int yn){
		 this.yn=yn;
	}
	 @JsonProperty("yn")
	public int getYn(){
		return this.yn;
	}
	/**
	 * The four region codes provinceId, cityId, countyId and townId are independent ints; each
	 * reads 0 when missing, so a partly filled address shows zeros rather than nulls.
	 */
	@JsonProperty("provinceId")
	public void setProvinceId(int provinceId){
		 this.provinceId=provinceId;
	}
	 @JsonProperty("provinceId")
	public int getProvinceId(){
		return this.provinceId;
	}
	@JsonProperty("cityId")
	public void setCityId(int cityId){
		 this.cityId=cityId;
	}
	 @JsonProperty("cityId")
	public int getCityId(){
		return this.cityId;
	}
	@JsonProperty("countyId")
	public void setCountyId(int countyId){
		 this.countyId=countyId;
	}
	 @JsonProperty("countyId")
	public int getCountyId(){
		return this.countyId;
	}
	@JsonProperty("townId")
	public void setTownId(int townId){
		 this.townId=townId;
	}
	 @JsonProperty("townId")
	public int getTownId(){
		return this.townId;
	}
	/**
	 * The invoice code is stored as text, so any leading zeros in a string value survive, which a
	 * numeric type would drop.
	 */
	@JsonProperty("dealInvoiceCode")
	public void setDealInvoiceCode(String dealInvoiceCode){
		 this.dealInvoiceCode=dealInvoiceCode;
	}
	 @JsonProperty("dealInvoiceCode")
	public String getDealInvoiceCode(){
		return this.dealInvoiceCode;
	}
	/**
	 * Like every time field except orderCompleteTime, autoCancelTime is a string; no parsing or
	 * time zone handling happens here.
	 */
	@JsonProperty("autoCancelTime")
	public void setAutoCancelTime(String autoCancelTime){
		 this.autoCancelTime=autoCancelTime;
	}
	 @JsonProperty("autoCancelTime")
	public String getAutoCancelTime(){
		return this.autoCancelTime;
	}
}
