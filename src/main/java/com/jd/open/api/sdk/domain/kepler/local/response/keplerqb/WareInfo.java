/*
 * Maps one ware record from a service response onto a mutable Jackson 1.x bean. The mapper fills
 * it through the setters and callers read it through the getters, each pinned to the same JSON key
 * as its field. Most properties, including flags and prices, are kept as raw Strings, so callers
 * parse or compare them as text. Four properties are primitive ints. No accessor checks or
 * converts anything.
 */
package com.jd.open.api.sdk.domain.kepler.local.response.keplerqb;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 商品详情服务请求返回实体
 */
public class WareInfo implements Serializable {

	/**
	 *商品的id
	 */
	@JsonProperty("wareId")
	private String wareId;

	/**
	 *标题
	 */
	@JsonProperty("wname")
	private String wname;

	/**
	 *图片链接
	 */
	@JsonProperty("imageurl")
	private String imageurl;

	/**
	 *商品说明
	 */
	@JsonProperty("good")
	private String good;

	/**
	 *京东价格
	 */
	@JsonProperty("jdPrice")
	private String jdPrice;

	/**
	 *是否有图书：1 有 0无
	 */
	@JsonProperty("book")
	private String book;

	/**
	 *促销标签
	 */
	@JsonProperty("promotion")
	private String promotion;

	/**
	 *标准商品id
	 */
	@JsonProperty("spuId")
	private String spuId;

	/**
	 *广告词
	 */
	@JsonProperty("adword")
	private String adword;

	/**
	 *商品说明
	 */
	@JsonProperty("message")
	private String message;

	/**
	 *0无货可售 1有货可售
	 */
	@JsonProperty("canBuy")
	private String canBuy;

	/**
	 *是否秒杀  -1未开抢 0已售完 1可抢购
	 */
	@JsonProperty("miaoSha")
	private String miaoSha;

	/**
	 *好评率
	 */
	@JsonProperty("rate")
	private String rate;

	/**
	 *秒杀开始时间据当前时间剩余毫秒（如果秒杀时间结束，没有这个字段）
	 */
	@JsonProperty("startRemainTime")
	private int startRemainTime;

	/**
	 *结束时间据当前时间剩余毫秒
	 */
	@JsonProperty("endRemainTime")
	private int endRemainTime;

	/**
	 *秒杀价
	 */
	@JsonProperty("miaoShaPrice")
	private String miaoShaPrice;

	/**
	 *此秒杀商品折扣
	 */
	@JsonProperty("discount")
	private String discount;

	/**
	 *秒杀日志id 用于判断商品购买按钮
	 */
	@JsonProperty("activeId")
	private String activeId;

	/**
	 *是否可以免费试读,1:是
	 */
	@JsonProperty("canFreeRead")
	private String canFreeRead;

	/**
	 *如果者为1时，为可免费试读的商品详情页。点击跳转使用此id拼接url:<app-id>://
	 +“id=”+moreFunId
	 */
	@JsonProperty("moreFunId")
	private String moreFunId;

	/**
	 *类目id
	 */
	@JsonProperty("cid")
	private String cid;

	/**
	 *标签名
	 */
	@JsonProperty("cName")
	private String cName;

	/**
	 *	约束：只有jd_recommend类型以及商品有此字段

	 普通文案：运费说明、预计送达时间
	 令人信服：重磅、最低价、抢购
	 紧迫性：X分钟达、店内爆品、加价购、14:00截单	标签
	 */
	@JsonProperty("sourceValue")
	private String sourceValue;

	/**
	 *折扣
	 */
	@JsonProperty("discountNew")
	private String discountNew;

	@JsonProperty("promotionId")
	private String promotionId;

	/**
	 * Held as a primitive int, so a response without tagType leaves it at 0, and 0 cannot be told
	 * apart from a missing key.
	 */
	@JsonProperty("tagType")
	private int tagType;

	@JsonProperty("tagText")
	private String tagText;

	@JsonProperty("startTimeShow")
	private String startTimeShow;

	/**
	 * Like tagType, this stays 0 when the key is absent.
	 */
	@JsonProperty("resultSort")
	private int resultSort;

