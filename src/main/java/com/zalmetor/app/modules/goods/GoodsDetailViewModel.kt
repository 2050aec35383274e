/*
 * Holds the item detail screen's data as LiveData and sends every backend call through the private
 * post helper. loadDetails fills bannerImages and then detailsBean, loadCollect and switchCollect
 * keep isCollect, and the binding queries answer through callbacks instead of LiveData. Server
 * messages and network or parse errors go to errMsg.
 */
package com.zalmetor.app.modules.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.PromotionDetailsBean
import com.zalmetor.app.https.HttpUtils
import cz.msebera.android.httpclient.Header
import org.json.JSONObject

/**
 * 淘宝商品详情：商品信息、关注状态、淘宝账号与渠道关系的绑定查询
 */
class GoodsDetailViewModel : ViewModel() {
    companion object {
        private const val API_GOODS_MSG = "http://api.shop.example/app.php?c=Tbk&a=getGoodsMsg"
        private const val API_WHETHER_BINDING_TB = "http://api.shop.example/app.php?c=User&a=whetherBindingTaobao"
        private const val API_WHETHER_BINDING_RID = "http://api.shop.example/app.php?c=User&a=whetherBindingTbRid"
        private const val API_BINDING_TB = "http://api.app-backend.example/app.php?c=User&a=bindingTaobao"
        private const val API_IS_COLLECT = "http://api.shop.example/app.php?c=TbGoodsCollect&a=is_collect"
        private const val API_COLLECT = "http://api.shop.example/app.php?c=TbGoodsCollect&a=collect"
        private const val API_CANCEL_COLLECT = "http://api.shop.example/app.php?c=TbGoodsCollect&a=cancelCollect"
    }

    /**
     * Posted last by loadDetails, after bannerImages, so the banner has its images before the
     * fields are filled.
     */
    val detailsBean = MutableLiveData<PromotionDetailsBean>()

    // 轮播图
    val bannerImages = MutableLiveData<List<String>>()

    // 是否已关注
    val isCollect = MutableLiveData<Boolean>()

    /**
     * Any posted text is shown by the observer; postValue keeps only the latest value if several
     * arrive before it is delivered.
     */
    val errMsg = MutableLiveData<String>()

    fun loadDetails(itemId: String) {
        val params = RequestParams()
        // goods_from "2" marks a Taobao item, and the item id is sent as pin_str.
        params.put("goods_from", "2")
        params.put("pin_str", itemId)
        post(API_GOODS_MSG, params) { json ->
            if (json.optInt("code", -1) != 0 || !json.has("data")) {
                errMsg.postValue(json.optString("msg"))
                return@post
            }
            val bean = Gson().fromJson(json.opt("data").toString(), PromotionDetailsBean::class.java)
            // small_images may be a list or a single string: ["a","b"] gives both, "a" gives
            // ["a"], and anything else gives an empty list.
            val images = when (val small = bean.small_images?.small_images) {
                is List<*> -> small.filterIsInstance<String>()
                is String -> listOf(small)
                else -> emptyList()
            }
            // An empty list falls back to the single main picture pict_url, so the banner always
            // gets at least one entry.
            bannerImages.postValue(if (images.isEmpty()) listOf(bean.pict_url) else images)
            detailsBean.postValue(bean)
        }
    }

    fun whetherBinding2TB(token: String, callback: (Boolean) -> Unit) {
        val params = RequestParams()
        params.put("token", token)
        post(API_WHETHER_BINDING_TB, params) { callback(isBinding(it)) }
    }

    fun whetherBindingRelationId(callback: (Boolean) -> Unit) {
        post(API_WHETHER_BINDING_RID, RequestParams()) { callback(isBinding(it)) }
    }

    fun bindTaobao(tbUid: String, callback: (Boolean) -> Unit) {
        val params = RequestParams()
        params.put("tb_uid", tbUid)
        // A network failure reports false to the callback instead of posting the generic error,
        // and success means the code compares equal to the string "0".
        post(API_BINDING_TB, params, { callback(false) }) { callback(it.optString("code") == "0") }
    }

    fun loadCollect(itemId: String) {
        val params = RequestParams()
        params.put("goods_id", itemId)
        post(API_IS_COLLECT, params) { json ->
            when (json.optJSONObject("data")?.optString("is_collect")) {
                "Y" -> isCollect.postValue(true)
                "N" -> isCollect.postValue(false)
                else -> errMsg.postValue(json.optString("msg"))
            }
        }
    }

    // 关注 / 取消关注
    fun switchCollect(itemId: String) {
        // Unknown state counts as not followed: with isCollect null the follow request is sent and
        // a success posts true.
        val collect = isCollect.value != true
        val params = RequestParams()
        params.put("goods_id", itemId)
        post(if (collect) API_COLLECT else API_CANCEL_COLLECT, params) { json ->
            if (json.optInt("code", -1) == 0) {
                // The new state is posted only when the server confirms with code 0, so a failed
                // request leaves the button as it was.
                isCollect.postValue(collect)
            } else {
                errMsg.postValue(json.optString("msg"))
            }
        }
    }

    /**
     * True only for an is_binding value of exactly "Y"; missing data gives false.
     */
    private fun isBinding(json: JSONObject) = "Y" == json.optJSONObject("data")?.optString("is_binding")

    private fun post(
        url: String, params: RequestParams,
        onError: () -> Unit = { errMsg.postValue("网络错误") },
        onJson: (JSONObject) -> Unit
    ) {
        HttpUtils.post(url, params, object : TextHttpResponseHandler() {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseString: String?) {
                val json = try {
                    // A null body becomes an empty string, which JSONObject rejects, so it ends as
                    // a parse error like any other body that is not a JSON object.
                    JSONObject(responseString ?: "")
                } catch (e: Exception) {
                    errMsg.postValue("数据解析错误")
                    return
                }
                onJson(json)
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseString: String?, throwable: Throwable?) {
                // Called for HTTP error statuses and connection failures alike.
                onError()
            }
        })
    }
}
