/*
 * Trade callback whose success and failure handlers both do nothing, so a trade's result never
 * reaches the activity.
 */
package com.zalmetor.app.modules.goods

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult

class GoodsDetailActivityGoMakeTradeClosure internal constructor() : AlibcTradeCallback {

    // 交易结果不做处理
    override fun onFailure(code: Int, s: String) {
    }

    override fun onTradeSuccess(alibcTradeResult: AlibcTradeResult) {
    }
}
