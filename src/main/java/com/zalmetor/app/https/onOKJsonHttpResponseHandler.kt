package com.zalmetor.app.https

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.Response
import cz.msebera.android.httpclient.Header

/**
 * 接口回调：把返回的 {code, msg, data} 用 Gson 解析成 Response<T> 交给 onSuccess；
 * 请求失败或返回的不是这个格式的 JSON，都交给 onFailure。
 *
 * onFailure(statusCode, headers, responseString, throwable) 就是 TextHttpResponseHandler 的那个
 * （Java 声明），子类各自覆写；连接失败时 loopj 传进来的 headers 和 responseString 是 null。
 */
abstract class onOKJsonHttpResponseHandler<T>(private val type: TypeToken<out Response<out T>>) :
    TextHttpResponseHandler() {

    abstract fun onSuccess(statusCode: Int, response: Response<T>)

    override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseString: String?) {
        val response: Response<T>? = try {
            Gson().fromJson(responseString, type.type)
        } catch (e: JsonParseException) {
            onFailure(statusCode, headers, responseString, e)
            return
        }
        if (response == null) {
            onFailure(statusCode, headers, responseString, JsonParseException("empty response"))
            return
        }
        onSuccess(statusCode, response)
    }
}
