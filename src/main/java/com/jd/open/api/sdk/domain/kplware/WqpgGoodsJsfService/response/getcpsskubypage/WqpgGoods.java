/*
 * Describes one product entry in the data list of GetcpsskubypageResult. Jackson fills it from a
 * JSON object whose keys match the field names exactly, including the all-lowercase venderid, by
 * calling each annotated setter. Money amounts, rates, times and quota arrive as strings and are
 * kept unparsed. Counts, category codes and yes/no flags are ints, and skuId alone is a long.
 */
package com.jd.open.api.sdk.domain.kplware.WqpgGoodsJsfService.response.getcpsskubypage;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Every field is a String or a primitive, so an instance can be serialized with Java serialization
 * without depending on any other class.
 */
public class WqpgGoods implements Serializable{

	private String batchKey;

	/**
	 * beginTime is kept as raw text, and so is endTime. No date format is enforced here, so
	 * parsing or comparing the two is left to callers.
	 */
	private String beginTime;
	/**
	* 佣金
	*/

	private String commission;
	/**
	* 佣金比例
	*/

	private String commissionRate;
	/**
	* 券ID
	*/

	private int couponId;
	/**
	* 券链接
	*/

	private String couponLink;
	/**
	* 优惠
	*/

	private String discount;
	/**
	* 结束时间
	*/

	private String endTime;
	/**
	* 好评率
	*/

	private int goodComments;
	/**
	 * groupNum defaults to 0 when the key is missing, and that cannot be told apart from an
	 * explicit 0 sent by the service.
	 */
	private int groupNum;
	/**
	* 是否有券
	*/

	private int hasCoupon;
	/**
	* 主图
	*/

	private String imageUrl;
	/**
	* 30天引单量
	*/

	private int inOrderCount30Days;
	/**
	* 是否拼购
	*/

	private int isPinGou;
	/**
	 * key is bound to the JSON key "key" as written. Like the other String fields, it stays null
	 * when the key is absent.
	 */
	private String key;
	/**
	* PC价
	*/

	private String pcPrice;
	/**
	* 拼购价
	*/

	private String pgPrice;
	/**
	* 每日限购
	*/

	private String quota;
	/**
	 * rfId is an int while roleId just below is a String, so the two must be read with different
	 * types.
	 */
	private int rfId;
	private String roleId;
	/**
	* SKU
	*/

	private long skuId;
	/**
	* 商品名称
	*/

	private String skuName;
	/**
	* 活动价
	*/

	private String wlPrice;
	/**
	* 一级分类
	*/

	private int cate1;
	/**
	* 二级分类
	*/

	private int cate2;
	/**
	 * cate3 is bound from the cate3 key. As with cate1 and cate2, an absent value reads as 0.
	 */
	private int cate3;
	/**
	* 商品链接
	*/

	private String url;
	/**
	 * The JSON key is the lowercase venderid, while ResultDatas reads vender_id. The annotation,
	 * not the field name, decides which key binds.
	 */
	private int venderid;
	/**
	 * The annotation on each accessor fixes the JSON name independently of the Java bean name.
	 * When a key changes, the setter and the getter must be changed together.
	 */
	@JsonProperty("batchKey")

	public void setBatchKey(String batchKey){
	 this.batchKey=batchKey;
	}
 
	@JsonProperty("batchKey")
	public String getBatchKey(){
	 return this.batchKey;
	}
	@JsonProperty("beginTime")

	public void setBeginTime(String beginTime){
	 this.beginTime=beginTime;
	}
 
	@JsonProperty("beginTime")
	public String getBeginTime(){
	 return this.beginTime;
	}
	/**
	 * commission and commissionRate are held exactly as sent. The class does no arithmetic on
	 * them.
	 */
	@JsonProperty("commission")

	public void setCommission(String commission){
	 this.commission=commission;
	}
 
	@JsonProperty("commission")
	public String getCommission(){
	 return this.commission;
	}
	@JsonProperty("commissionRate")

	public void setCommissionRate(String commissionRate){
	 this.commissionRate=commissionRate;
	}
 
	@JsonProperty("commissionRate")
	public String getCommissionRate(){
	 return this.commissionRate;
	}
	@JsonProperty("couponId")

	public void setCouponId(int couponId){
	 this.couponId=couponId;
	}
 
	@JsonProperty("couponId")
	public int getCouponId(){
	 return this.couponId;
	}
	@JsonProperty("couponLink")

	public void setCouponLink(String couponLink){
	 this.couponLink=couponLink;
	}
 
	@JsonProperty("couponLink")
	public String getCouponLink(){
	 return this.couponLink;
	}
	@JsonProperty("discount")

	public void setDiscount(String discount){
	 this.discount=discount;
	}
 
	@JsonProperty("discount")
	public String getDiscount(){
	 return this.discount;
	}
	@JsonProperty("endTime")

	public void setEndTime(String endTime){
	 this.endTime=endTime;
	}
 
	@JsonProperty("endTime")
	public String getEndTime(){
	 return this.endTime;
	}
	@JsonProperty("goodComments")

