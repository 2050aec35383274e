/*
 * Click handler that copies the goods' Taobao password to the clipboard once the user is logged in
 * and has bound a Taobao account; otherwise it routes to login or to the binding screen.
 */
package com.zalmetor.app.modules.goods

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.zalmetor.app.CaiNiaoApplication
import com.zalmetor.app.activity.BindTaoBao
import com.zalmetor.app.common.SPUtils

/**
 * 检测是否绑定的 `View.OnClickListener`
 */
internal class GoodsDetailActivityInitListenerClosure4(private val activity: GoodsDetailActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // A missing token comes back as the default empty string, which counts as logged out.
        val token = SPUtils.getStringData(activity, "token", "")
        if (TextUtils.isEmpty(token)) {
            // 跳转登录
            activity.gotoLogin()
        } else {
            //检测是否绑定淘宝
            activity.viewModel.whetherBinding2TB(token) { isBind ->
                if (!isBind) {
                    val intent = Intent(activity, BindTaoBao::class.java)
                    activity.startActivity(intent)
                } else {
                    // If the details have not loaded yet, the click does nothing after the bind
                    // check.
                    activity.viewModel.detailsBean.value?.let {
                        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText("淘口令", it.tbk_pwd)
                        cm.setPrimaryClip(mClipData)

                        ToastUtils.showShortToast(activity, "口令已复制")
                        // After copying, the same password is also handed to the application
                        // object.
                        CaiNiaoApplication.saveClipboardTbkToken(it.tbk_pwd)
                    }


                }
            }
        }
    }

}
