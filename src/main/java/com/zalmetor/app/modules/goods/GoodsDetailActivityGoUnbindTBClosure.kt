/*
 * Reacts to a Taobao unbind result by prompting Alibc login, then rebinding through the activity
 * with the stored type.
 */
package com.zalmetor.app.modules.goods

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback

/**
 * 取消绑定淘宝的回调
 */
internal class GoodsDetailActivityGoUnbindTBClosure(val activity: GoodsDetailActivity, val type: Int) :
    (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // A failed unbind ends here, with no login prompt and no toast.
        if (!success) {
            return
        }

        activity.aliBcLogin.showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: Int, userId: String?, token: String?) {
                activity.goBindTB(type)
            }

            override fun onFailure(code: Int, message: String?) {
                activity.showToast("取消绑定")
            }
        })
    }

}
