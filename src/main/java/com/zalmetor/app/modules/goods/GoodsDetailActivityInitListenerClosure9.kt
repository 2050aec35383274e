/*
 * Click handler that opens the group-buy page for the current goods once the user is logged in and
 * bound to Taobao, and sends other users to login or to the binding screen.
 */
package com.zalmetor.app.modules.goods

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.zalmetor.app.activity.BindTaoBao
import com.zalmetor.app.activity.JsWebViewActivity
import com.zalmetor.app.common.SPUtils

internal class GoodsDetailActivityInitListenerClosure9(private val activity: GoodsDetailActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val token = SPUtils.getStringData(activity, "token", "")
        if (TextUtils.isEmpty(token)) {
            activity.gotoLogin()
        } else {
            //检测是否绑定淘宝
            activity.viewModel.whetherBinding2TB(token) { isBind ->
                if (isBind) {
                    // pin_url is null when details have not loaded; isEmpty treats null and empty
                    // alike, so either case skips navigation.
                    val url = activity.viewModel.detailsBean.value?.pin_url
                    if (!TextUtils.isEmpty(url)) {
                        JsWebViewActivity.navigate(activity, "拼团详情", url)
                    }
                } else {
                    val intent = Intent(activity, BindTaoBao::class.java)
                    intent.putExtra("type", intent.type)
                    activity.startActivity(intent)
                }
            }
        }
    }


}
