/*
 * Common shape that search results are mapped into for display, with source defaulting to
 * MallType.TB. Only source is a constructor property, so the data class's equals, hashCode, copy
 * and toString ignore every body field.
 */
package com.zalmetor.app.modules.search.result.bean

import com.zalmetor.app.common.MallType

/**
 * 搜索查询结果统一数据
 */
data class SearchResultBean(val source: MallType = MallType.TB) {
    /** 商品id */
    var skuId: String? = null

    /** 图片 */
    var image: String? = null

    /** 标题 */
    var title: String? = null

    /** 返佣 */
    var rebate: Double? = null

    /** 佣金比例 */
    var rebateRatio: Double? = null

    /** 券 */
    var coupon: Int? = null

    /** 优惠金额 */
    var discount: Double? = null

    /** 到手价 */
    var validPrice: Double? = null

    /** 原价 */
    var invalidPrice: Double? = null

    /** 销量 */
    var saleAmount: Long? = null

    /** 销量描述 */
    var saleDesc: String? = null

    var shopType: String? = null
}