	@JsonProperty("colorRGB")
	private String colorRGB;

	@JsonProperty("seckillNum")
	private String seckillNum;

	/**
	 * wareId is a String here, unlike the long ware ids in the addWare request beans, so the id is
	 * carried as text with no numeric range check.
	 */
	@JsonProperty("wareId")
	public void setWareId(String wareId) {
		this.wareId = wareId;
	}

	@JsonProperty("wareId")
	public String getWareId() {
		return this.wareId;
	}

	@JsonProperty("wname")
	public void setWname(String wname) {
		this.wname = wname;
	}

	@JsonProperty("wname")
	public String getWname() {
		return this.wname;
	}

	@JsonProperty("imageurl")
	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	@JsonProperty("imageurl")
	public String getImageurl() {
		return this.imageurl;
	}

	@JsonProperty("good")
	public void setGood(String good) {
		this.good = good;
	}

	@JsonProperty("good")
	public String getGood() {
		return this.good;
	}

	/**
	 * The price is passed through as text unchanged; any arithmetic needs the caller to parse it,
	 * for example into a BigDecimal.
	 */
	@JsonProperty("jdPrice")
	public void setJdPrice(String jdPrice) {
		this.jdPrice = jdPrice;
	}

	@JsonProperty("jdPrice")
	public String getJdPrice() {
		return this.jdPrice;
	}

	/**
	 * This flag is text, so compare it with "1" or "0" as strings.
	 */
	@JsonProperty("book")
	public void setBook(String book) {
		this.book = book;
	}

	@JsonProperty("book")
	public String getBook() {
		return this.book;
	}

	@JsonProperty("promotion")
	public void setPromotion(String promotion) {
		this.promotion = promotion;
	}

	@JsonProperty("promotion")
	public String getPromotion() {
		return this.promotion;
	}

	@JsonProperty("spuId")
	public void setSpuId(String spuId) {
		this.spuId = spuId;
	}

	@JsonProperty("spuId")
	public String getSpuId() {
		return this.spuId;
	}

	@JsonProperty("adword")
	public void setAdword(String adword) {
		this.adword = adword;
	}

	@JsonProperty("adword")
	public String getAdword() {
		return this.adword;
	}

	@JsonProperty("message")
	public void setMessage(String message) {
		this.message = message;
	}

	@JsonProperty("message")
	public String getMessage() {
		return this.message;
	}

	/**
	 * The flag arrives as text, so test it with a string comparison such as
	 * "1".equals(getCanBuy()). A null means the key was absent or null in the response.
	 */
	@JsonProperty("canBuy")
	public void setCanBuy(String canBuy) {
		this.canBuy = canBuy;
	}

	@JsonProperty("canBuy")
	public String getCanBuy() {
		return this.canBuy;
	}

	/**
	 * Stored as a String, so the three states in the field comment are compared as the texts "-1",
	 * "0" and "1". Any other value passes through unchanged.
	 */
	@JsonProperty("miaoSha")
	public void setMiaoSha(String miaoSha) {
		this.miaoSha = miaoSha;
	}

	@JsonProperty("miaoSha")
	public String getMiaoSha() {
		return this.miaoSha;
	}

	@JsonProperty("rate")
	public void setRate(String rate) {
		this.rate = rate;
	}

	@JsonProperty("rate")
	public String getRate() {
		return this.rate;
	}

	/**
	 * As a primitive int, this stays 0 when the key is missing, which the field comment says
	 * happens once the sale time is over, so 0 and absent look the same. An int also caps it at
	 * 2147483647 ms, about 24.8 days.
	 */
	@JsonProperty("startRemainTime")
	public void setStartRemainTime(int startRemainTime) {
		this.startRemainTime = startRemainTime;
	}

	@JsonProperty("startRemainTime")
	public int getStartRemainTime() {
		return this.startRemainTime;
	}

	/**
	 * Has the same int range and zero default as startRemainTime; for example, 90000 means 90
	 * seconds remain.
	 */
	@JsonProperty("endRemainTime")
	public void setEndRemainTime(int endRemainTime) {
		this.endRemainTime = endRemainTime;
	}

