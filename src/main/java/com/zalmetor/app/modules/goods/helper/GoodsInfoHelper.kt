/*
 * Turns Taobao, Pinduoduo and Vipshop item beans into the display texts of GoodsInfo, with each
 * overload choosing which source field feeds which text. It also supplies the stored JD rebate
 * rate and the follow icons with their bounds set. Texts built here with DecimalFormat carry two
 * decimals, and coupon texts are whole numbers or "0".
 */
package com.zalmetor.app.modules.goods.helper

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zalmetor.app.CaiNiaoApplication
import com.zalmetor.app.R
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.PromotionDetailsBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.modules.goods.bean.GoodsInfo
import com.zalmetor.app.utils.GoodsConvertUtils
import java.text.DecimalFormat

/**
 * 商品详情页用的价格、券、返利文字，以及关注按钮的图标
 */
object GoodsInfoHelper {

    /**
     * Missing or non-numeric text counts as zero: "12.5" gives "12.50" and null gives "0.00".
     */
    private fun format(value: String?): String = DecimalFormat("0.00").format(value?.toDoubleOrNull() ?: 0.0)

    /** 淘宝：zk_final_price 为券前价，commission 为自购可得的返利 */
    @JvmStatic
    fun parseGoodsInfo(goods: PromotionDetailsBean): GoodsInfo {
        val price = goods.zk_final_price?.toDoubleOrNull() ?: 0.0
        val coupon = goods.coupon_amount?.toDoubleOrNull() ?: 0.0
        return GoodsInfo().apply {
            originalPrice = format(goods.zk_final_price)
            // Computed from the parsed numbers, so zk_final_price 35.5 and coupon_amount 10 give
            // "25.50". With no coupon it equals the original price.
            discountPrice = DecimalFormat("0.00").format(price - coupon)
            // Only whole-number text is kept, so null and "5.5" both show as "0".
            this.coupon = goods.coupon_amount?.toIntOrNull()?.toString() ?: "0"
            rebate = format(goods.commission)
            shareCommission = rebate
            buyCommission = rebate
            rebateHighest = rebate
        }
    }

    /** 拼多多：tkmoney 为商品佣金，按 pdd_rate 折算返利 */
    @JvmStatic
    fun parseGoodsInfo(goods: PDDBean): GoodsInfo = GoodsInfo().apply {
        originalPrice = format(goods.itemprice)
        discountPrice = format(goods.itemendprice)
        coupon = goods.couponmoney?.toIntOrNull()?.toString() ?: "0"
        rebate = GoodsConvertUtils.getPDDCommision(goods.tkmoney)
        shareCommission = rebate
        buyCommission = rebate
        // The top figure is the raw item commission, while the other three texts share the
        // converted rebate.
        rebateHighest = format(goods.tkmoney)
    }

    /** 唯品会：tkmoney 为商品佣金，按 rate 折算返利；buy_commission_vip 为升级后可得 */
    @JvmStatic
    fun parseGoodsInfo(goods: VIPBean): GoodsInfo = GoodsInfo().apply {
        originalPrice = format(goods.itemprice)
        discountPrice = format(goods.itemendprice)
        coupon = goods.couponmoney?.toIntOrNull()?.toString() ?: "0"
        rebate = GoodsConvertUtils.getCommision(goods.tkmoney)
        shareCommission = rebate
        buyCommission = rebate
        // Uses buy_commission_vip, and falls back to tkmoney when that is null.
        rebateHighest = format(goods.buy_commission_vip ?: goods.tkmoney)
    }

    /** 京东返利比例（jd_rate 为百分数） */
    @JvmStatic
    fun getJDCommissionRate(): Double =
        SPUtils.getIntData(CaiNiaoApplication.getAppContext(), "jd_rate", 0) / 100.0

    @JvmStatic
    fun getFollowedDrawable(context: Context): Drawable = boundedDrawable(context, R.mipmap.icon_like)

    @JvmStatic
    fun getUnFollowedDrawable(context: Context): Drawable = boundedDrawable(context, R.mipmap.icon_unlike)

    /**
     * Bounds are set to the drawable's minimum size so it can go where no bounds are applied
     * later, such as TextView.setCompoundDrawables. A missing resource throws at the !! check.
     */
    private fun boundedDrawable(context: Context, id: Int): Drawable =
        ContextCompat.getDrawable(context, id)!!.apply { setBounds(0, 0, minimumWidth, minimumHeight) }
}
