/*
 * Click handler that sends logged-out users to login and otherwise starts a trade attempt with
 * type 2.
 */
package com.zalmetor.app.modules.goods

import android.text.TextUtils
import android.view.View
import com.zalmetor.app.common.SPUtils

internal class GoodsDetailActivityInitListenerClosure6(private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 检测是否登录
        val token = SPUtils.getStringData(activity, "token", "")
        if (TextUtils.isEmpty(token)) {
            activity.gotoLogin()
        } else {
            // The lambda passes the same type 2 on to the relation-id binding check.
            activity.goTryMakeTrade(2) {
                activity.whetherBindingRelationId(2)
            }
        }
    }
}
