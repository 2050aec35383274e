/*
 * Adds a top gap to every grid cell after the first row, so the first row sits flush with the top
 * of the list.
 */
package com.zalmetor.app.modules.tabmall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.util.DensityUtil

/**
 * 商城 DIY 网格的间距：行与行之间留 [spacingDp] dp，每行 [spanCount] 个
 */
class DIYItemDecoration(spacingDp: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val spacing = DensityUtil.dp2px(spacingDp.toFloat())

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With spanCount 4, positions 0 to 3 get no gap and position 4 starts the spaced second
        // row.
        if (position >= spanCount) {
            outRect.top = spacing
        }
    }
}
