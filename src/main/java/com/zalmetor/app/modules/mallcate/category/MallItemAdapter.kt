/*
 * Binds a list of mall entries to RecyclerView rows and lets the user toggle whether each mall is
 * collected. bindDataToItemView fills the row views and picks the status button's text, colors and
 * click action from item.whetherCollected(). A click first checks the stored "token" preference,
 * then calls performCollect or performUnCollect. These ask the shared MallCategoryViewModel to
 * make the change and, on success, update the matching entries in mDataSet and redraw their rows,
 * so the next bind shows the new state.
 */
package com.zalmetor.app.modules.mallcate.category

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.login.v2.WelActivity
import com.zalmetor.app.modules.mallcate.MallCategoryViewModel
import com.zalmetor.app.modules.mallcate.bean.MallItem

class MallItemAdapter(val viewModel: MallCategoryViewModel) :
    BaseRecyclerAdapter<MallItem, MallItemAdapter.MallItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MallItemViewHolder =
        MallItemViewHolder(inflateItemView(parent, R.layout.item_mall_cate_mall))

    /**
     * Every view and listener is set on every bind, because RecyclerView reuses holders and any
     * field left unset would keep the previous item's value or action.
     */
    override fun bindDataToItemView(viewHolder: MallItemViewHolder, item: MallItem) {
        with(viewHolder) {
            itemView.context.let {
                Glide.with(it).load(item.logoUrl).placeholder(null).into(mallLogo)
            }
            mallName.text = item.title
            // A null or empty subTitle falls back to the title, so this line is never left blank
            // because of a missing subtitle.
            mallDesc.text = if (item.subTitle.isNullOrEmpty()) item.title else item.subTitle
            mallSlogan.text = item.desc
            // The slogan is removed from layout (GONE) when desc is null or empty, instead of
            // keeping an empty gap.
            mallSlogan.visibility = if (item.desc.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (item.whetherCollected()) {
                mallStatus.text = itemView.context.getString(R.string.mall_status_collected)
                mallStatus.setTextColor(ContextCompat.getColor(itemView.context, R.color.theme_red))
                mallStatus.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.bg_btn_mall_search_collected
                )
                // A token read as empty, with "" as the default when the key is absent, sends the
                // user to WelActivity and makes no request.
                mallStatus.setOnClickListener {
                    // Not logged in: open the login screen instead
                    if (TextUtils.isEmpty(
                            SPUtils.getStringData(
                                itemView.context,
                                "token",
                                ""
                            )
                        )
                    ) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                WelActivity::class.java
                            )
                        )
                        return@setOnClickListener
                    }
                    performUnCollect(item)
                }
            } else {
                mallStatus.text = itemView.context.getString(R.string.mall_status_not_collect)
                mallStatus.setTextColor(Color.WHITE)
                mallStatus.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.bg_btn_red_16)
                mallStatus.setOnClickListener {
                    // Not logged in: open the login screen instead
                    if (TextUtils.isEmpty(
                            SPUtils.getStringData(
                                itemView.context,
                                "token",
                                ""
                            )
                        )
                    ) {
                        itemView.context.startActivity(
                            Intent(
                                itemView.context,
                                WelActivity::class.java
                            )
                        )
                        return@setOnClickListener
                    }
                    performCollect(item)
                }
            }
        }
    }

    /**
     * The view model reports success as a Boolean; on false nothing changes. On true, every entry
     * whose id matches gets "Y", so duplicate ids all flip, and each changed row is rebound.
     */
    private fun performCollect(mall: MallItem) {
        viewModel.collectMall(mall.id) {
            if (!it) return@collectMall
            mDataSet.forEachIndexed { index, mallItem ->
                if (mallItem.id == mall.id) {
                    mallItem.isCollect = "Y"
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Same path as performCollect, but through unCollectMall and setting "N" on every matching
     * entry.
     */
    private fun performUnCollect(mall: MallItem) {
        viewModel.unCollectMall(mall.id) {
            if (!it) return@unCollectMall
            mDataSet.forEachIndexed { index, mallItem ->
                if (mallItem.id == mall.id) {
                    mallItem.isCollect = "N"
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Declared inner so the row click can read the outer adapter's mDataSet and
     * onItemClickListener.
     */
    inner class MallItemViewHolder(itemView: android.view.View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The !! turns a missing view id in item_mall_cate_mall into an exception when the holder
         * is created, instead of a null field.
         */
        val mallLogo: ImageView = itemView.findViewById(R.id.mallLogo)!!
        val mallName: TextView = itemView.findViewById(R.id.mallName)!!
        val mallDesc: TextView = itemView.findViewById(R.id.mallDesc)!!
        val mallSlogan: TextView = itemView.findViewById(R.id.mallSlogan)!!
        val mallStatus: TextView = itemView.findViewById(R.id.mallStatus)!!

        init {
            // layoutPosition is read when the click happens, not at bind time, so the item passed
            // matches the row's current place in the list.
            itemView.setOnClickListener { onItemClickListener?.onItemClick(mDataSet[layoutPosition]) }
        }
    }
}
