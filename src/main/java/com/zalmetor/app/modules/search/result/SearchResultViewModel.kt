/*
 * Runs a keyword search against one of four mall backends (TB, JD, PDD, VIP) and exposes the
 * results as LiveData for the search result screen. Each search posts the keyword, sort and page
 * to that mall's endpoint. The mall's JSON is turned into its own goods beans, which go into a
 * per-mall raw list, and into SearchResultBean items, which go into the shared searchResults list.
 * Both lists are appended in the same order, so one position means the same item in each. reset()
 * empties every list, returns to page 1 and bumps requestGeneration so that late responses from
 * earlier requests are dropped. keyword must be set, through search(searchKeyword=...) or
 * updateSearch(), before the first search runs, and the sort switches reset the lists but leave
 * the fetch to the caller.
 */
package com.zalmetor.app.modules.search.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp
import com.loopj.android.http.RequestParams
import com.loopj.android.http.TextHttpResponseHandler
import com.zalmetor.app.CaiNiaoApplication
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.Response
import com.zalmetor.app.bean.SearchHistoryBean
import com.zalmetor.app.bean.TaobaoGuestBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.common.ACache
import com.zalmetor.app.common.LogUtils
import com.zalmetor.app.common.MallType
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.https.onOKJsonHttpResponseHandler
import com.zalmetor.app.modules.search.result.bean.JDGoods
import com.zalmetor.app.modules.search.result.bean.SearchResultBean
import com.zalmetor.app.utils.GoodsConvertUtils
import cz.msebera.android.httpclient.Header
import java.io.Serializable
import org.json.JSONObject

class SearchResultViewModel : ViewModel() {
    companion object {
        private const val TAG = "SearchResultViewModel"

        private const val HTTP_OK = 200
        private const val CODE_SUCCESS = 0
        private const val KEY_CODE = "code"
        private const val KEY_DATA = "data"

        //相关接口
        private const val TB_API = "http://api.mall-backend.example/app.php?c=Tbk&a=getGoodsList"
        private const val JD_API = "https://api.mall-backend.example/app.php?c=Jingdong&a=getGoodsList"
        private const val PDD_API = "https://api.mall-backend.example/app.php?c=Pdd&a=getGoodsList"
        private const val VIP_API = "http://api.mall-backend.example/app.php?c=Vip&a=getKeywordGoods"

        //相关请求参数
        private const val REQ_PARAM_KEYWORD = "keyword"
    }

    /**
     * Used both as the page size sent to every backend and as the hasMore threshold: a page of 20
     * means there may be more, while a page of 13 ends paging.
     */
    private val pageLimit: Int = 20

    //搜索关键字
    lateinit var keyword: String

    //高级搜索的条件（淘宝）：只看天猫、只看品牌、价格区间、佣金比例区间
    var onlyTmall = false
    var onlyBrand = false
    var startPrice = ""
    var endPrice = ""
    var startRate = ""
    var endRate = ""

    //商城类型
    var mallType: MallType = MallType.TB
        /**
         * Only reset() changes the mall, so a mall change always clears the lists and restarts
         * paging.
         */
        private set

    //排序方式
    var sort: SearchSort = SearchSort.NONE


    //上次搜索的页码
    var pageIndex = 1

    //列表重置次数，用于丢弃重置前发出的请求结果
    private var requestGeneration = 0

    //是否还有更多数据
    val hasMore = MutableLiveData<Boolean>(true)

    //搜索结果列表
    val searchResults = MutableLiveData<MutableList<SearchResultBean>>()

    /**
     * Empties every result list and starts again at page 1. postValue delivers the empty lists
     * later on the main thread, and incrementing requestGeneration makes any response still in
     * flight be ignored when it arrives.
     */
    private fun reset(source: MallType) {
        mallType = source
        pageIndex = 1
        requestGeneration++
        searchResults.postValue(ArrayList())
        searchTBResults.postValue(ArrayList())
        searchJDResults.postValue(ArrayList())
        searchPDDResults.postValue(ArrayList())
        searchVIPResults.postValue(ArrayList())
    }

