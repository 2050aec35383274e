package com.zalmetor.app.modules.goods.bean

import com.zalmetor.app.common.MallType
import java.io.Serializable

/**
 * 各平台商品的公共字段（接口统一给出的价格、券、佣金、销量）
 */
open class Goods(val mallType: MallType) : Serializable {
    /** 预估佣金 */
    var tkmoney: String? = null

    /** 券面额 */
    var couponmoney: String? = null

    /** 原价 */
    var itemprice: String? = null

    /** 券后价 */
    var itemendprice: String? = null

    /** 销量 */
    var itemsale: String? = null
}
