/*
 * Binds DIYBean items to RecyclerView rows of icon, title and optional subtitle, each forced to
 * one height. The height is converted from dp once at construction and applied as each view is
 * inflated. A click looks up the row's item in the inherited data set and passes it to the
 * inherited listener.
 */
package com.zalmetor.app.modules.tabmall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.bean.DIYBean
import com.zalmetor.app.utils.DimenUtils

open class DIYMallItemAdapter(context: Context, itemHeight_dp: Int) : BaseRecyclerAdapter<DIYBean, DIYMallItemAdapter.DIYMallItemViewHolder>() {
    /**
     * The 100 is always overwritten in init, which turns the constructor's dp value into pixels.
     */
    private var mItemHeight = 100

    init {
        mItemHeight = DimenUtils.dip2px(context, itemHeight_dp)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DIYMallItemViewHolder {
        val view = inflateItemView(viewGroup, R.layout.item_diylist_mall)
        // Overrides the inflated height only when layout params exist; otherwise the row keeps its
        // layout's own height.
        view.layoutParams?.let { it.height = mItemHeight }
        return DIYMallItemViewHolder(view)
    }

    override fun bindDataToItemView(viewHolder: DIYMallItemViewHolder, item: DIYBean) {
        with(viewHolder.itemView.context) {
            Glide.with(this).load(item.icon_url).placeholder(null).into(viewHolder.icon)
        }
        viewHolder.name.text = item.name
        viewHolder.desc.let {
            it.text = item.sub_name
            // Visibility is set both ways because a recycled holder may still be GONE from an
            // earlier item.
            it.visibility = if (item.sub_name.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class DIYMallItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.diy_logo)!!
        val name: TextView = itemView.findViewById(R.id.diy_title)!!
        val desc: TextView = itemView.findViewById(R.id.diy_subtitle)!!

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Reads layoutPosition at click time, so the item matches the row's current
                    // place; nothing happens without a listener.
                    onItemClickListener?.onItemClick(this@DIYMallItemAdapter.mDataSet.get(layoutPosition))
                }

            })
        }
    }
}
