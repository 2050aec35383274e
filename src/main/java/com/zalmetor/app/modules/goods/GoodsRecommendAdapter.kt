/*
 * Binds recommended-goods records to the rows of a list. Each row gets a Glide-loaded main image,
 * a mall badge, and title, rebate, price, coupon, discount and sales text filled from string
 * patterns. Coupon and discount visibility both depend on the mall type. Price strings pass
 * through formatPrice, and the whole data set is swapped at once through update.
 */
package com.zalmetor.app.modules.goods

import android.content.Context
import android.graphics.Paint
import android.view.View

import com.bumptech.glide.Glide
import com.zalmetor.app.R
import com.zalmetor.app.base.BaseRecyclerAdapter
import com.zalmetor.app.bean.TBRecommendGoods
import com.zalmetor.app.common.GoodsMallType
import com.zalmetor.app.utils.GoodsConvertUtils
import com.zalmetor.app.utils.RecyclerViewHolder

import java.math.BigDecimal

class GoodsRecommendAdapter(context: Context, data: List<TBRecommendGoods>) :
    BaseRecyclerAdapter<TBRecommendGoods>(context, data) {

    /**
     * Empties mData, refills it from values and redraws every row, since no per-item change is
     * reported to the RecyclerView.
     */
    fun update(values: List<TBRecommendGoods>) {
        mData.clear()
        mData.addAll(values)
        notifyDataSetChanged()
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: TBRecommendGoods) {
        //商品主图
        Glide.with(mContext)
            .load(item.itempic)
            .placeholder(R.mipmap.placeholder_goods)
            .dontAnimate()
            .into(holder.getImageView(R.id.image))

        //商城标识
        holder.getImageView(R.id.item_mall)
            .setImageResource(
                when (item.mallType) {
                    // Any mall type not matched below falls back to the ic_shop_tb badge.
                    GoodsMallType.TM -> R.drawable.ic_shop_tmall
                    GoodsMallType.JD -> R.drawable.ic_shop_jd
                    GoodsMallType.PDD -> R.drawable.ic_shop_pdd
                    GoodsMallType.VIP -> R.drawable.ic_shop_vip
                    else -> R.drawable.ic_shop_tb
                }
            )

        //商品名称
        holder.getTextView(R.id.title).run {
            text = mContext.getString(R.string.goods_title_pattern, item.itemtitle)
        }


        //返利
        holder.getTextView(R.id.item_rebate).run {
            text = mContext.getString(
                R.string.goods_rebate_pattern,
                GoodsConvertUtils.getCommision(item.tkmoney)
            )

        }

        //现价/券后价
        holder.getTextView(R.id.item_valid_price).run {
            text = formatPrice(item.itemendprice)
        }

        //优惠券
        holder.getTextView(R.id.item_coupon).run {
            text = mContext.getString(
                R.string.goods_coupon_pattern,
                item.couponmoney ?: "0"
            )

            // A null or empty amount counts as 0.0, so "" or "0" hides the coupon below and "5"
            // shows it unless the item is VIP.
            val couponAmount = if (item.couponmoney.isNullOrEmpty()) {
                0.0
            } else {
                item.couponmoney.toDouble()
            }
            //是唯品会或者优惠券为0、则不显示优惠券
            visibility = if (item.mallType == GoodsMallType.VIP || !(couponAmount > 0)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        //折扣
        holder.getTextView(R.id.item_discount).run {
            text = mContext.getString(
                R.string.goods_discount_pattern,
                item.discount ?: "0"
            )

            //非唯品会商品不显示折扣
            visibility = if (item.mallType == GoodsMallType.VIP) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        //原价/在售价
        holder.getTextView(R.id.item_invalid_price).run {
            text = mContext.getString(
                R.string.goods_price_pattern,
                formatPrice(item.itemprice)
            )
            // OR-ing the strike-through flag keeps the view's other paint flags; it is only ever
            // added, so recycled rows keep it too.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        //销量
        holder.getTextView(R.id.item_sale_count).run {
            text = mContext.getString(
                R.string.goods_sale_amount_pattern,
                item.itemsale
            )
        }
    }

    /**
     * Every row uses the same layout whatever the viewType.
     */
    override fun getItemLayoutId(viewType: Int): Int = R.layout.item_search_result

    /**
     * Returns the string untouched except that null or empty becomes "0.00"; there is no rounding,
     * so "12.5" stays "12.5".
     */
    private fun formatPrice(originPrice: String?): String {
        if (originPrice.isNullOrEmpty()) {
            return "0.00"
        }
        return originPrice
    }

    /**
     * 计算返利
     */
    private fun computeRebate(tkmoney: String?, commisRate: String?): String {
        // Either input missing yields "0.00" without parsing.
        if (tkmoney.isNullOrEmpty() || commisRate.isNullOrEmpty()) {
            return "0.00"
        }

        return try {
            //佣金金额
            val commision = tkmoney.toDouble()
            //佣金比率
            val rate = commisRate.toDouble()
            // Rebate is tkmoney divided by commisRate, truncated toward zero to two places: "10"
            // and "3" give 3.3333333333333335, then "3.33". Going through toString hands
            // BigDecimal the short decimal form, not the binary expansion. A rate of "0" gives
            // Infinity, which BigDecimal rejects, so the catch returns "0.00", as it does for
            // unparsable numbers.
            val rebate = BigDecimal((commision / rate).toString()).setScale(2, BigDecimal.ROUND_DOWN).toString()
            rebate
        } catch (e: Exception) {
            "0.00"
        }
    }
}
