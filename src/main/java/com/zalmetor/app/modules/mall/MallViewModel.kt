/*
 * Keeps the state for a mall screen and fetches its head banners, DIY entries and paged goods list
 * over HTTP, choosing the endpoint and parameters from mallType. Callers set token, utdid, imei
 * and mallType, and optionally oaid, before calling firstLoad. firstLoad resets paging and sends
 * three independent requests, and loadMore then asks for the next goods page. Response handlers
 * publish results through LiveData with postValue, and the goods requests share currentPage,
 * goodsList and loading. Goods errors reach errMsg, while banner and DIY failures are only logged.
 */
package com.zalmetor.app.modules.mall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.bean.BannerBean
import com.zalmetor.app.bean.DIYBean
import com.zalmetor.app.bean.HomeGoodsBean
import com.zalmetor.app.bean.Response
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.common.MallType
import com.zalmetor.app.https.HttpUtils
import com.zalmetor.app.https.onOKJsonHttpResponseHandler
import cz.msebera.android.httpclient.Header
import org.json.JSONException
import org.json.JSONObject

class MallViewModel : ViewModel() {

    companion object {
        const val TAG = "MallViewModel"
        const val API_BANNER = "https://api.mall.example/app.php?c=Banner&a=getBannerList"
        const val API_DIY_LIST = "https://api.mall.example/app.php?c=Diy&a=getDiyList"
        const val API_MALL_JD = "https://api.mall.example/app.php?c=UnionGoods&a=getJdGoodsList"
        const val API_MALL_TB = "https://api.mall.example/app.php?c=UnionGoods&a=getTbGoodsList"
        const val API_MALL_PDD = "https://api.mall.example/app.php?c=UnionGoods&a=getPddGoodsList"

        const val FIRST_PAGE = 1

        const val BANNER_HEAD_TB = 23
        const val BANNER_HEAD_JD = 24
        const val BANNER_HEAD_PDD = 25

        const val DIY_TYPE_TB = 2
        const val DIY_TYPE_JD = 3
        const val DIY_TYPE_PDD = 4
    }

    /**
     * Page number of the latest goods request; loadMore raises it before sending, and a failed
     * later page lowers it back.
     */
    var currentPage = FIRST_PAGE

    /**
     * These must be assigned before firstLoad or loadMore, because reading an unset lateinit
     * property throws. token goes into every goods request.
     */
    lateinit var token: String
    lateinit var utdid: String
    lateinit var mallType: MallType

    /**
     * Read only when building the JD device id.
     */
    lateinit var imei: String
    /**
     * Second choice for the JD device id, used only when imei is empty.
     */
    var oaid: String? = null

    /**
     * Receives error text from goods requests only.
     */
    val errMsg = MutableLiveData<String>()

    //加载状态
    val loading = MutableLiveData<Boolean>(false)

    //商品数据
    val goodsList = MutableLiveData<List<HomeGoodsBean>>()

    //头部banner图片
    val bannersOfHead = MutableLiveData<List<String>>()
    //头部banner所有信息
    val bannersDataOfHead = mutableListOf<BannerBean>()

    /**
     * Returns the banner record at index, or null when the list is empty or index falls outside
     * 0..size-1; with three banners, index 3 gives null. Positions match bannersOfHead because
     * both lists are built from the same response in the same order.
     */
    fun getBannerData(index: Int): BannerBean? {
        if (bannersDataOfHead.isNotEmpty() && index >= 0 && index <= bannersDataOfHead.size - 1) {
            return bannersDataOfHead[index]
        }
        return null
    }

    /**
     * Maps mallType to the cat_id sent for head banners; any type other than JD and PDD gets the
     * TB value.
     */
    private fun whichBannerType(): Int {
        return when (mallType) {
            MallType.JD -> BANNER_HEAD_JD
            MallType.PDD -> BANNER_HEAD_PDD
            else -> BANNER_HEAD_TB
        }
    }
    //diy商城
    val diyMalls = MutableLiveData<List<DIYBean>>()

    /**
     * Maps mallType to the ctype sent for the DIY list, with the same TB fallback as the banner
     * type.
     */
    private fun whichDiyType(): Int {
        return when (mallType) {
            MallType.JD -> DIY_TYPE_JD
            MallType.PDD -> DIY_TYPE_PDD
            else -> DIY_TYPE_TB
        }
    }

    /**
     * Resets paging and sends the banner, DIY and first-page goods requests together; their
     * responses may arrive in any order.
     */
    fun firstLoad() {
        currentPage = FIRST_PAGE

        loadBanner(whichBannerType())
        loadDIYMalls()
        loadGoods(FIRST_PAGE)
    }

    /**
     * Example: after page 2 has loaded, currentPage becomes 3 and page 3 is requested; if that
     * request fails, onFailure sets it back to 2.
     */
    fun loadMore() {
        currentPage++
        loadGoods(currentPage)
    }

