/*
 * Holds one product from the goods query as a Goods tagged MallType.JD. It keeps flat scalar
 * fields alongside the SDK's nested image, price, group-buy, shop, category, coupon and commission
 * objects as received. Every field but comments is nullable and starts null, so readers must
 * null-check each one.
 */
package com.zalmetor.app.modules.search.result.bean

import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CategoryInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CommissionInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.CouponInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ImageInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.PinGouInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.PriceInfo
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.ShopInfo
import com.zalmetor.app.common.MallType
import com.zalmetor.app.modules.goods.bean.Goods

import java.io.Serializable

/**
 * The superclass call fixes the mall type, so every instance reports MallType.JD.
 */
class JDGoods : Goods(MallType.JD), Serializable {
    var skuId: Long? = null
    var goodCommentsShare: Double? = null
    /**
     * Non-null with a default of 0, so a missing count reads as zero rather than null.
     */
    var comments: Long = 0
    var inOrderCount30Days: Long? = null
    var owner: String? = null
    var spuid: Long? = null

    /** SKU名称 */
    var skuName: String? = null

    /** 品牌名称 */
    var brandName: String? = null
    var brandCode: String? = null
    var materialUrl: String? = null
    var isHot: Int? = null
    var isJdSale: Int? = null


    var imageInfo: ImageInfo? = null
    var priceInfo: PriceInfo? = null
    var pinGouInfo: PinGouInfo? = null
    var shopInfo: ShopInfo? = null
    var categoryInfo: CategoryInfo? = null
    var couponInfo: CouponInfo? = null
    var commissionInfo: CommissionInfo? = null
}
