// Stands in for Alibaba Baichuan (AliBC): com.alibaba.baichuan.android.trade.model.AlibcShowParams,
// how a trade page is to be shown.
package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

public class AlibcShowParams {
    private OpenType openType;
    private String backUrl;
    private AlibcFailModeType nativeOpenFailedMode;

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setNativeOpenFailedMode(AlibcFailModeType mode) {
        this.nativeOpenFailedMode = mode;
    }
}
