/*
 * Builds the web-page fragment for the goods detail tab, passing its URL through fragment
 * arguments.
 */
package com.zalmetor.app.modules.goods

import android.os.Bundle
import com.zalmetor.app.modules.goods.base.BasePagerWebFragment

/**
 * 商品详情的 `Fragment`
 */
class GoodsDetailFragment : BasePagerWebFragment() {

    companion object {
        @JvmStatic
        fun newInstance(url: String): GoodsDetailFragment {
            return GoodsDetailFragment().apply {
                // The framework keeps arguments across fragment recreation, unlike constructor
                // parameters.
                arguments = Bundle().apply {
                    putString("key_extra_url", url)
                }
            }
        }
    }

}
