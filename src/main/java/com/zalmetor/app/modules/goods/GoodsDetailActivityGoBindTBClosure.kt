/*
 * Receives the Taobao binding result and switches to the UI thread, then opens WebViewActivity4 on
 * success or shows a failure toast.
 */
package com.zalmetor.app.modules.goods

import com.zalmetor.app.activity.WebViewActivity4

/**
 * 绑定淘宝的回调
 */
internal class GoodsDetailActivityGoBindTBClosure(val activity: GoodsDetailActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.runOnUiThread {
            if (success) {
                activity.openActivity(WebViewActivity4::class.java)
            } else {
                activity.showToast(
                    "绑定淘宝账号失败"
                )
            }
        }
    }


}
