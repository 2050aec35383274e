/*
 * Fetches the mall tab's content and exposes it as LiveData for the screen to observe. loadData
 * starts five POST requests: three banner categories, one DIY list and one hot-privilege list.
 * Each handler's onStart increments a shared counter, and its onSuccess or onFailure decrements
 * it, so loading stays true until every started request has finished. Banner responses arrive as
 * typed Response objects, while the other two are parsed by hand from JSON text. Callbacks publish
 * results with postValue, which works from any thread.
 */
package com.zalmetor.app.modules.tabmall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.BannerBean
import com.zalmetor.app.bean.DIYBean
import com.zalmetor.app.bean.HotPrivilegeBean
import com.zalmetor.app.bean.Response
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.https.HttpUtils
import com.zalmetor.app.https.onOKJsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the mall tab's state across configuration changes; results are only refreshed when
 * loadData is called.
 */
class TabMallViewModel : ViewModel() {
    companion object {
        const val TAG = "TabMallViewModel"
        const val BANNER_HEAD = 35 // banner types
        const val BANNER_AD_DIVIDE = 36
        const val BANNER_AD = 34
        const val DIY_TYPE = 8 // diy list type
        const val CODE_SUCCESS: Int = 0
        const val API_BANNER = "http://api.mall-service.example/app.php?c=Banner&a=getBannerList"
        const val API_DIY_LIST = "http://api.mall-service.example/app.php?c=Diy&a=getDiyList"
        const val API_HOT_PRIVILEGES = "http://api.mall-service.example/app.php?c=Card&a=hot"
    }

    /**
     * Maps each banner type to the beans from its last non-empty response. Each bean sits at the
     * same index as its URL in the matching LiveData list. An empty later response leaves the old
     * entry in place.
     */
    val bannerData: MutableMap<Int, MutableList<BannerBean>> by lazy {
        mutableMapOf()
    }

    /**
     * Looks up the bean behind a displayed banner by type and position. It returns null for a type
     * never loaded or an index out of range, so a type holding 3 banners gives null for index 3 or
     * -1.
     */
    fun getBannerData(type: Int, index: Int): BannerBean? {
        val banners = bannerData[type]
        return if (banners != null && index >= 0 && index < banners.size) {
            banners[index]
        } else {
            null
        }
    }

    /**
     * Counts requests that have started but not finished, summed across all loaders. Overlapping
     * loadData calls simply add to it.
     */
    val runningTasks = AtomicInteger()
    /**
     * True while runningTasks is above zero. Every handler recomputes it after changing the
     * counter, so completion order does not matter.
     */
    val loading = MutableLiveData<Boolean>(false)

    /**
     * Absolute image URLs per banner type, built in the same order as the beans stored in
     * bannerData.
     */
    val bannersOfHead = MutableLiveData<List<String>>()
    val bannersOfDivideAd = MutableLiveData<List<String>>()
    val bannersOfAd = MutableLiveData<List<String>>()

    val diyMalls = MutableLiveData<List<DIYBean>>()
    val hotPrivileges = MutableLiveData<List<HotPrivilegeBean>>()

    /**
     * The five requests are independent and may finish in any order. The counter reaches 5 only if
     * all have started before any finishes.
     */
    fun loadData() {
        loadBanner(BANNER_HEAD)
        loadBanner(BANNER_AD)
        loadBanner(BANNER_AD_DIVIDE)
        loadDIYMalls()
        loadHotPrivileges()
    }

