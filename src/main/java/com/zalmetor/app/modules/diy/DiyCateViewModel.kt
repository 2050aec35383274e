/*
 * Fetches one category's goods page by page from a POST endpoint and exposes the list, a loading
 * flag and error messages as LiveData. firstLoad and loadMore move currentPage and call loadGoods.
 * The handler replaces the list for page 0 and appends for later pages, and network or parse
 * failures step currentPage back.
 */
package com.zalmetor.app.modules.diy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.HomeGoodsBean
import com.zalmetor.app.https.HttpUtils
import cz.msebera.android.httpclient.Header
import org.json.JSONException
import org.json.JSONObject

class DiyCateViewModel(private val cateId: String) : ViewModel() {

    companion object {
        private const val API_GOODS = "https://api.shop.example/app.php?c=UnionGoods&a=getClassList"
    }

    val errMsg = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>(false)
    val goodsList = MutableLiveData<MutableList<HomeGoodsBean>>()
    /**
     * Must be assigned before firstLoad or loadMore, since every request sends it.
     */
    lateinit var token: String

    var currentPage: Int = 0

    fun firstLoad() {
        currentPage = 0
        loadGoods(currentPage)
    }

    fun loadMore() {
        ++currentPage
        loadGoods(currentPage)
    }

    private fun onLoadFailed(pageIndex: Int, msg: String?) {
        // Example: loadMore moves currentPage from 2 to 3; if page 3 fails it goes back to 2, so
        // the next loadMore asks for 3 again. The equality check skips this when a newer request
        // has already moved the page.
        if (pageIndex > 0 && currentPage == pageIndex) currentPage--
        errMsg.postValue(msg ?: "")
    }

    /**
     * firstLoad and loadMore both pass the page explicitly, so only the page size of 10 comes from
     * the defaults.
     */
    private fun loadGoods(pageIndex: Int = 1, pageLimit: Int = 10) {
        val params = RequestParams().apply {
            put("cid", this@DiyCateViewModel.cateId)
            put("page_no", pageIndex.toString())
            put("page_size", pageLimit.toString())
            put("token", token)
        }
        HttpUtils.post(API_GOODS, params, object : TextHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                // postValue can be called from any thread, so the flag is set from whichever
                // thread runs the handler.
                loading.postValue(true)
            }

            override fun onFinish() {
                super.onFinish()
                loading.postValue(false)
            }

            override fun onSuccess(statusCode: Int, headers: Array<out Header>, responseString: String) {
                try {
                    val response = JSONObject(responseString)
                    val code = response.optInt("code")
                    val msg = response.optString("msg")
                    if (code == 0) {
                        val dataArray = response.getJSONArray("data")
                        val gson = GsonBuilder().serializeNulls().create()
                        val result: Array<HomeGoodsBean> = gson.fromJson(dataArray.toString(), Array<HomeGoodsBean>::class.java)
                        // A first-page load replaces the list instead of appending to it
                        val data: MutableList<HomeGoodsBean> =
                            if (pageIndex == 0) mutableListOf() else goodsList.value ?: mutableListOf()
                        data.addAll(result)
                        // For later pages, data is the same list instance goodsList already holds,
                        // grown in place and posted again.
                        goodsList.postValue(data)
                    } else {
                        errMsg.postValue(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    onLoadFailed(pageIndex, e.toString())
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    onLoadFailed(pageIndex, e.toString())
                }
            }

            override fun onFailure(statusCode: Int, headers: Array<out Header>?, responseString: String?, throwable: Throwable?) {
                // Uses the exception text as the message, or the raw response body when there is
                // no exception.
                onLoadFailed(pageIndex, throwable?.toString() ?: responseString)
            }
        })
    }
}
