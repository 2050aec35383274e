/*
 * Binds mall-item search results to list rows, each showing a title, a description and a collect
 * toggle button. The button's text, colour, background and click action depend on whether the item
 * is collected. A button click first checks for a stored login token: without one it opens the
 * login screen, otherwise it asks the shared MallCategoryViewModel to collect or uncollect the
 * item by id. When the view model reports success, performCollect and performUnCollect update the
 * matching items in the adapter's data set and rebind those rows, so bindDataToItemView draws them
 * with the new state. A click elsewhere on the row goes to the adapter's item click listener.
 */
package com.zalmetor.app.modules.mallcate.search

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.login.v2.WelActivity
import com.zalmetor.app.modules.mallcate.MallCategoryViewModel
import com.zalmetor.app.modules.mallcate.bean.MallItem

class MallItemSearchAdapter(val viewModel: MallCategoryViewModel) :
    BaseRecyclerAdapter<MallItem, MallItemSearchAdapter.MallItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallItemViewHolder {
        val view = inflateItemView(parent, R.layout.item_mall_search_result)
        return MallItemViewHolder(view)
    }

    override fun bindDataToItemView(viewHolder: MallItemViewHolder, item: MallItem) {
        viewHolder.mallName.text = item.title
        viewHolder.mallDesc.text = item.desc
        // Both branches set the text, colour, background and click listener, so a recycled holder
        // never keeps the other state's look or action.
        if (item.whetherCollected()) {
            // 处于已收藏状态
            viewHolder.mallStatus.text = viewHolder.itemView.context.getString(R.string.mall_status_collected)
            viewHolder.mallStatus.setTextColor(
                ContextCompat.getColor(
                    viewHolder.itemView.context,
                    R.color.theme_red
                )
            )
            viewHolder.mallStatus.background = ContextCompat.getDrawable(
                viewHolder.itemView.context,
                R.drawable.bg_btn_mall_search_collected
            )
            viewHolder.mallStatus.setOnClickListener {
                // The token is read at click time, not bind time, so a login made after the row
                // was bound takes effect without a rebind. A missing token falls back to the empty
                // default and counts as logged out.
                if (TextUtils.isEmpty(SPUtils.getStringData(viewHolder.itemView.context, "token", ""))) {
                    //跳转登录页
                    Intent(viewHolder.itemView.context, WelActivity::class.java).run {
                        viewHolder.itemView.context.startActivity(this)
                    }
                } else {
                    performUnCollect(item)
                }
            }
        } else {
            // 未收藏状态
            viewHolder.mallStatus.text = viewHolder.itemView.context.getString(R.string.mall_status_not_collect)
            viewHolder.mallStatus.setTextColor(Color.WHITE)
            viewHolder.mallStatus.background = ContextCompat.getDrawable(
                viewHolder.itemView.context,
                R.drawable.bg_btn_red_16
            )
            viewHolder.mallStatus.setOnClickListener {
                if (TextUtils.isEmpty(SPUtils.getStringData(viewHolder.itemView.context, "token", ""))) {
                    //跳转登录页
                    Intent(viewHolder.itemView.context, WelActivity::class.java).run {
                        viewHolder.itemView.context.startActivity(this)
                    }
                } else {
                    performCollect(item)
                }
            }
        }
    }


    private fun performCollect(mall: MallItem) {
        // The callback runs later and changes nothing when success is false. Every item with the
        // same id is updated, so duplicate rows stay in step, each rebound through its own index.
        viewModel.collectMall(mall.id) { success ->
            if (success) {
                mDataSet.forEachIndexed { index, mallItem ->
                    if (mallItem.id == mall.id) {
                        mallItem.isCollect = "Y"
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    private fun performUnCollect(mall: MallItem) {
        viewModel.unCollectMall(mall.id) { success ->
            if (success) {
                mDataSet.forEachIndexed { index, mallItem ->
                    if (mallItem.id == mall.id) {
                        mallItem.isCollect = "N"
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }

    inner class MallItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mallName: TextView = itemView.findViewById(R.id.mallName)!!
        val mallDesc: TextView = itemView.findViewById(R.id.mallDesc)!!
        val mallStatus: Button = itemView.findViewById(R.id.mallStatus)!!

        init {
            itemView.setOnClickListener {
                // layoutPosition is read on each click rather than captured when the holder is
                // created, so a recycled holder reports the item it currently shows.
                onItemClickListener?.onItemClick(mDataSet[layoutPosition])
            }
        }
    }
}
