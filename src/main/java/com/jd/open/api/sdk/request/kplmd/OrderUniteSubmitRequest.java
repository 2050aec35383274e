/*
 * Collects every input for a biz.order.unite.submit call: a thirdOrder string, a SkuInfo, the
 * recipient's name, address and contact details, invoice settings and invoice address, payment and
 * submit flags, a price mode with a price snapshot, and an extContent string. Callers fill the
 * fields through the setters. getAppJsonParams then copies all 30 fields into one sorted map and
 * serialises it with JsonUtil. getApiMethod names the remote method and getResponseClass gives
 * OrderUniteSubmitResponse. None of the setters checks its argument.
 */
package com.jd.open.api.sdk.request.kplmd;

import com.jd.open.api.sdk.domain.kplmd.local.request.submit.SkuInfo;
import com.jd.open.api.sdk.internal.util.JsonUtil;
import com.jd.open.api.sdk.request.AbstractRequest;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.kplmd.OrderUniteSubmitResponse;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderUniteSubmitRequest extends AbstractRequest implements JdRequest<OrderUniteSubmitResponse> {

	/**
	 * Only the inherited version is set, so every field starts at its Java default: 0 for the
	 * ints, null for the Strings and for sku.
	 */
	public OrderUniteSubmitRequest(){
		version="1.0";
		
	}
	
	/**
	 * Every field is put whether it was set or not, so the map always holds all 30 keys. Unset int
	 * fields appear as 0, and unset String and SkuInfo fields appear as null.
	 */
	public String getAppJsonParams() throws IOException{
  		// A TreeMap sorts keys with String.compareTo, so the map iterates as address, city,
  		// companyName, county and so on. The order of the put calls below has no effect on that
  		// order.
  		Map<String,Object> params=new TreeMap<String, Object>();
  		params.put("thirdOrder", thirdOrder);
  		// sku goes in as the SkuInfo object itself, so its JSON form is whatever JsonUtil produces
  		// for that class.
  		params.put("sku", sku);
  		params.put("name", name);
  		params.put("province", province);
  		params.put("city", city);
  		params.put("county", county);
  		params.put("town", town);
  		params.put("address", address);
  		params.put("zip", zip);
  		params.put("phone", phone);
  		params.put("mobile", mobile);
  		params.put("email", email);
  		params.put("remark", remark);
  		params.put("invoiceState", invoiceState);
  		params.put("invoiceType", invoiceType);
  		params.put("selectedInvoiceTitle", selectedInvoiceTitle);
  		params.put("companyName", companyName);
  		params.put("invoiceContent", invoiceContent);
  		params.put("paymentType", paymentType);
  		params.put("isUseBalance", isUseBalance);
  		params.put("submitState", submitState);
  		params.put("invoiceName", invoiceName);
  		params.put("invoicePhone", invoicePhone);
  		params.put("invoiceProvice", invoiceProvice);
  		params.put("invoiceCity", invoiceCity);
  		params.put("invoiceCounty", invoiceCounty);
  		params.put("invoiceAddress", invoiceAddress);
  		params.put("doOrderPriceMode", doOrderPriceMode);
  		params.put("orderPriceSnap", orderPriceSnap);
  		params.put("extContent", extContent);
  		return JsonUtil.toJson(params);
	}
	
	public Class<OrderUniteSubmitResponse> getResponseClass() {
		return OrderUniteSubmitResponse.class;
	}
	

	
	/**
	 * Free text, unlike the numeric ids in the other requests; stays null unless set.
	 */
	private String thirdOrder;

	private SkuInfo sku;

	private String name;

	/**
	 * province, city, county and town are plain ints with no range check. Each is 0 until set, and
	 * that 0 is still sent.
	 */
	private int province;

	private int city;

	private int county;

	private int town;

	private String address;

	private String zip;

	private String phone;

	private String mobile;

	private String email;

	private String remark;

	/**
	 * The invoice ints (invoiceState, invoiceType, selectedInvoiceTitle and invoiceContent) also
	 * default to 0 and pass through unchecked. A caller who skips them sends 0 for each.
	 */
	private int invoiceState;

	private int invoiceType;

	private int selectedInvoiceTitle;

	/**
	 * companyName is a String next to the invoice ints, so it is null, not empty, when left unset.
	 */
	private String companyName;

	private int invoiceContent;

	/**
	 * paymentType, isUseBalance and submitState are ints too. isUseBalance is an int rather than a
	 * boolean, so any int value passes through to the JSON.
	 */
	private int paymentType;

	private int isUseBalance;

	private int submitState;

	/**
	 * These invoice contact and address strings, including invoiceProvice, are separate from the
	 * delivery address fields above. Each stays null unless it is set.
	 */
	private String invoiceName;

	private String invoicePhone;

	private String invoiceProvice;

	private String invoiceCity;

	private String invoiceCounty;

	private String invoiceAddress;

	/**
	 * doOrderPriceMode is an int and orderPriceSnap is a String. The class makes no link between
	 * them, so either can be sent without the other.
	 */
	private int doOrderPriceMode;

	private String orderPriceSnap;

	/**
	 * extContent is passed through as a String with no parsing here.
	 */
	private String extContent;
	
	@JsonProperty("thirdOrder")
	public void setThirdOrder(String thirdOrder) {
		this.thirdOrder = thirdOrder;
	}
	@JsonProperty("thirdOrder")
	public String getThirdOrder() {
		return this.thirdOrder;
	}
	/**
	 * Stores the reference, not a copy, so changes made to the same SkuInfo before
	 * getAppJsonParams runs show up in the request.
	 */
	@JsonProperty("sku")
	public void setSku(SkuInfo sku) {
		this.sku = sku;
	}
	@JsonProperty("sku")
	public SkuInfo getSku() {
		return this.sku;
	}
	@JsonProperty("name")
	public void setName(String name) {
		this.name = name;
	}
	@JsonProperty("name")
	public String getName() {
		return this.name;
	}
	@JsonProperty("province")
	public void setProvince(int province) {
		this.province = province;
	}
	@JsonProperty("province")
	public int getProvince() {
		return this.province;
	}
	@JsonProperty("city")
	public void setCity(int city) {
		this.city = city;
	}
	@JsonProperty("city")
	public int getCity() {
		return this.city;
	}
	@JsonProperty("county")
	public void setCounty(int county) {
		this.county = county;
	}
	@JsonProperty("county")
	public int getCounty() {
		return this.county;
	}
	@JsonProperty("town")
	public void setTown(int town) {
		this.town = town;
	}
	@JsonProperty("town")
	public int getTown() {
		return this.town;
	}
	@JsonProperty("address")
	public void setAddress(String address) {
		this.address = address;
	}
	@JsonProperty("address")
	public String getAddress() {
		return this.address;
	}
	@JsonProperty("zip")
	public void setZip(String zip) {
		this.zip = zip;
	}
	@JsonProperty("zip")
	public String getZip() {
		return this.zip;
	}
	@JsonProperty("phone")
	public void setPhone(String phone) {
		this.phone = phone;
	}
	@JsonProperty("phone")
	public String getPhone() {
		return this.phone;
	}
	@JsonProperty("mobile")
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	@JsonProperty("mobile")
	public String getMobile() {
		return this.mobile;
	}
	@JsonProperty("email")
	public void setEmail(String email) {
		this.email = email;
	}
	@JsonProperty("email")
	public String getEmail() {
		return this.email;
	}
	@JsonProperty("remark")
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@JsonProperty("remark")
	public String getRemark() {
		return this.remark;
	}
	@JsonProperty("invoiceState")
	public void setInvoiceState(int invoiceState) {
		this.invoiceState = invoiceState;
	}
	@JsonProperty("invoiceState")
	public int getInvoiceState() {
		return this.invoiceState;
	}
	@JsonProperty("invoiceType")
	public void setInvoiceType(int invoiceType) {
		this.invoiceType = invoiceType;
	}
	@JsonProperty("invoiceType")
	public int getInvoiceType() {
		return this.invoiceType;
	}
	@JsonProperty("selectedInvoiceTitle")
	public void setSelectedInvoiceTitle(int selectedInvoiceTitle) {
		this.selectedInvoiceTitle = selectedInvoiceTitle;
	}
	@JsonProperty("selectedInvoiceTitle")
	public int getSelectedInvoiceTitle() {
		return this.selectedInvoiceTitle;
	}
	@JsonProperty("companyName")
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	@JsonProperty("companyName")
	public String getCompanyName() {
		return this.companyName;
	}
	@JsonProperty("invoiceContent")
	public void setInvoiceContent(int invoiceContent) {
		this.invoiceContent = invoiceContent;
	}
	@JsonProperty("invoiceContent")
	public int getInvoiceContent() {
		return this.invoiceContent;
	}
	@JsonProperty("paymentType")
	public void setPaymentType(int paymentType) {
		this.paymentType = paymentType;
	}
	@JsonProperty("paymentType")
	public int getPaymentType() {
		return this.paymentType;
	}
	@JsonProperty("isUseBalance")
	public void setIsUseBalance(int isUseBalance) {
		this.isUseBalance = isUseBalance;
	}
	@JsonProperty("isUseBalance")
	public int getIsUseBalance() {
		return this.isUseBalance;
	}
	@JsonProperty("submitState")
	public void setSubmitState(int submitState) {
		this.submitState = submitState;
	}
	@JsonProperty("submitState")
	public int getSubmitState() {
		return this.submitState;
	}
	@JsonProperty("invoiceName")
	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}
	@JsonProperty("invoiceName")
	public String getInvoiceName() {
		return this.invoiceName;
	}
	@JsonProperty("invoicePhone")
	public void setInvoicePhone(String invoicePhone) {
		this.invoicePhone = invoicePhone;
	}
	@JsonProperty("invoicePhone")
	public String getInvoicePhone() {
		return this.invoicePhone;
	}
	@JsonProperty("invoiceProvice")
	public void setInvoiceProvice(String invoiceProvice) {
		this.invoiceProvice = invoiceProvice;
	}
	@JsonProperty("invoiceProvice")
	public String getInvoiceProvice() {
		return this.invoiceProvice;
	}
	@JsonProperty("invoiceCity")
	public void setInvoiceCity(String invoiceCity) {
		this.invoiceCity = invoiceCity;
	}
	@JsonProperty("invoiceCity")
	public String getInvoiceCity() {
		return this.invoiceCity;
	}
	@JsonProperty("invoiceCounty")
	public void setInvoiceCounty(String invoiceCounty) {
		this.invoiceCounty = invoiceCounty;
	}
	@JsonProperty("invoiceCounty")
	public String getInvoiceCounty() {
		return this.invoiceCounty;
	}
	@JsonProperty("invoiceAddress")
	public void setInvoiceAddress(String invoiceAddress) {
		this.invoiceAddress = invoiceAddress;
	}
	@JsonProperty("invoiceAddress")
	public String getInvoiceAddress() {
		return this.invoiceAddress;
	}
	@JsonProperty("doOrderPriceMode")
	public void setDoOrderPriceMode(int doOrderPriceMode) {
		this.doOrderPriceMode = doOrderPriceMode;
	}
	@JsonProperty("doOrderPriceMode")
	public int getDoOrderPriceMode() {
		return this.doOrderPriceMode;
	}
	@JsonProperty("orderPriceSnap")
	public void setOrderPriceSnap(String orderPriceSnap) {
		this.orderPriceSnap = orderPriceSnap;
	}
	@JsonProperty("orderPriceSnap")
	public String getOrderPriceSnap() {
		return this.orderPriceSnap;
	}
	@JsonProperty("extContent")
	public void setExtContent(String extContent) {
		this.extContent = extContent;
	}
	@JsonProperty("extContent")
	public String getExtContent() {
		return this.extContent;
	}
	/**
	 * The method name is a constant that sits alongside the version 1.0 set in the constructor;
	 * both describe the call, while getAppJsonParams carries the data.
	 */
	public String getApiMethod() {
		return "biz.order.unite.submit";
	}
	
}
