/*
 * Fetches goods recommended for an item from a remote endpoint and publishes them through
 * recommendGoods. loadRecommendGoods posts form parameters through HttpUtils. The success callback
 * parses the JSON, checks the status code and turns the data array into a list with Gson.
 * Depending on the page, that list either replaces or extends the current value. postValue is used
 * so the callback thread can hand results to observers on the main thread. Other status codes are
 * logged, JSON errors are printed, and in those cases and on request failure the published list
 * stays as it was.
 */
package com.zalmetor.app.modules.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.TBRecommendGoods
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.https.HttpUtils

import cz.msebera.android.httpclient.Header

import org.json.JSONException
import org.json.JSONObject

class GoodsRecommendViewModel : ViewModel() {
    val recommendGoods = MutableLiveData<List<TBRecommendGoods>>()

    fun loadRecommendGoods(itemtId: String, page: Int = 1, pageSize: Int = 10) {

        // All values are sent as strings: a fixed cid, the page number and size (1 and 10 by
        // default) and the item id.
        val params = RequestParams()
        params.put("cid", "13256_0_tb")
        params.put("page_no", page.toString())
        params.put("page_size", pageSize.toString())
        params.put("item_id", itemtId)
        HttpUtils.post(
            API_GOODS_RECOMMEND,
            params,
            object : TextHttpResponseHandler() {
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {

                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    responseString: String
                ) {
                    try {
                        val jsonObject = JSONObject(responseString)
                        // Only a code equal to CODE_SUCCESS is accepted; a missing code or data
                        // field throws JSONException, caught below.
                        if (jsonObject.getInt("code") == CODE_SUCCESS) {
                            val dataArray = jsonObject.getJSONArray("data")
                            // The anonymous TypeToken keeps the List element type, so Gson builds
                            // TBRecommendGoods objects instead of plain maps.
                            val typeToken = object : TypeToken<List<TBRecommendGoods>>() {}.type
                            val gson = GsonBuilder().create()
                            val dataList = gson.fromJson<List<TBRecommendGoods>>(
                                dataArray.toString(),
                                typeToken
                            )

                            // Page 0 and the default first page 1 replace the list. Every later
                            // page is appended after the current value.
                            if (page <= 1) {
                                recommendGoods.postValue(dataList)
                            } else {
                                // A new list is built instead of mutating the current one: with 10
                                // items held and page 2 returning 10 more, observers receive a
                                // fresh 20-item list.
                                val list = recommendGoods.value ?: mutableListOf<TBRecommendGoods>()
                                val tmpList = mutableListOf<TBRecommendGoods>()
                                tmpList.addAll(list)
                                tmpList.addAll(dataList)
                                recommendGoods.postValue(tmpList)
                            }
                        } else {
                            val msg = jsonObject.getString("msg")
                            // The server's msg text is logged under TAG.
                            LogUtils.e(TAG, msg ?: "推荐商品数据加载失败")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })

    }

    companion object {
        private const val TAG = "GoodsRecommendViewModel"
        private const val CODE_SUCCESS = 0
        private const val API_GOODS_RECOMMEND =
            "http://api.shop.example/app.php?c=UnionGoods&a=getTbGoodsList"
    }
}
