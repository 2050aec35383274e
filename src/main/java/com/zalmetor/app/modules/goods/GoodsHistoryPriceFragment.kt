/*
 * Factory for the history-price tab fragment; the URL is stored in its arguments under
 * key_extra_url.
 */
package com.zalmetor.app.modules.goods

import android.os.Bundle
import com.zalmetor.app.modules.goods.base.BasePagerWebFragment

class GoodsHistoryPriceFragment : BasePagerWebFragment() {
    companion object {
        @JvmStatic
        fun newInstance(url: String): GoodsHistoryPriceFragment {
            // Uses the same argument key as the goods detail fragment.
            return GoodsHistoryPriceFragment().apply {
                arguments = Bundle().apply {
                    putString("key_extra_url", url)
                }
            }
        }
    }
}
