/*
 * Binds search result beans into the rows of a RecyclerView. Each row uses the item_search_result
 * layout. The base adapter asks getItemLayoutId for the layout and then calls bindData for each
 * row. bindData loads the image, picks a shop icon from source and shopType, formats prices to two
 * decimals, and shows or hides fields depending on the mall source.
 */
package com.zalmetor.app.modules.search.result

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zalmetor.app.R
import com.zalmetor.app.base.BaseRecyclerAdapter
import com.zalmetor.app.common.MallType
import com.zalmetor.app.modules.search.result.bean.SearchResultBean
import com.zalmetor.app.utils.RecyclerViewHolder

class SearchResultAdapter(context: Context, data: List<SearchResultBean>) :
    BaseRecyclerAdapter<SearchResultBean>(context, data) {

    /**
     * Replaces the whole list and redraws every row, so callers pass the full result set rather
     * than a page to append.
     */
    fun updateData(data: List<SearchResultBean>) {
        mData = data
        notifyDataSetChanged()
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_search_result
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchResultBean) {
        // 商品图片
        holder.getImageView(R.id.image).apply {
            // The placeholder shows while loading, and dontAnimate turns off Glide's default
            // transition.
            Glide.with(mContext).load(item.image)
                .placeholder(R.mipmap.placeholder_goods)
                .dontAnimate()
                .into(this)
        }

        // 店铺
        val mallId = when (item.source) {
            // A shopType of "B" picks the tmall icon, and any other value, including null, picks
            // the tb icon.
            MallType.TB -> if (item.shopType == "B") R.drawable.ic_shop_tmall else R.drawable.ic_shop_tb
            MallType.JD -> R.drawable.ic_shop_jd
            MallType.VIP -> R.drawable.ic_shop_vip
            MallType.PDD -> R.drawable.ic_shop_pdd
        }
        holder.getImageView(R.id.item_mall).setImageResource(mallId)

        holder.getTextView(R.id.title).apply {
            text = "      " + item.title
        }

        // 佣金
        holder.getTextView(R.id.item_rebate).apply {
            var rebate = item.rebate ?: 0.0
            val fmt = "0.00"
            val format = java.text.DecimalFormat(fmt).format(rebate)
            // Rounding decides visibility: 0.004 formats to "0.00" and hides the layout, 1.5
            // formats to "1.50" and shows it, and a null rebate hides it.
            if (format != "0.00" ) {
                holder.getView(R.id.item_rebate_layout).visibility = View.VISIBLE
                text = mContext.getString(R.string.goods_rebate_pattern, format)
            } else {
                holder.getView(R.id.item_rebate_layout).visibility = View.GONE
            }
        }

        // 券后价
        val validPrice = item.validPrice ?: 0.0
        holder.getTextView(R.id.item_valid_price).apply {
            text = java.text.DecimalFormat("0.00").format(validPrice)
        }

        // 优惠券
        holder.getTextView(R.id.item_coupon).apply {
            text = mContext.getString(R.string.goods_coupon_pattern, item.coupon ?: "0")
            // Hidden for VIP items and whenever coupon is null, zero or negative, so the "0"
            // fallback text is never visible.
            visibility = if (item.source == MallType.VIP || item.coupon == null || item.coupon!! <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // 省
        holder.getTextView(R.id.item_discount).apply {
            text = mContext.getString(R.string.goods_discount_pattern, item.discount ?: "0")
            // Shown only for VIP items, the reverse of the sale count below.
            visibility = if (item.source == MallType.VIP) View.VISIBLE else View.GONE
        }

        // 原价
        holder.getTextView(R.id.item_invalid_price).apply {
            val invalidPrice = item.invalidPrice ?: 0.0
            var fmt = java.text.DecimalFormat("0.00").format(invalidPrice)
            text = mContext.getString(R.string.goods_price_pattern, fmt)
            // The flag is OR'ed in and never cleared, so the strike-through stays on a reused row.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // 销量
        holder.getTextView(R.id.item_sale_count).apply {
            // saleDesc is used when it is present, and otherwise saleAmount fills the pattern.
            text = mContext.getString(R.string.goods_sale_amount_pattern, item.saleDesc ?: item.saleAmount)
            visibility = if (item.source == MallType.VIP) View.GONE else View.VISIBLE
        }
    }
}
