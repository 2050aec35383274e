/*
 * Renders the category column, one row per MallCateItem, with one row marked as selected. Each row
 * holds two TextViews carrying the same name, and onBindViewHolder shows one and hides the other
 * by comparing the row position with selectedIndex. A row click first reports the item to the
 * listener, then moves selectedIndex and refreshes both the old and the new row so each rebinds
 * with its new state.
 */
package com.zalmetor.app.modules.mallcate.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.modules.mallcate.bean.MallCateItem
import com.zalmetor.app.utils.DimenUtils

class MallCategoryAdapter :
    BaseRecyclerAdapter<MallCateItem, MallCategoryAdapter.MallCateItemViewHolder>() {
    /**
     * Starts at 0, so the first category looks selected before any click, matching the fragment,
     * which loads the first category's malls.
     */
    var selectedIndex = 0

    override fun onBindViewHolder(
        holder: MallCateItemViewHolder,
        position: Int
    ) {
        val item = mDataSet[position]
        holder.normal.text = item.cateName
        holder.selected.text = item.cateName
        if (selectedIndex != position) {
            holder.normal.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the hidden view's layout space, so swapping
            // selection does not reflow the row.
            holder.selected.visibility = View.INVISIBLE
        } else {
            holder.normal.visibility = View.INVISIBLE
            holder.selected.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MallCateItemViewHolder {
        return MallCateItemViewHolder(inflateItemView(parent, R.layout.item_mall_cate))
    }

    /**
     * All binding is done in onBindViewHolder, so this base-class hook is left empty.
     */
    override fun bindDataToItemView(
        viewHolder: MallCateItemViewHolder,
        item: MallCateItem
    ) {
        // do nothing
    }

    inner class MallCateItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val normal: TextView = itemView.findViewById(R.id.mallCate)!!
        val selected: TextView = itemView.findViewById(R.id.mallCateSelected)!!

        init {
            // Each row gets a fixed 50dp height, converted to pixels for the device density.
            itemView.layoutParams.height = DimenUtils.dip2px(itemView.context, 50f)
            itemView.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(mDataSet[layoutPosition])
                }
                val oldSelected = selectedIndex
                selectedIndex = layoutPosition
                // Clicking the already selected row makes both calls refresh the same position,
                // which is harmless.
                notifyItemChanged(oldSelected)
                notifyItemChanged(selectedIndex)
            }
        }
    }
}
