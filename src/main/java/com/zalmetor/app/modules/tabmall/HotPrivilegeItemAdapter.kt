/*
 * Binds HotPrivilegeBean items to fixed-height icon-and-title rows in a RecyclerView. The pixel
 * height is worked out once in init and applied in each new view holder's constructor. A click
 * passes the item at the row's current position to the inherited listener.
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
import com.zalmetor.app.bean.HotPrivilegeBean
import com.zalmetor.app.utils.DimenUtils

class HotPrivilegeItemAdapter(context: Context, itemHeight_dp: Int) : BaseRecyclerAdapter<HotPrivilegeBean, HotPrivilegeItemAdapter.HotPrivilegeItemViewHolder>() {
    private var mItemHeight = 100

    init {
        mItemHeight = DimenUtils.dip2px(context, itemHeight_dp)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): HotPrivilegeItemViewHolder {
        val view = inflateItemView(viewGroup, R.layout.item_hot_privilege_mall)
        return HotPrivilegeItemViewHolder(view)
    }

    override fun bindDataToItemView(viewHolder: HotPrivilegeItemViewHolder, item: HotPrivilegeBean) {
        with(viewHolder.itemView.context) {
            Glide.with(this).load(item.logo).placeholder(null).into(viewHolder.icon)
        }
        viewHolder.name.text = item.title
    }

    /**
     * Inner so it can read its adapter's mItemHeight, data set and listener.
     */
    inner class HotPrivilegeItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.diy_logo)!!
        val name: TextView = itemView.findViewById(R.id.diy_title)!!

        init {
            itemView.layoutParams.let {
                // Runs once per created holder, not per bind, so recycled rows keep this height.
                // mItemHeight is already in pixels because the adapter's init ran before any
                // holder could be made.
                it.height = mItemHeight
            }

            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onItemClickListener?.onItemClick(this@HotPrivilegeItemAdapter.mDataSet.get(layoutPosition))
                }

            })
        }
    }
}
