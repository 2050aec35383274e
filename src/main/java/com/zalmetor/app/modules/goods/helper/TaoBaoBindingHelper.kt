/*
 * Asks the server whether the user's Taobao account is bound and stores a negative answer in
 * pendingBinding. continueBinding2TaoBao queries again only while that flag is set, so each
 * unbound result allows one re-check when the user returns.
 */
package com.zalmetor.app.modules.goods.helper

import android.app.Activity
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.https.HttpUtils
import cz.msebera.android.httpclient.Header
import org.json.JSONObject

/**
 * 淘宝账号绑定：查询当前用户是否已绑定；查到未绑定的（用户随后去了绑定页），回到页面时再查一次并报告结果
 */
object TaoBaoBindingHelper {
    private const val API_WHETHER_BINDING = "http://api.shop.example/app.php?c=User&a=whetherBindingTaobao"

    // 上次查询为未绑定，等用户绑定后回来
    private var pendingBinding = false

    @JvmStatic
    fun whetherBinding2TaoBao(activity: Activity, callback: (Boolean) -> Unit) {
        // The message is dropped here. A network failure also counts as unbound, so the next
        // continue call queries again.
        query { bound, _ ->
            pendingBinding = !bound
            callback(bound)
        }
    }

    @JvmStatic
    fun continueBinding2TaoBao(activity: Activity, callback: (Boolean, String?) -> Unit) {
        if (!pendingBinding) {
            return
        }
        // Cleared before the request, so repeated calls made while it is in flight do nothing.
        pendingBinding = false
        query(callback)
    }

    private fun query(callback: (Boolean, String?) -> Unit) {
        HttpUtils.post(API_WHETHER_BINDING, RequestParams(), object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseString: String?) {
                val data = try {
                    JSONObject(responseString ?: "").optJSONObject("data")
                } catch (e: Exception) {
                    null
                }
                // Bound only when data.is_binding is exactly "Y". Bad JSON or a missing field
                // reports false with no message.
                callback("Y" == data?.optString("is_binding"), null)
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseString: String?, throwable: Throwable?) {
                callback(false, "网络错误")
            }
        })
    }
}
