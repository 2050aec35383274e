/*
 * Carries one invoice record as Jackson maps it from a JSON response, with each setter and getter
 * pair tied to the same JSON key. It has no logic and no checks. Amounts and the tax rate stay as
 * the strings received, so any parsing or rounding falls to the caller, while Jackson converts
 * invoiceDate into a java.util.Date.
 */
package com.jd.open.api.sdk.domain.kplmd.local.response.query;

import java.io.Serializable;
import java.util.Date;

import org.codehaus.jackson.annotate.JsonProperty;

public class InvoiceResultVo implements Serializable{

	/**
	 * 物流电子发票ID
	 */
	private String invoiceId;

	/**
	 * Both accessors name the same key, so renaming the Java property keeps the JSON name.
	 * Changing the annotation string changes which key binds here.
	 */
	@JsonProperty("invoiceId")
	public void setInvoiceId(String invoiceId){
		 this.invoiceId=invoiceId;
	 }
	 @JsonProperty("invoiceId")
	 public String getInvoiceId(){
		return this.invoiceId;
	 }
	/**
	 * 物流电子发票代码
	 */
	private String invoiceCode;

	@JsonProperty("invoiceCode")
	public void setInvoiceCode(String invoiceCode){
		 this.invoiceCode=invoiceCode;
	 }
	 @JsonProperty("invoiceCode")
	 public String getInvoiceCode(){
		return this.invoiceCode;
	 }
	/**
	 * 物流电子发票不含税金额
	 */
	private String invoiceNakedAmount;

	/**
	 * Kept as text, so a value such as "100.00" reaches the caller unchanged, trailing zeros
	 * included.
	 */
	@JsonProperty("invoiceNakedAmount")
	public void setInvoiceNakedAmount(String invoiceNakedAmount){
		 this.invoiceNakedAmount=invoiceNakedAmount;
	 }
	 @JsonProperty("invoiceNakedAmount")
	 public String getInvoiceNakedAmount(){
		return this.invoiceNakedAmount;
	 }
	/**
	 * 物流电子发票税率
	 */
	private String invoiceTaxRate;

	@JsonProperty("invoiceTaxRate")
	public void setInvoiceTaxRate(String invoiceTaxRate){
		 this.invoiceTaxRate=invoiceTaxRate;
	 }
	 @JsonProperty("invoiceTaxRate")
	 public String getInvoiceTaxRate(){
		return this.invoiceTaxRate;
	 }
	/**
	 * 物流电子发票税额
	 */
	private String invoiceTaxAmount;

	@JsonProperty("invoiceTaxAmount")
	public void setInvoiceTaxAmount(String invoiceTaxAmount){
		 this.invoiceTaxAmount=invoiceTaxAmount;
	 }
	 @JsonProperty("invoiceTaxAmount")
	 public String getInvoiceTaxAmount(){
		return this.invoiceTaxAmount;
	 }
	/**
	 * 物流电子发票的类型
	 */
	private String invoiceType;

	@JsonProperty("invoiceType")
	public void setInvoiceType(String invoiceType){
		 this.invoiceType=invoiceType;
	 }
	 @JsonProperty("invoiceType")
	 public String getInvoiceType(){
		return this.invoiceType;
	 }
	/**
	 * 物流电子发票的日期
	 */
	private Date invoiceDate;

	/**
	 * This is the only non-string field in the class. A JSON value that Jackson cannot turn into a
	 * Date fails the mapping rather than leaving the field null.
	 */
	@JsonProperty("invoiceDate")
	public void setInvoiceDate(Date invoiceDate){
		 this.invoiceDate=invoiceDate;
	 }
	 @JsonProperty("invoiceDate")
	 public Date getInvoiceDate(){
		return this.invoiceDate;
	 }
	/**
	 * 物流电子发票总金额
	 */
	private String invoiceAmount;

	@JsonProperty("invoiceAmount")
	public void setInvoiceAmount(String invoiceAmount){
		 this.invoiceAmount=invoiceAmount;
	 }
	 @JsonProperty("invoiceAmount")
	 public String getInvoiceAmount(){
		return this.invoiceAmount;
	 }
}
