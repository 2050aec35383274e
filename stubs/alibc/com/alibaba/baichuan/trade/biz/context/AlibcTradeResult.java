// Stands in for Alibaba Baichuan (AliBC): com.alibaba.baichuan.trade.biz.context.AlibcTradeResult,
// the result of a finished trade (never produced here: no trade can finish without the SDK).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