	public void setGoodComments(int goodComments){
	 this.goodComments=goodComments;
	}
 
	@JsonProperty("goodComments")
	public int getGoodComments(){
	 return this.goodComments;
	}
	@JsonProperty("groupNum")

	public void setGroupNum(int groupNum){
	 this.groupNum=groupNum;
	}
 
	@JsonProperty("groupNum")
	public int getGroupNum(){
	 return this.groupNum;
	}
	/**
	 * hasCoupon is a numeric flag, not a boolean. When no coupon data is sent, couponId reads 0
	 * and couponLink reads null.
	 */
	@JsonProperty("hasCoupon")

	public void setHasCoupon(int hasCoupon){
	 this.hasCoupon=hasCoupon;
	}
 
	@JsonProperty("hasCoupon")
	public int getHasCoupon(){
	 return this.hasCoupon;
	}
	@JsonProperty("imageUrl")

	public void setImageUrl(String imageUrl){
	 this.imageUrl=imageUrl;
	}
 
	@JsonProperty("imageUrl")
	public String getImageUrl(){
	 return this.imageUrl;
	}
	@JsonProperty("inOrderCount30Days")

	public void setInOrderCount30Days(int inOrderCount30Days){
	 this.inOrderCount30Days=inOrderCount30Days;
	}
 
	@JsonProperty("inOrderCount30Days")
	public int getInOrderCount30Days(){
	 return this.inOrderCount30Days;
	}
	@JsonProperty("isPinGou")

	public void setIsPinGou(int isPinGou){
	 this.isPinGou=isPinGou;
	}
 
	@JsonProperty("isPinGou")
	public int getIsPinGou(){
	 return this.isPinGou;
	}
	@JsonProperty("key")

	public void setKey(String key){
	 this.key=key;
	}
 
	@JsonProperty("key")
	public String getKey(){
	 return this.key;
	}
	/**
	 * pcPrice, pgPrice and wlPrice are strings, so comparing them needs numeric parsing. A plain
	 * string comparison puts "10" before "9".
	 */
	@JsonProperty("pcPrice")

	public void setPcPrice(String pcPrice){
	 this.pcPrice=pcPrice;
	}
 
	@JsonProperty("pcPrice")
	public String getPcPrice(){
	 return this.pcPrice;
	}
	@JsonProperty("pgPrice")

	public void setPgPrice(String pgPrice){
	 this.pgPrice=pgPrice;
	}
 
	@JsonProperty("pgPrice")
	public String getPgPrice(){
	 return this.pgPrice;
	}
	@JsonProperty("quota")

	public void setQuota(String quota){
	 this.quota=quota;
	}
 
	@JsonProperty("quota")
	public String getQuota(){
	 return this.quota;
	}
	@JsonProperty("rfId")

	public void setRfId(int rfId){
	 this.rfId=rfId;
	}
 
	@JsonProperty("rfId")
	public int getRfId(){
	 return this.rfId;
	}
	@JsonProperty("roleId")

	public void setRoleId(String roleId){
	 this.roleId=roleId;
	}
 
	@JsonProperty("roleId")
	public String getRoleId(){
	 return this.roleId;
	}
	/**
	 * skuId is the only long in this class, so it can hold ids beyond the int range. Reading it
	 * into an int would truncate such ids.
	 */
	@JsonProperty("skuId")

	public void setSkuId(long skuId){
	 this.skuId=skuId;
	}
 
	@JsonProperty("skuId")
	public long getSkuId(){
	 return this.skuId;
	}
	@JsonProperty("skuName")

	public void setSkuName(String skuName){
	 this.skuName=skuName;
	}
 
	@JsonProperty("skuName")
	public String getSkuName(){
	 return this.skuName;
	}
	@JsonProperty("wlPrice")

	public void setWlPrice(String wlPrice){
	 this.wlPrice=wlPrice;
	}
 
	@JsonProperty("wlPrice")
	public String getWlPrice(){
	 return this.wlPrice;
	}
	@JsonProperty("cate1")

	public void setCate1(int cate1){
	 this.cate1=cate1;
	}
 
	@JsonProperty("cate1")
	public int getCate1(){
	 return this.cate1;
	}
	@JsonProperty("cate2")

	public void setCate2(int cate2){
	 this.cate2=cate2;
	}
 
	@JsonProperty("cate2")
	public int getCate2(){
	 return this.cate2;
	}
	@JsonProperty("cate3")

	public void setCate3(int cate3){
	 this.cate3=cate3;
	}
 
	@JsonProperty("cate3")
	public int getCate3(){
	 return this.cate3;
	}
	@JsonProperty("url")

	public void setUrl(String url){
	 this.url=url;
	}
 
	@JsonProperty("url")
	public String getUrl(){
	 return this.url;
	}
	@JsonProperty("venderid")

	public void setVenderid(int venderid){
	 this.venderid=venderid;
	}
 
	@JsonProperty("venderid")
	public int getVenderid(){
	 return this.venderid;
	}
}
