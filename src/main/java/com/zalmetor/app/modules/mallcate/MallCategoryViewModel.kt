/*
 * Holds the mall category screen's state as LiveData and fills it from HTTP POST calls.
 * loadMallCate fetches the category list: with no keyword it publishes the categories, and with
 * one it flattens their malls into searchMalls. collectMall and unCollectMall send a mall id,
 * parse the JSON reply themselves, and report the outcome through a callback and, on failure,
 * through errMsg. Every update uses postValue, so the response handlers may run on any thread.
 */
package com.zalmetor.app.modules.mallcate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.reflect.TypeToken
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.Response
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.https.HttpUtils
import com.zalmetor.app.https.onOKJsonHttpResponseHandler
import com.zalmetor.app.modules.mallcate.bean.MallCateItem
import com.zalmetor.app.modules.mallcate.bean.MallItem

import cz.msebera.android.httpclient.Header

import org.json.JSONObject

class MallCategoryViewModel : ViewModel() {
    companion object {
        const val TAG = "MallCategoryViewModel"

        const val API_MALL_CATE =
                "http://api.mall.example/app.php?c=ShopPrivilege&a=getShopPrivilegeList"
        const val API_COLLECT_MALL =
                "http://api.mall.example/app.php?c=ShopPrivilegeCollect&a=collect"
        const val API_CANCEL_COLLECT_MALL =
                "http://api.mall.example/app.php?c=ShopPrivilegeCollect&a=cancelCollect"
    }

    /**
     * Category list, set only when loadMallCate runs without a keyword.
     */
    val mallCategories = MutableLiveData<List<MallCateItem>>()

    // 搜索结果
    val searchMalls = MutableLiveData<List<MallItem>>()

    /**
     * True between a category request's start and finish; only loadMallCate changes it.
     */
    val loading = MutableLiveData(false)

    // 搜索关键词
    val keyword = MutableLiveData<String?>(null)

    /**
     * Holds the server message or a fixed parse-error text from the collect and uncollect calls;
     * loadMallCate failures only log.
     */
    val errMsg = MutableLiveData<String?>(null)

    /**
     * The keyword is sent only when it is non-null; an empty string is still sent, but its result
     * is published as the category list because the success branch tests isNullOrEmpty.
     */
    fun loadMallCate(keyword: String? = null) {
        val params = RequestParams()
        if (null != keyword) {
            params.put("keyword", keyword)
        }

        // The anonymous subclass keeps the generic type Response<List<MallCateItem>> at runtime so
        // the handler can parse the body into it.
        val typeToken = object : TypeToken<Response<List<MallCateItem>>>() {}

        HttpUtils.post(API_MALL_CATE, params,
                object : onOKJsonHttpResponseHandler<List<MallCateItem>>(typeToken) {
                    override fun onStart() {
                        super.onStart()

                        LogUtils.d(TAG, "loadMallCate onStart")

                        loading.postValue(true)
                    }

                    override fun onFinish() {
                        super.onFinish()

                        // Clears the flag set in onStart.
                        loading.postValue(false)
                    }

                    override fun onFailure(
                            statusCode: Int,
                            headers: Array<out Header?>?,
                            responseString: String?,
                            throwable: Throwable?
                    ) {
                        // Failure is only logged; neither errMsg nor the lists change, so
                        // observers keep their previous values.
                        LogUtils.d(TAG, "loadMallCate onFailure")
                    }

                    override fun onSuccess(
                            statusCode: Int,
                            data: Response<List<MallCateItem>>
                    ) {
                        LogUtils.d(TAG, "loadMallCate onSuccess")

                        if (data.isSuccess) {
                            // This keyword is the function parameter, not the LiveData property of
                            // the same name.
                            if (keyword.isNullOrEmpty()) {
                                mallCategories.postValue(data.data)
                            } else {
                                parseSearchResult(data.data)

                            }

                        } else {
                            // A reply whose isSuccess is false also leaves every LiveData
                            // unchanged.
                            LogUtils.e(TAG, "failed to loadMallCate, ${data.msg}")

                        }
                    }
                })
    }

    private fun parseSearchResult(data: List<MallCateItem>?) {
        // For example, categories holding 3 and 2 malls give a 5-item list in category order; null
        // or empty input posts an empty list, so observers still get a result.
        if (data.isNullOrEmpty()) {
            searchMalls.postValue(emptyList())

        } else {
            val result: MutableList<MallItem> = mutableListOf<MallItem>()

            data.forEach {
                result.addAll(it.mallsInCate)
            }

            searchMalls.postValue(result)
        }
    }

    /**
     * The callback gets true only for a JSON reply whose code is 0; every other path gets false.
     */
    fun collectMall(mallId: Int, callback: (Boolean) -> Unit) {
        val params = RequestParams()
        params.put("id", mallId)

        HttpUtils.post(API_COLLECT_MALL, params, object : TextHttpResponseHandler() {
            override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header?>?,
                    responseString: String?,
                    throwable: Throwable?
            ) {
                LogUtils.e(TAG, "failed to collect mall: $mallId")

                // responseString may be null, in which case null is posted.
                errMsg.postValue(responseString)

                callback(false)
            }

            override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header?>?,
                    responseString: String?
            ) {
                LogUtils.d(TAG, "collect mall: $responseString")


                // An empty body counts as failure but sets no errMsg.
                if (responseString.isNullOrEmpty()) {
                    callback(false)
                    return
                }

                try {
                    val response = JSONObject(responseString)
                    // optInt yields 0 when code is absent or not numeric, so such a reply also
                    // takes the success branch.
                    val code = response.optInt("code")
                    val msg = response.optString("msg")

                    if (0 == code) {
                        callback(true)
                    } else {
                        callback(false)

                        errMsg.postValue(msg)
                    }

                } catch (e: Exception) {
                    // JSONObject throws on text that is not a JSON object; the caller then gets
                    // false and a fixed parse-error message.
                    callback(false)

                    errMsg.postValue("关注商城：请求解析异常")
                }
            }
        })
    }

    /**
     * Same flow as collectMall against the cancel endpoint, with its own log and parse-error
     * texts.
     */
    fun unCollectMall(mallId: Int, callback: (Boolean) -> Unit) {
        val params = RequestParams()
        params.put("id", mallId)

        HttpUtils.post(API_CANCEL_COLLECT_MALL, params, object : TextHttpResponseHandler() {
            override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header?>?,
                    responseString: String?,
                    throwable: Throwable?
            ) {
                LogUtils.e(TAG, "failed to cancel collect mall: $mallId")

                errMsg.postValue(responseString)

                callback(false)
            }

            override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header?>?,
                    responseString: String?
            ) {
                LogUtils.d(TAG, "cancel collect mall: $responseString")


                if (responseString.isNullOrEmpty()) {
                    callback(false)
                    return
                }

                try {
                    val response = JSONObject(responseString)
                    val code = response.optInt("code")
                    val msg = response.optString("msg")

                    if (0 == code) {
                        callback(true)
                    } else {
                        callback(false)

                        errMsg.postValue(msg)
                    }

                } catch (e: Exception) {
                    callback(false)

                    errMsg.postValue("取消关注商城：请求解析异常")
                }
            }
        })
    }
}
