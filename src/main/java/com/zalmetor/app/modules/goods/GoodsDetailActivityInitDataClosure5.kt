/*
 * Observer that fills the goods banner with the image strings each time the observed list changes.
 */
package com.zalmetor.app.modules.goods

import android.view.View
import androidx.lifecycle.Observer
import com.zalmetor.app.R
import com.zhouwei.mzbanner.MZBannerView
import com.zhouwei.mzbanner.holder.MZHolderCreator

internal class GoodsDetailActivityInitDataClosure5(val activity: GoodsDetailActivity) : Observer<List<String>> {
    override fun onChanged(list: List<String>?) {

        // The !! lookups throw if the head view or the banner is absent from the activity layout.
        val headView = activity.findViewById<View>(R.id.stickyHeadView)!!
        headView.findViewById<MZBannerView<String>>(R.id.homeBanner)!!.setPages(
            list,
            MZHolderCreator<GoodsDetailActivity.BannerViewHolder> {
                // Each page gets a fresh inner BannerViewHolder created from the activity.
                activity.BannerViewHolder().apply {
                    bindData(false, "")
                }
            }
        )
    }

}