	@JsonProperty("endRemainTime")
	public int getEndRemainTime() {
		return this.endRemainTime;
	}

	@JsonProperty("miaoShaPrice")
	public void setMiaoShaPrice(String miaoShaPrice) {
		this.miaoShaPrice = miaoShaPrice;
	}

	@JsonProperty("miaoShaPrice")
	public String getMiaoShaPrice() {
		return this.miaoShaPrice;
	}

	@JsonProperty("discount")
	public void setDiscount(String discount) {
		this.discount = discount;
	}

	@JsonProperty("discount")
	public String getDiscount() {
		return this.discount;
	}

	@JsonProperty("activeId")
	public void setActiveId(String activeId) {
		this.activeId = activeId;
	}

	@JsonProperty("activeId")
	public String getActiveId() {
		return this.activeId;
	}

	@JsonProperty("canFreeRead")
	public void setCanFreeRead(String canFreeRead) {
		this.canFreeRead = canFreeRead;
	}

	@JsonProperty("canFreeRead")
	public String getCanFreeRead() {
		return this.canFreeRead;
	}

	/**
	 * Nothing here ties this to canFreeRead; it is stored whether or not canFreeRead is "1".
	 */
	@JsonProperty("moreFunId")
	public void setMoreFunId(String moreFunId) {
		this.moreFunId = moreFunId;
	}

	@JsonProperty("moreFunId")
	public String getMoreFunId() {
		return this.moreFunId;
	}

	@JsonProperty("cid")
	public void setCid(String cid) {
		this.cid = cid;
	}

	@JsonProperty("cid")
	public String getCid() {
		return this.cid;
	}

	/**
	 * The explicit key keeps the JSON name cName; without it, Jackson would derive cname from the
	 * accessor getCName by lowercasing its leading capitals.
	 */
	@JsonProperty("cName")
	public void setCName(String cName) {
		this.cName = cName;
	}

	@JsonProperty("cName")
	public String getCName() {
		return this.cName;
	}

	/**
	 * Passed through unchanged; this bean does not enforce the field comment's restriction to
	 * certain result types.
	 */
	@JsonProperty("sourceValue")
	public void setSourceValue(String sourceValue) {
		this.sourceValue = sourceValue;
	}

	@JsonProperty("sourceValue")
	public String getSourceValue() {
		return this.sourceValue;
	}

	@JsonProperty("discountNew")
	public void setDiscountNew(String discountNew) {
		this.discountNew = discountNew;
	}

	@JsonProperty("discountNew")
	public String getDiscountNew() {
		return this.discountNew;
	}

	@JsonProperty("promotionId")
	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	@JsonProperty("promotionId")
	public String getPromotionId() {
		return this.promotionId;
	}

	@JsonProperty("tagType")
	public void setTagType(int tagType) {
		this.tagType = tagType;
	}

	@JsonProperty("tagType")
	public int getTagType() {
		return this.tagType;
	}

	@JsonProperty("tagText")
	public void setTagText(String tagText) {
		this.tagText = tagText;
	}

	@JsonProperty("tagText")
	public String getTagText() {
		return this.tagText;
	}

	/**
	 * Held as a String, not a Date, so Jackson applies no date parsing to it.
	 */
	@JsonProperty("startTimeShow")
	public void setStartTimeShow(String startTimeShow) {
		this.startTimeShow = startTimeShow;
	}

	@JsonProperty("startTimeShow")
	public String getStartTimeShow() {
		return this.startTimeShow;
	}

	@JsonProperty("resultSort")
	public void setResultSort(int resultSort) {
		this.resultSort = resultSort;
	}

	@JsonProperty("resultSort")
	public int getResultSort() {
		return this.resultSort;
	}

	@JsonProperty("colorRGB")
	public void setColorRGB(String colorRGB) {
		this.colorRGB = colorRGB;
	}

	@JsonProperty("colorRGB")
	public String getColorRGB() {
		return this.colorRGB;
	}

	@JsonProperty("seckillNum")
	public void setSeckillNum(String seckillNum) {
		this.seckillNum = seckillNum;
	}

	@JsonProperty("seckillNum")
	public String getSeckillNum() {
		return this.seckillNum;
	}
}