    /**
     * The banner type is sent as cat_id, and the same type later chooses which LiveData receives
     * the result.
     */
    private fun loadBanner(type: Int) {
        val params = RequestParams().apply {
            put("cat_id", type)
        }

        HttpUtils.post(
            API_BANNER,
            params,
            object : onOKJsonHttpResponseHandler<BannerBean>(object :
                TypeToken<Response<BannerBean>>() {}) {
                // The increment happens inside the log call, so removing the log line would break
                // the loading count.
                override fun onStart() {
                    super.onStart()
                    LogUtils.d(
                        TAG,
                        "loadBanner(type: $type) onStart, running tasks: ${runningTasks.incrementAndGet()}"
                    )
                    // start loading
                    loading.postValue(runningTasks.get() > 0)
                }

                // A failed request only lowers the counter. The banner LiveData keeps its previous
                // value and no error is posted.
                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    LogUtils.d(TAG, "failed to load banner(type: $type)")
                    LogUtils.d(
                        TAG,
                        "loadBanner(type: $type) onFailure, running tasks: ${runningTasks.decrementAndGet()}"
                    )

                    loading.postValue(runningTasks.get() > 0)

                }

                override fun onSuccess(statusCode: Int, data: Response<BannerBean>) {
                    LogUtils.d(
                        TAG,
                        "loadBanner(type: $type) onSuccess, running tasks: ${runningTasks.decrementAndGet()}"
                    )

                    loading.postValue(runningTasks.get() > 0)

                    // When isSuccess is false, only an error is logged, and neither bannerData nor
                    // any banner list changes.
                    if (data.isSuccess) {
                        // Each relative img path is prefixed with the API host. A list of two
                        // beans therefore gives two full URLs at positions 0 and 1.
                        val doneList = mutableListOf<String>()
                        // banner image paths are relative to the API host
                        data.data.list.forEach { doneList.add("http://api.mall-service.example" + it.img) }
                        if (doneList.isNotEmpty()) {

                            // This map is only written when at least one banner came back, so
                            // getBannerData can still return beans from an earlier load.
                            bannerData[type] = data.data.list
                            when (type) {
                                BANNER_HEAD -> bannersOfHead.postValue(doneList)
                                BANNER_AD -> bannersOfAd.postValue(doneList)
                                BANNER_AD_DIVIDE -> bannersOfDivideAd.postValue(doneList)
                            }
                        } else {
                            // An empty result clears the displayed list, but the earlier beans in
                            // bannerData stay in place. A type other than the three constants
                            // posts nothing here or above.
                            when (type) {
                                BANNER_HEAD -> bannersOfHead.postValue(emptyList())
                                BANNER_AD -> bannersOfAd.postValue(emptyList())
                                BANNER_AD_DIVIDE -> bannersOfDivideAd.postValue(emptyList())
                            }
                        }
                    } else {
                        LogUtils.e(
                            TAG,
                            "failed to load banner(type: $type), ${data.msg}"
                        )
                    }
                }
            }
        )
    }

    /**
     * DIY_TYPE is sent as ctype. The response is read as raw text and parsed with org.json before
     * Gson maps the array.
     */
    private fun loadDIYMalls() {
        val params = RequestParams().apply {
            put("ctype", DIY_TYPE)
        }
        HttpUtils.post(API_DIY_LIST, params, object : TextHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                LogUtils.d(TAG, "loadDIYMalls onStart, running tasks: ${runningTasks.incrementAndGet()}")
                // start loading
                loading.postValue(runningTasks.get() > 0)
            }
            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                // This decrement must stay paired with the increment in onStart, or loading would
                // stay true forever.
                LogUtils.d(TAG, "loadDIYMalls onStart, running tasks: ${runningTasks.decrementAndGet()}")

                loading.postValue(runningTasks.get() > 0)


            }

            override fun onSuccess(
                statusCode: Int,
                headers: Array<out Header>,
                responseString: String
            ) {
                LogUtils.d(TAG, "loadDIYMalls onSuccess, running tasks: ${runningTasks.decrementAndGet()}")

                loading.postValue(runningTasks.get() > 0)

                try {
                    val json = JSONObject(responseString)
                    // optInt returns 0 when code is absent, and 0 equals CODE_SUCCESS, so a
                    // response without a code field goes down the success path.
                    val code = json.optInt("code")
                    val msg = json.optString("msg")
                    if (code == CODE_SUCCESS) {
                        // getJSONArray throws JSONException if data is missing or not an array.
                        // The catch below handles that, and diyMalls keeps its old value.
                        val jsonArray = json.getJSONArray("data").toString()
                        val diyBeans = GsonBuilder()
                            .serializeNulls()
                            .create()
                            .fromJson(jsonArray, Array<DIYBean>::class.java)

                        // An empty data array posts an empty list, which clears any list shown
                        // before.
                        diyMalls.postValue(diyBeans.toList())
                    } else {
                        LogUtils.e(TAG, "failed to parse diy data: $msg")
                    }

                } catch (e: JSONException) {
                    LogUtils.e(TAG, "failed to parse diy data: ${e.message}")
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * This request sends no parameters and follows the same counter and parsing pattern as
     * loadDIYMalls.
     */
    private fun loadHotPrivileges() {
        HttpUtils.post(
            API_HOT_PRIVILEGES,
            RequestParams(),
            object : TextHttpResponseHandler() {
                override fun onStart() {
                    super.onStart()
                    LogUtils.d(
                        TAG,
                        "loadHotPrivileges onStart, running tasks: ${runningTasks.incrementAndGet()}"
                    )
                    // start loading
                    loading.postValue(runningTasks.get() > 0)
                }

                override fun onFailure(
                    statusCode: Int,
                    headers: Array<out Header>?,
                    responseString: String?,
                    throwable: Throwable?
                ) {
                    LogUtils.d(
                        TAG,
                        "loadHotPrivileges onStart, running tasks: ${runningTasks.decrementAndGet()}"
                    )
                    // The counter is lowered on failure too. Otherwise one failed request would
                    // leave loading true.
                    loading.postValue(runningTasks.get() > 0)

                }

                override fun onSuccess(
                    statusCode: Int,
                    headers: Array<out Header>,
                    responseString: String
                ) {
                    LogUtils.d(
                        TAG,
                        "loadHotPrivileges onSuccess, running tasks: ${runningTasks.decrementAndGet()}"
                    )

                    loading.postValue(runningTasks.get() > 0)

                    try {
                        val json = JSONObject(responseString)
                        val code = json.optInt("code")
                        val msg = json.optString("msg")
                        // As with the DIY list, a response whose code is missing reads as 0 and
                        // counts as success.
                        if (code == CODE_SUCCESS) {
                            val jsonArray = json.getJSONArray("data").toString()
                            val hotPrivilegeBeans = GsonBuilder()
                                .serializeNulls()
                                .create()
                                .fromJson(jsonArray, Array<HotPrivilegeBean>::class.java)

                            // The whole list is replaced on each success. On a non-zero code or a
                            // parse error, the previous list stays.
                            hotPrivileges.postValue(hotPrivilegeBeans.toList())
                        } else {
                            LogUtils.e(TAG, "failed to parse privileges data: $msg")
                        }

                    } catch (e: JSONException) {
                        LogUtils.e(TAG, "failed to parse privileges data: ${e.message}")
                        e.printStackTrace()
                    }
                }
            })
    }
}
