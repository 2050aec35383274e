// Stands in for the JD open-API SDK (JD union goods query) bean com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp:
// one JD union goods item (the app builds it from its own goods data and passes it in a Bundle); only the members the app calls.
package com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class GoodsResp implements Serializable{
	private CategoryInfo categoryInfo;
	private Long comments;
	private CommissionInfo commissionInfo;
	private CouponInfo couponInfo;
	private Double goodCommentsShare;
	private ImageInfo imageInfo;
	private Long inOrderCount30Days;
	private Integer isJdSale;
	private String materialUrl;
	private PriceInfo priceInfo;
	private ShopInfo shopInfo;
	private Long skuId;
	private String skuName;
	private Integer isHot;
	private Long spuid;
	private String brandCode;
	private String brandName;
	private String owner;
	private PinGouInfo pinGouInfo;

	@JsonProperty("categoryInfo")
	public void setCategoryInfo(CategoryInfo categoryInfo){
		this.categoryInfo = categoryInfo;
	}

	@JsonProperty("categoryInfo")
	public CategoryInfo getCategoryInfo(){
		return categoryInfo;
	}

	@JsonProperty("comments")
	public void setComments(Long comments){
		this.comments = comments;
	}

	@JsonProperty("comments")
	public Long getComments(){
		return comments;
	}

	@JsonProperty("commissionInfo")
	public void setCommissionInfo(CommissionInfo commissionInfo){
		this.commissionInfo = commissionInfo;
	}

	@JsonProperty("commissionInfo")
	public CommissionInfo getCommissionInfo(){
		return commissionInfo;
	}

	@JsonProperty("couponInfo")
	public void setCouponInfo(CouponInfo couponInfo){
		this.couponInfo = couponInfo;
	}

	@JsonProperty("couponInfo")
	public CouponInfo getCouponInfo(){
		return couponInfo;
	}

	@JsonProperty("goodCommentsShare")
	public void setGoodCommentsShare(Double goodCommentsShare){
		this.goodCommentsShare = goodCommentsShare;
	}

	@JsonProperty("goodCommentsShare")
	public Double getGoodCommentsShare(){
		return goodCommentsShare;
	}

	@JsonProperty("imageInfo")
	public void setImageInfo(ImageInfo imageInfo){
		this.imageInfo = imageInfo;
	}

	@JsonProperty("imageInfo")
	public ImageInfo getImageInfo(){
		return imageInfo;
	}

	@JsonProperty("inOrderCount30Days")
	public void setInOrderCount30Days(Long inOrderCount30Days){
		this.inOrderCount30Days = inOrderCount30Days;
	}

	@JsonProperty("inOrderCount30Days")
	public Long getInOrderCount30Days(){
		return inOrderCount30Days;
	}

	@JsonProperty("isJdSale")
	public void setIsJdSale(Integer isJdSale){
		this.isJdSale = isJdSale;
	}

	@JsonProperty("isJdSale")
	public Integer getIsJdSale(){
		return isJdSale;
	}

	@JsonProperty("materialUrl")
	public void setMaterialUrl(String materialUrl){
		this.materialUrl = materialUrl;
	}

	@JsonProperty("materialUrl")
	public String getMaterialUrl(){
		return materialUrl;
	}

	@JsonProperty("priceInfo")
	public void setPriceInfo(PriceInfo priceInfo){
		this.priceInfo = priceInfo;
	}

	@JsonProperty("priceInfo")
	public PriceInfo getPriceInfo(){
		return priceInfo;
	}

	@JsonProperty("shopInfo")
	public void setShopInfo(ShopInfo shopInfo){
		this.shopInfo = shopInfo;
	}

	@JsonProperty("shopInfo")
	public ShopInfo getShopInfo(){
		return shopInfo;
	}

	@JsonProperty("skuId")
	public void setSkuId(Long skuId){
		this.skuId = skuId;
	}

	@JsonProperty("skuId")
	public Long getSkuId(){
		return skuId;
	}

	@JsonProperty("skuName")
	public void setSkuName(String skuName){
		this.skuName = skuName;
	}

	@JsonProperty("skuName")
	public String getSkuName(){
		return skuName;
	}

	@JsonProperty("isHot")
	public void setIsHot(Integer isHot){
		this.isHot = isHot;
	}

	@JsonProperty("isHot")
	public Integer getIsHot(){
		return isHot;
	}

	@JsonProperty("spuid")
	public void setSpuid(Long spuid){
		this.spuid = spuid;
	}

	@JsonProperty("spuid")
	public Long getSpuid(){
		return spuid;
	}

	@JsonProperty("brandCode")
	public void setBrandCode(String brandCode){
		this.brandCode = brandCode;
	}

	@JsonProperty("brandCode")
	public String getBrandCode(){
		return brandCode;
	}

	@JsonProperty("brandName")
	public void setBrandName(String brandName){
		this.brandName = brandName;
	}

	@JsonProperty("brandName")
	public String getBrandName(){
		return brandName;
	}

	@JsonProperty("owner")
	public void setOwner(String owner){
		this.owner = owner;
	}

	@JsonProperty("owner")
	public String getOwner(){
		return owner;
	}

	@JsonProperty("pinGouInfo")
	public void setPinGouInfo(PinGouInfo pinGouInfo){
		this.pinGouInfo = pinGouInfo;
	}

	@JsonProperty("pinGouInfo")
	public PinGouInfo getPinGouInfo(){
		return pinGouInfo;
	}

}
