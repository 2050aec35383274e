/*
 * Reuses DIYMallItemAdapter, passing 88 to its constructor, and changes only the row layout: each
 * item inflates item_diylist_mall_detail into the parent's view holder.
 */
package com.zalmetor.app.modules.mall

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zalmetor.app.R
import com.zalmetor.app.modules.tabmall.DIYMallItemAdapter

class MallDIYItemAdapter(context: Context) : DIYMallItemAdapter(context, 88) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): DIYMallItemViewHolder {
        val itemView: View = inflateItemView(viewGroup, R.layout.item_diylist_mall_detail)
        return DIYMallItemViewHolder(itemView)
    }

}
