// Stands in for Alibaba Baichuan (AliBC) trade SDK: com.alibaba.baichuan.android.trade.AlibcTrade.
// The Baichuan trade service is not part of this build, so opening a Taobao page through it always
// fails: the callback's onFailure tells why, and the caller's own fallback runs.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    /** Failure code reported by {@link #openByUrl}: the trade could not be opened. */
    public static final int FAIL_OPEN = -1;

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> exParams, AlibcTradeCallback callback) {
        boolean taobaoInstalled = activity != null
                && activity.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao") != null;
        if (callback != null) {
            callback.onFailure(FAIL_OPEN, taobaoInstalled ? "打开淘宝失败" : "未安装淘宝客户端");
        }
        return FAIL_OPEN;
    }
}
