/*
 * One-shot layout listener that, once the back button is measured, sets the sticky offset and
 * fades the button as the nested layout scrolls.
 */
package com.zalmetor.app.modules.goods

import android.view.ViewTreeObserver
import com.flyco.roundview.RoundTextView
import com.zalmetor.app.R
import mobile.yy.com.nestedtouch.StickyNestedLayout

/**
 * 获取 RoundTextView 的宽高的 `OnGlobalLayoutListener`
 */
class GoodsDetailActivityLayoutListenerClosure internal constructor(private val activity: GoodsDetailActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val backBtn = activity.findViewById<RoundTextView>(R.id.backBtn)!!
        // Unregistering on the first pass means the offset and scroll listener are set up only
        // once, not on every layout.
        backBtn.viewTreeObserver.removeGlobalOnLayoutListener(this)
        // 设置偏移高度
        val stickyNestedLayout = activity.findViewById<StickyNestedLayout>(R.id.stickyNestedLayout)!!
        stickyNestedLayout.stickyOffsetHeight = backBtn.height
        // 监听 StickyNestedLayout 高度滑动的变化
        val headViewHeight = (activity.findViewById<StickyNestedLayout>(R.id.stickyNestedLayout)!!
            .headViewHeight - backBtn.height).toFloat()
        // 随滚动改变返回按钮的透明度
        activity.findViewById<StickyNestedLayout>(R.id.stickyNestedLayout)!!
            .addOnScrollListener(object : StickyNestedLayout.OnScrollListener {
                override fun onScroll(
                    stickyNestedLayout: StickyNestedLayout, scrollX: Int,
                    scrollY: Int
                ) {
                    val button = activity.findViewById<RoundTextView>(R.id.backBtn)!!
                    // Alpha falls linearly with scroll from the head height captured at setup:
                    // head 600 and button 100 give 500, so scrollY 0 yields 1 and scrollY 250
                    // yields 0.5.
                    button.alpha = (headViewHeight - scrollY) / headViewHeight
                }
            })
    }

}