    //搜索数据
    fun search(
        source: MallType = MallType.TB,
        searchKeyword: String? = null,
        forceReset: Boolean = false
    ) {
        if (searchKeyword != null) {
            keyword = searchKeyword
        }
        // forceReset keeps the current mallType, so source is only applied when forceReset is
        // false. For example, with mallType TB, search(JD) resets to JD at page 1, while
        // search(PDD, forceReset = true) resets but keeps searching TB.
        if (source != mallType || forceReset) {
            reset(if (forceReset) mallType else source)
        }
        when (mallType) {
            MallType.TB -> {
                search4TB()
            }

            MallType.JD -> {
                search4JD()
            }

            MallType.PDD -> {
                search4PDD()
            }

            MallType.VIP -> {
                search4VIP()
            }

            else -> {

            }
        }
    }

    //加载更多
    fun loadMore() {
        // The page is advanced before the request. Because search(mallType) passes the current
        // mall, no reset happens and the new page is appended to the existing lists.
        pageIndex++
        search(mallType)
    }

    /**
     * Set to true when a request starts and back to false on failure or finish, for both
     * requestImpl and the VIP request.
     */
    val loadingState = MutableLiveData(false)

    /**
     * Shared POST path for TB, JD and PDD. The callback receives (true, body) only for a 200
     * status, receives (false, null) for other successful statuses, and is not called at all on
     * transport failure, which is only logged.
     */
    private fun requestImpl(url: String, params: RequestParams, callback: (Boolean, String?) -> Unit) {
        // Captures the generation at send time. If a reset happens before the reply arrives, the
        // two values differ and the reply is discarded.
        val generation = requestGeneration
        com.zalmetor.app.https.HttpUtils.post(url, params, object : TextHttpResponseHandler() {
            override fun onStart() {
                super.onStart()
                loadingState.postValue(true)
            }

            override fun onSuccess(statusCode: Int, headers: Array<Header>?, responseString: String?) {
                // For example, a page-2 request is sent at generation 3, and the user then changes
                // the sort, which resets to generation 4. The old reply is dropped so that it
                // cannot be appended to the freshly emptied list.
                if (generation != requestGeneration) {
                    return
                }
                if (statusCode == HTTP_OK) {
                    // Any exception thrown while parsing inside a callback, such as a missing JSON
                    // key, is caught here. That page then adds nothing and leaves hasMore
                    // unchanged.
                    try {
                        callback(true, responseString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    callback(false, null)
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<Header>?,
                responseString: String?,
                throwable: Throwable?
            ) {
                LogUtils.e(TAG, "requestImpl onFailure: ${throwable?.message}")
                loadingState.postValue(false)
            }

            override fun onFinish() {
                super.onFinish()
                loadingState.postValue(false)
            }

        })
    }


    //将搜索到的淘宝商品
    private val searchTBResults = MutableLiveData<MutableList<TaobaoGuestBean.TaobaoGuesChildtBean>>()
    /**
     * Sends every advanced filter on each TB request. The Booleans go as "true"/"false" and the
     * empty price and rate strings are sent as they are.
     */
    private fun search4TB() {
        val params = RequestParams()
        params.add(REQ_PARAM_KEYWORD, keyword)
        params.add("sort", sort.value)
        params.add("page_no", pageIndex.toString())
        params.add("page_size", pageLimit.toString())
        params.add("is_tmall", onlyTmall.toString())
        params.add("is_brand", onlyBrand.toString())
        params.add("start_price", startPrice)
        params.add("end_price", endPrice)
        params.add("start_tk_rate", startRate)
        params.add("end_tk_rate", endRate)
        requestImpl(TB_API, params) { success, responseString ->
            if (!success) {
                LogUtils.e(TAG, "failed to search TB keyword: $keyword")
                return@requestImpl
            }
            val obj = JSONObject(responseString)
            // A reply without a code field counts as -1, so it is treated as a failure just like
            // any non-zero code.
            val code = if (obj.has(KEY_CODE)) obj.getInt(KEY_CODE) else -1
            if (code != CODE_SUCCESS) {
                LogUtils.e(TAG, "failed to search TB keyword: $keyword, resp-code: $code")
                return@requestImpl
            }
            val datas = ArrayList<TaobaoGuestBean.TaobaoGuesChildtBean>()
            val jsonArr = obj.getJSONArray(KEY_DATA)
            for (index in 0 until jsonArr.length()) {
                val jsonObj = jsonArr.getJSONObject(index)
                // The try covers one item at a time. An item missing a required string field is
                // skipped, and the rest of the page is still kept.
                try {
                    val data = TaobaoGuestBean.TaobaoGuesChildtBean()
                    data.setCommission_rate(jsonObj.getString("tkrates"))
                    // optDouble yields NaN rather than throwing when tkmoney is absent.
                    data.setCommission(jsonObj.optDouble("tkmoney"))
                    data.setNum_iid(jsonObj.getString("itemid"))
                    data.setNick(jsonObj.getString("shopname"))
                    data.setPict_url(jsonObj.getString("itempic"))
                    data.setTitle(jsonObj.getString("itemtitle"))
                    data.setVolume(jsonObj.getString("itemsale"))
                    data.setZk_final_price(jsonObj.getString("itemendprice"))
                    data.setCoupon_amount(jsonObj.getString("couponmoney"))
                    data.setShop_name(jsonObj.getString("shopname"))
                    data.setUser_type(jsonObj.getString("shoptype"))
                    data.setItem_price(jsonObj.getString("itemprice"))
                    datas.add(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Appends to the accumulated raw list so that its positions stay parallel to
            // searchResults, which receives the same items below.
            val data = searchTBResults.value ?: ArrayList()
            data.addAll(datas)
            searchTBResults.postValue(data)
            hasMore.postValue(datas.size >= pageLimit)

            val searchResults = datas.map { bean ->
                SearchResultBean().apply {
                    this.skuId = bean.num_iid
                    this.image = bean.pict_url
                    this.title = bean.title
                    // The raw commission is divided by 100 before formatting. For example, 250.0
                    // becomes "2.5", which is passed to getCommision.
                    val commision = GoodsConvertUtils.getCommision((bean.commission / 100).toString())
                    this.rebate = commision.toDouble()
                    // Unparseable strings become null rather than failing the item. For example, a
                    // coupon of "5.5" gives null because it is not an integer.
                    this.coupon = bean.coupon_amount.toIntOrNull()
                    this.validPrice = bean.zk_final_price.toDoubleOrNull()
                    this.invalidPrice = bean.item_price.toDoubleOrNull()
                    this.saleAmount = bean.volume.toLongOrNull()
                    this.shopType = bean.user_type
                }
            }
            val searchResultList = searchResults
            val searchResultsValue = this.searchResults.value ?: ArrayList()
            searchResultsValue.addAll(searchResultList)
            this.searchResults.postValue(searchResultsValue)
        }
    }


    //将搜索到的京东商品
    private val searchJDResults = MutableLiveData<MutableList<JDGoods>>()
    private fun search4JD() {
        // NONE and any other value send an empty sortName and sort, which leaves ordering to the
        // backend.
        val sortName = when (sort) {
            SearchSort.PRICE_ASC, SearchSort.PRICE_DESC -> "price"
            SearchSort.SALE_ASC, SearchSort.SALE_DESC -> "inOrderCount30Days"
            else -> ""
        }

        val order = when (sort) {
            SearchSort.PRICE_ASC, SearchSort.SALE_ASC -> "asc"
            SearchSort.PRICE_DESC, SearchSort.SALE_DESC -> "desc"
            else -> ""
        }

        val params = RequestParams()
        params.add(REQ_PARAM_KEYWORD, keyword)
        params.add("sortName", sortName)
        params.add("sort", order)
        params.add("pageIndex", pageIndex.toString())
        params.add("pageSize", pageLimit.toString())
        requestImpl(JD_API, params) { success, responseString ->
            if (!success) {
                LogUtils.e(TAG, "failed to search JD keyword: $keyword")
                return@requestImpl
            }
            val obj = JSONObject(responseString)
            // The goods array is nested under jd_union_open_goods_query_response/result/data. If a
            // level is missing, an exception is thrown that requestImpl's catch absorbs, so
            // nothing is appended.
            val data = obj
                .optJSONObject("jd_union_open_goods_query_response")
                .optJSONObject("result")
                .getJSONArray("data")
            val beans = ArrayList<JDGoods>()
            for (index in 0 until data.length()) {
                // Each element is re-serialised to text and parsed by Gson into JDGoods, rather
                // than reading its fields by hand.
                val jsonObj = data.get(index).toString()
                val bean = converter.fromJson(jsonObj, JDGoods::class.java)
                beans.add(bean)
            }
            LogUtils.d(TAG, "jd goods count: ${beans.size}")

            val dataValue = this.searchJDResults.value ?: ArrayList()
            dataValue.addAll(beans)
            this.searchJDResults.postValue(dataValue)
            hasMore.postValue(beans.size >= pageLimit)
            val result = beans.map { goods ->
                SearchResultBean(MallType.JD).apply {
                    goods.skuId?.let { skuId = it.toString() }
                    // Only the first image URL is used. An imageInfo with an empty imageList
                    // throws from first().
                    goods.imageInfo?.let { image = it.imageList.first().url }
                    goods.skuName?.let { title = it }
                    // Missing JD numbers fall back to 0 (or 0.0) so that every mapped item has a
                    // value.
                    rebate = GoodsConvertUtils.getJDCommision((goods.tkmoney?.toDouble() ?: 0.0).toString()).toDouble()
                    coupon = goods.couponmoney?.toInt() ?: 0
                    validPrice = goods.itemendprice?.toDouble() ?: 0.0
                    invalidPrice = goods.itemprice?.toDouble() ?: 0.0
                    saleAmount = goods.itemsale?.toLong() ?: 0
                }
            }

            val searchResults = this.searchResults.value ?: ArrayList()
            searchResults.addAll(result)
            this.searchResults.postValue(searchResults)
        }
    }


    //将搜索到的拼多多商品
    private val searchPDDResults = MutableLiveData<MutableList<PDDBean>>()
    private fun search4PDD() {
        // The when lists every SearchSort constant, since the expression has no else, and maps
        // each one to the PDD sort_type code sent below.
        val type = when (sort) {
            SearchSort.NONE -> "0"
            SearchSort.PRICE_ASC -> "3"
            SearchSort.PRICE_DESC -> "4"
            SearchSort.SALE_ASC -> "5"
            SearchSort.SALE_DESC -> "6"
        }

        val params = RequestParams()
        params.add(REQ_PARAM_KEYWORD, keyword)
        params.add("page", pageIndex.toString())
        params.add("page_size", pageLimit.toString())
        params.add("sort_type", type)
        // The stored token is sent with the request, or an empty string if none has been saved.
        params.add("token", SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", ""))
        requestImpl(PDD_API, params) { success, responseString ->
            if (!success) {
                LogUtils.e(TAG, "failed to search PDD keyword: $keyword")
                return@requestImpl
            }
            val obj = JSONObject(responseString)
            val code = if (obj.has(KEY_CODE)) obj.get(KEY_CODE) else -1
            if (code != CODE_SUCCESS) {
                LogUtils.e(TAG, "failed to search TB keyword: $keyword, resp-code: $code")
                return@requestImpl
            }
            val data = obj.getJSONObject(KEY_DATA).getJSONArray("list")
            val beans = ArrayList<PDDBean>()
            for (index in 0 until data.length()) {
                val jsonObj = data.get(index) as JSONObject
                val cost = jsonObj.getString("min_group_price").toDouble()
                val discount = jsonObj.getString("coupon_discount").toDouble()
                val rate = jsonObj.getString("promotion_rate").toDouble()
                // Commission is computed locally and injected into the JSON as "commission" before
                // parsing. For example, a price of 20, discount of 5, rate of 300 and pdd_rate of
                // 80 give 15 × 0.3 × 80 / 100 = 3.6. With no stored pdd_rate, the default of 0
                // makes it 0.
                val commission = (cost - discount) * (rate / 1000) * SPUtils.getIntData(
                    CaiNiaoApplication.getAppContext(),
                    "pdd_rate",
                    0
                ) / 100
                jsonObj.put("commission", commission)
                // The item is parsed after the "commission" key has been added, so PDDBean
                // receives the computed value along with the backend fields.
                val bean = converter.fromJson(jsonObj.toString(), PDDBean::class.java)
                beans.add(bean)
            }
            LogUtils.d(TAG, "pdd goods count: ${beans.size}")

            val dataValue = this.searchPDDResults.value ?: ArrayList()
            dataValue.addAll(beans)
            this.searchPDDResults.postValue(dataValue)
            hasMore.postValue(beans.size >= pageLimit)
            val result = beans.map { goods ->
                SearchResultBean(MallType.PDD).apply {
                    skuId = goods.goods_id
                    image = goods.goods_thumbnail_url
                    title = goods.goods_name
                    rebate = GoodsConvertUtils.getPDDCommision((goods.tkmoney?.toDouble() ?: 0.0).toString()).toDouble()
                    coupon = goods.couponmoney?.toInt() ?: 0
                    validPrice = goods.itemendprice?.toDouble() ?: 0.0
                    invalidPrice = goods.itemprice?.toDouble() ?: 0.0
                    saleDesc = goods.itemsale
                }
            }

            val searchResults = this.searchResults.value ?: ArrayList()
            searchResults.addAll(result)
            this.searchResults.postValue(searchResults)
        }
    }

    //将搜索到的唯品会商品
    private val searchVIPResults = MutableLiveData<MutableList<VIPBean>>()
    private fun search4VIP() {
        // Sort is split into a field name and a direction, "0" for ascending and "1" for
        // descending. NONE sends both as empty.
        val filedName = when (sort) {
            SearchSort.NONE -> ""
            SearchSort.PRICE_ASC, SearchSort.PRICE_DESC -> "PRICE"
            SearchSort.SALE_ASC, SearchSort.SALE_DESC -> "SALES"
        }

        val order = when (sort) {
            SearchSort.NONE -> ""
            SearchSort.PRICE_ASC, SearchSort.SALE_ASC -> "0"
            SearchSort.PRICE_DESC, SearchSort.SALE_DESC -> "1"
        }
        val params = RequestParams()
        params.add(REQ_PARAM_KEYWORD, keyword)
        params.add("page", pageIndex.toString())
        params.add("page_size", pageLimit.toString())
        params.put("channel_type", 3)
        params.add("field_name", filedName)
        params.add("order", order)
        val generation = requestGeneration
        // VIP bypasses requestImpl and uses a handler that parses the body into Response<VIPBean>
        // through the TypeToken, so this request does its own generation check and loadingState
        // updates.
        com.zalmetor.app.https.HttpUtils.post(VIP_API, params, object : onOKJsonHttpResponseHandler<VIPBean?>(
            type = object : TypeToken<Response<VIPBean>>() {}
        ) {

            override fun onFailure(statusCode: Int, headers: Array<Header>?, responseString: String?, throwable: Throwable?) {
                loadingState.postValue(false)
            }

            override fun onStart() {
                super.onStart()
                loadingState.postValue(true)
            }

            override fun onFinish() {
                super.onFinish()
                loadingState.postValue(false)
            }

            override fun onSuccess(statusCode: Int, datas: Response<VIPBean?>) {
                if (generation != requestGeneration) {
                    return
                }
                if (!datas.isSuccess()) {
                    LogUtils.e(TAG, "failed to search VIP keyword: $keyword")
                    return
                }
                // A missing data object or list is treated as an empty page, which sets hasMore to
                // false.
                val beans = datas.data?.list ?: ArrayList()
                val dataValue = searchVIPResults.value ?: ArrayList()
                dataValue.addAll(beans)
                searchVIPResults.postValue(dataValue)
                hasMore.postValue(beans.size >= pageLimit)
                val result = beans.map { bean ->
                    SearchResultBean(MallType.VIP).apply {
                        skuId = bean.goodsId
                        title = bean.goodsName
                        image = bean.goodsThumbUrl
                        rebate = GoodsConvertUtils.getCommision((bean.tkmoney?.toDouble() ?: 0.0).toString()).toDouble()
                        coupon = bean.couponmoney?.toInt() ?: 0
                        validPrice = bean.itemendprice?.toDouble() ?: 0.0
                        invalidPrice = bean.itemprice?.toDouble() ?: 0.0
                        saleDesc = bean.itemsale
                        // Every VIP item gets the same fixed saleAmount. The textual sales figure
                        // is carried in saleDesc.
                        saleAmount = 10000
                        discount = bean.discount.toDouble()
                    }
                }

                val searchResults = this@SearchResultViewModel.searchResults.value ?: ArrayList()
                searchResults.addAll(result)
                this@SearchResultViewModel.searchResults.postValue(searchResults)
            }

        })
    }

    /**
     * Like the other sort switches, this only resets the lists and records the sort. The caller
     * must call search() afterwards to fetch page 1.
     */
    fun switchSortNone() {
        reset(mallType)
        this.sort = SearchSort.NONE
    }

    /**
     * Toggles between price ascending and descending, and returns true when the result is
     * ascending. From NONE or any sales sort, the first call gives PRICE_ASC (true), the next
     * gives PRICE_DESC (false), and the one after that gives PRICE_ASC again.
     */
    fun switchSortPrice(): Boolean {
        reset(mallType)
        this.sort = if (this.sort == SearchSort.PRICE_ASC) SearchSort.PRICE_DESC else SearchSort.PRICE_ASC
        return this.sort == SearchSort.PRICE_ASC
    }

    /**
     * Same toggle as the price switch, applied to the sales order.
     */
    fun switchSortSale(): Boolean {
        reset(mallType)
        this.sort = if (this.sort == SearchSort.SALE_ASC) SearchSort.SALE_DESC else SearchSort.SALE_ASC
        return this.sort == SearchSort.SALE_ASC
    }

    /**
     * A blank keyword is ignored entirely, without a reset. Otherwise the lists are cleared and
     * the keyword is stored, but no request is sent here.
     */
    fun updateSearch(keyword: String) {
        if (keyword.isNotBlank()) {
            reset(mallType)
            this.keyword = keyword
            val data = SearchHistoryBean()
            data.content = keyword
            // Duplicates are detected with SearchHistoryBean's equals. The whole history is
            // written back under "HISTORICAL_RECORDS" only when a new entry is added.
            if (!searchHistories.contains(data)) {
                searchHistories.add(data)
                cache.put("HISTORICAL_RECORDS", searchHistories as Serializable)
            }
        }
    }


    private val cache: ACache by lazy { ACache.get() }
    private val converter: Gson by lazy { Gson() }
    /**
     * Loads the stored history once, on first access. Later additions are kept in this in-memory
     * list and written back to the cache by updateSearch.
     */
    private val searchHistories: MutableList<SearchHistoryBean> by lazy {
        val datas = ArrayList<SearchHistoryBean>()

        val result = cache.getAsObject("HISTORICAL_RECORDS")
        if (result != null) datas.addAll(result as List<SearchHistoryBean>)
        return@lazy datas
    }


    //tips: 根据索引获取对应的搜索结果；索引无效时返回null
    fun getSearchResult(position: Int): SearchResultBean? = searchResults.value?.let { datas ->
        if (position in datas.indices) {
            // Returns null while no result list has been posted yet, or when position is outside
            // the current list.
            datas[position]
        } else {
            null
        }
    }

    //tips: 根据索引获取对应平台的原始商品信息（京东商品转换为GoodsResp）；索引无效时返回null
    fun getRawSearchResult(position: Int): Any? = searchResults.value?.let { datas ->
        if (datas.isNotEmpty() && position in datas.indices) {
            // Reads the raw bean at the same position in the current mall's list, relying on that
            // list having grown in step with searchResults. JD items are copied into the SDK's
            // GoodsResp type.
            when (mallType) {
                MallType.TB -> {
                    searchTBResults.value?.get(position)
                }

                MallType.JD -> {
                    searchJDResults.value?.get(position).let { convertJDGoods(it) }
                }

                MallType.PDD -> {
                    searchPDDResults.value?.get(position)
                }

                MallType.VIP -> {
                    searchVIPResults.value?.get(position)
                }

                else -> null
            }
        } else {
            null
        }
    }

    /**
     * Copies the JDGoods fields one by one into a GoodsResp and returns null for a null input. The
     * same nested objects are assigned, so both beans refer to them.
     */
    private fun convertJDGoods(result: JDGoods?): GoodsResp? {
        if (result == null) {
            return null
        }
        return GoodsResp().apply {
            categoryInfo = result.categoryInfo
            comments = result.comments
            commissionInfo = result.commissionInfo
            couponInfo = result.couponInfo
            goodCommentsShare = result.goodCommentsShare
            imageInfo = result.imageInfo
            inOrderCount30Days = result.inOrderCount30Days
            isJdSale = result.isJdSale
            materialUrl = result.materialUrl
            priceInfo = result.priceInfo
            shopInfo = result.shopInfo
            skuId = result.skuId
            skuName = result.skuName
            isHot = result.isHot
            spuid = result.spuid
            brandCode = result.brandCode
            brandName = result.brandName
            owner = result.owner
            pinGouInfo = result.pinGouInfo
        }
    }
}