    private fun loadBanner(type: Int) {
        val params = RequestParams().apply {
            put("cat_id", type)
        }
        // The handler is given a TypeToken so the body is parsed into Response<BannerBean> before
        // onSuccess runs.
        HttpUtils.post(API_BANNER, params, object : onOKJsonHttpResponseHandler<BannerBean>(object :
            TypeToken<Response<BannerBean>>() {}) {

            override fun onStart() {
                super.onStart()
                LogUtils.d(TAG, "loadBanner(type: $type) onStart")
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                LogUtils.d(TAG, "failed to load banner(type: $type)")
                LogUtils.d(TAG, "loadBanner(type: $type) onFailure")
            }

            override fun onSuccess(statusCode: Int, data: Response<BannerBean>) {
                LogUtils.d(TAG, "loadBanner(type: $type) onSuccess")
                // Banners are replaced only by a successful response that yields at least one
                // image, so a failure or an empty list keeps the previous ones.
                if (data.isSuccess) {
                    val data1 = data.data as BannerBean
                    val list = data1.list
                    val bannerImages = mutableListOf<String>()
                    list.forEach {
                        // Each img is a path, made absolute by prefixing the API host.
                        bannerImages.add("https://api.mall.example" + it.img)
                    }

                    if (bannerImages.isNotEmpty()) {
                        bannersOfHead.postValue(bannerImages)
                        //save the data
                        bannersDataOfHead.clear()
                        // Kept in step with the posted images so that getBannerData returns the
                        // record at the same position.
                        bannersDataOfHead.addAll(list)
                    }
                } else {
                    LogUtils.e(TAG, "failed to load banner(type: $type), ${data.msg}")
                }
            }
        })
    }

    private fun loadDIYMalls() {
        val params = RequestParams().apply {
            put("ctype", whichDiyType())
        }

        HttpUtils.post(API_DIY_LIST, params, object : TextHttpResponseHandler() {

            override fun onStart() {
                super.onStart()
                LogUtils.d(TAG, "loadDIYMalls onStart")
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                LogUtils.d(TAG, "loadDIYMalls onStart")
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                LogUtils.d(TAG, "loadDIYMalls onSuccess")
                try {
                    val jsonObject = JSONObject(responseString)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")
                    // A code of 0 marks success; any other code is only logged, so diyMalls keeps
                    // its last value.
                    if (code == 0) {
                        val dataArray = jsonObject.getJSONArray("data")
                        val dataStr = dataArray.toString()
                        val list = GsonBuilder().serializeNulls().create().fromJson(dataStr, Array<DIYBean>::class.java)
                        diyMalls.postValue(list.toList())
                    } else {
                        LogUtils.e(TAG, "failed to parse diy data: $msg")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Category id sent as cid; PDD sends an empty string.
     */
    private fun whichCid(): String {
        return when (mallType) {
            MallType.JD -> "1_27_jd"
            MallType.PDD -> ""
            else -> "6708_26_tb"
        }
    }

    private fun whichApi(): String {
        return when (mallType) {
            MallType.JD -> API_MALL_JD
            MallType.PDD -> API_MALL_PDD
            else -> API_MALL_TB
        }
    }

    /**
     * JD prefers imei, then a non-empty oaid, then utdid; every other mall type uses utdid.
     */
    private fun whichDeviceId(): String {
        return when (mallType) {
            MallType.JD -> {
                if (imei.isNotEmpty()) {
                    imei
                } else if (!oaid.isNullOrEmpty()) {
                    oaid!!
                } else {
                    utdid
                }
            }
            else -> utdid
        }
    }

    /**
     * Requests one page of goods from the endpoint for mallType; page number and size are sent as
     * strings, and the size defaults to 20.
     */
    private fun loadGoods(pageIndex: Int = FIRST_PAGE, pageLimit: Int = 20) {
        val params = RequestParams().apply {
            put("cid", whichCid())
            put("from", "index")
            put("page_no", pageIndex.toString())
            put("page_size", pageLimit.toString())
            put("device_value", whichDeviceId())
            put("device_type", "utdid")
            put("token", token)
        }

        HttpUtils.post(whichApi(), params, object : TextHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                // Only goods requests drive loading. It turns true on start and false on finish,
                // whether the request succeeded or failed.
                loading.postValue(true)
            }

            override fun onFinish() {
                super.onFinish()
                loading.postValue(false)
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                // Undoes the increment made by loadMore, but only if no later loadMore has moved
                // currentPage on; a failed first page leaves it at FIRST_PAGE.
                if (pageIndex != FIRST_PAGE && currentPage == pageIndex) {
                    currentPage--
                }
                // Falls back to the status code when the throwable is null or has no message.
                errMsg.postValue(throwable?.message ?: "statusCode: $statusCode")
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>, responseString: String) {
                try {
                    val jsonObject = JSONObject(responseString)
                    val code = jsonObject.optInt("code")
                    val msg = jsonObject.optString("msg")
                    if (code == 0) {
                        val dataArray = jsonObject.getJSONArray("data")
                        val dataStr = dataArray.toString()
                        val list = GsonBuilder().serializeNulls().create().fromJson(dataStr, Array<HomeGoodsBean>::class.java)

                        // Page one starts a new list, which replaces the goods shown. Later pages
                        // append to the list goodsList already holds and post that same list
                        // again. Example: with 20 items held and 20 returned for page 2, 40 are
                        // posted.
                        var goods = if (pageIndex == FIRST_PAGE) null else goodsList.value
                        if (goods == null) {
                            goods = mutableListOf()
                        }
                        (goods as MutableList).addAll(list)
                        goodsList.postValue(goods)
                    } else {
                        // A non-zero code posts the server's msg as the error.
                        errMsg.postValue(msg)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // A malformed body is also reported through errMsg, as empty text if the
                    // exception has no message.
                    errMsg.postValue(e.message ?: "")
                }
            }
        })
    }
}
