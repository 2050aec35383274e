package com.zalmetor.app.modules.goods.bean

/**
 * 商品详情页显示用的价格与佣金（文字）
 */
class GoodsInfo {
    /** 原价 */
    var originalPrice: String? = null

    /** 券后价 */
    var discountPrice: String? = null

    /** 券面额 */
    var coupon: String? = null

    /** 分享赚 */
    var shareCommission: String? = null

    /** 自购返 */
    var buyCommission: String? = null

    /** 返利 */
    var rebate: String? = null

    /** 最高返利 */
    var rebateHighest: String? = null
}
