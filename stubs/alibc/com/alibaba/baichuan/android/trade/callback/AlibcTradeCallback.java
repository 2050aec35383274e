// Stands in for Alibaba Baichuan (AliBC): com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback,
// the outcome of AlibcTrade.openByUrl.
package com.alibaba.baichuan.android.trade.callback;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {

    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
