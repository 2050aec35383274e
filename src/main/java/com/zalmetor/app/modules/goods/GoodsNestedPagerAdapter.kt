/*
 * Pager adapter that builds the three goods tabs up front (history price, recommendations and
 * detail) and forwards page selection to the web-based tabs.
 */
package com.zalmetor.app.modules.goods

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalmetor.app.modules.goods.base.BasePagerWebFragment

class GoodsNestedPagerAdapter(
    fm: FragmentManager,
    itemId: String,
    historyPriceUrl: String,
    goodsDetailUrl: String
) : FragmentPagerAdapter(fm, 0) {

    private val fragmentList = mutableListOf<Fragment>()

    val fragments: List<Fragment>
        get() {
            // Returns the backing list itself, not a copy.
            return fragmentList
        }

    init {
        fragmentList.add(GoodsHistoryPriceFragment.newInstance(historyPriceUrl))
        fragmentList.add(GoodsRecommendFragment.newInstance(itemId))
        fragmentList.add(GoodsDetailFragment.newInstance(goodsDetailUrl))
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // Fixed at 3 to match the three fragments added in init, in that order.
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "历史价格"
            1 -> "特惠推荐"
            else -> "商品详情"
        }
    }

    fun onPageSelected(position: Int) {
        val fragment = fragments[position]
        // Fragments not derived from BasePagerWebFragment are not notified.
        if (fragment is BasePagerWebFragment) {
            fragment.onPageSelected()
        }
    }
}
