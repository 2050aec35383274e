/*
 * Shows a two-column grid of goods found for a keyword in one of four malls, with paging, sorting
 * and pull-to-refresh, while SearchResultViewModel holds the query state and results. start()
 * packs the keyword and filters into Intent extras. initData copies them into the view model,
 * observes its hasMore, searchResults and loadingState LiveData, and fires the first search.
 * initListener turns mall, sort and search input into view model calls. Every path but the mall
 * switch finishes with refreshLayout.autoRefresh(), whose onRefresh callback reruns the search
 * with forceReset. initData and initListener use the lateinit views bound in initUI, and
 * initListener needs the adapter created in initData, so initUI, initData and initListener must
 * run in that order.
 */
package com.zalmetor.app.modules.search.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.zalmetor.app.R
import com.zalmetor.app.activity.JdDetailsActivity
import com.zalmetor.app.activity.PddDetailsActivity
import com.zalmetor.app.activity.VipDetailsActivity
import com.zalmetor.app.base.BaseActivity
import com.zalmetor.app.base.BaseRecyclerAdapter
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.common.MallType
import com.zalmetor.app.modules.goods.GoodsDetailActivity
import com.zalmetor.app.modules.search.result.bean.SearchResultBean
import com.zalmetor.app.utils.MyRecyclerView
import com.zalmetor.app.utils.UIUtils
import com.zalmetor.app.widget.AutoClearEditText
import com.zalmetor.app.widget.GridItemDecoration
import kotlin.jvm.JvmStatic

class SearchResultActivity : BaseActivity() {

    private lateinit var viewModel: SearchResultViewModel

    private lateinit var adapter: SearchResultAdapter
    private lateinit var layoutManager: GridLayoutManager

    private lateinit var backBtn: TextView
    private lateinit var searchBox: AutoClearEditText
    private lateinit var switchCommon: TextView
    private lateinit var switchPrice: TextView
    private lateinit var switchSale: TextView
    private lateinit var radioMall: RadioGroup
    private lateinit var mallTB: TextView
    private lateinit var mallJD: TextView
    private lateinit var mallPDD: TextView
    private lateinit var mallVIP: TextView
    private lateinit var recyclerView: MyRecyclerView
    private lateinit var loadingView: View
    private lateinit var emptyView: View
    private lateinit var searchBtn: TextView
    private lateinit var rightIcon: ImageView

    private lateinit var refreshLayout: SmartRefreshLayout

    override fun initUI() {
        setContentView(R.layout.activity_search_result2)

        backBtn = findViewById(com.tehuimai.tky.R.id.tv_left)!!
        searchBox = findViewById(com.tehuimai.tky.R.id.tv_title)!!
        searchBtn = findViewById(R.id.tv_search)!!
        switchCommon = findViewById(R.id.tv_zero)!!
        switchPrice = findViewById(R.id.tv_one)!!
        switchSale = findViewById(R.id.tv_two)!!
        // The order matters, because selectView treats index 0 as the plain "common" tab that
        // never carries a sort arrow.
        switchViews = arrayOf(switchCommon, switchPrice, switchSale)
        radioMall = findViewById(R.id.rg_type)!!
        mallTB = findViewById(R.id.tv_tb)!!
        mallJD = findViewById(R.id.tv_jd)!!
        mallPDD = findViewById(R.id.tv_pdd)!!
        mallVIP = findViewById(R.id.tv_vip)!!

        recyclerView = findViewById(R.id.recyclerView)!!
        loadingView = findViewById(R.id.loading_view)!!
        emptyView = findViewById(R.id.diy_empty)!!
        rightIcon = findViewById(R.id.right_icon)!!

        refreshLayout = findViewById(R.id.refresh_layout)!!

        // Two spans, with GridItemDecoration told the same span count so its 10dp gaps fit the two
        // columns.
        layoutManager = GridLayoutManager(this, 2)
        recyclerView.addItemDecoration(GridItemDecoration(DensityUtil.dp2px(10f), 2))
        recyclerView.layoutManager = layoutManager
        // The empty view stays hidden until the loadingState observer sees a finished load with no
        // results.
        emptyView.visibility = View.GONE
    }

    /**
     * Holds common, price and sale in that order; it is filled in initUI.
     */
    private lateinit var switchViews: Array<TextView>

    override fun initData() {
        val keyword = intent.getStringExtra(KEY_WORD)

        viewModel = ViewModelProvider(this).get(SearchResultViewModel::class.java)
        // Missing extras become "" or false, so the view model never gets a null keyword, price or
        // rate.
        viewModel.keyword = keyword ?: ""
        viewModel.onlyTmall = intent.getBooleanExtra(KEY_TMALL, false)
        viewModel.onlyBrand = intent.getBooleanExtra(KEY_BRAND, false)
        viewModel.startPrice = intent.getStringExtra(KEY_START_PRICE) ?: ""
        viewModel.endPrice = intent.getStringExtra(KEY_END_PRICE) ?: ""
        viewModel.startRate = intent.getStringExtra(KEY_START_RATE) ?: ""
        viewModel.endRate = intent.getStringExtra(KEY_END_RATE) ?: ""

        if (!keyword.isNullOrEmpty()) {
            searchBox.setText(keyword)
        }

        adapter = SearchResultAdapter(this, emptyList())
        recyclerView.adapter = adapter

        // false puts the footer into its no-more-data state so load-more stops firing; true just
        // ends the current load-more animation.
        viewModel.hasMore.observe(this, Observer {
            if (!it) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        })

        viewModel.searchResults.observe(this, Observer {
            adapter.updateData(it)
        })

        viewModel.loadingState.observe(this, Observer { isLoading ->
            if (isLoading) {
                // The full-screen loader appears only for the first page. With pageIndex 2, for
                // example, it stays hidden and the pull animations are closed at once, so later
                // pages are not announced by the loader.
                loadingView.visibility = if (viewModel.pageIndex == 0) View.VISIBLE else View.GONE
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            } else {
                loadingView.visibility = View.GONE
                // The empty state is judged once loading ends, from the latest result list, and a
                // null list counts as empty.
                val list = viewModel.searchResults.value
                emptyView.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        })

        // The first search uses the view model's current mall and sort, since no mall type is
        // passed.
        viewModel.search()
    }

    override fun initListener() {
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        rightIcon.setOnClickListener {
            recyclerView.smoothScrollToPosition(0)
        }

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh and every autoRefresh() call land here and restart the current
                // mall from a reset state.
                viewModel.search(viewModel.mallType, forceReset = true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Paging continues from the view model's own page state; the hasMore observer ends
                // the footer animation.
                viewModel.loadMore()
            }
        })

        // Changing mall clears any sort and re-highlights the common tab before searching the new
        // mall. Ids outside the four mall buttons change the sort but start no search.
        radioMall.setOnCheckedChangeListener { group, checkedId ->
            viewModel.switchSortNone()
            selectView(switchCommon, false)
            when (checkedId) {
                R.id.tv_jd -> viewModel.search(MallType.JD)
                R.id.tv_tb -> viewModel.search(MallType.TB)
                R.id.tv_vip -> viewModel.search(MallType.VIP)
                R.id.tv_pdd -> viewModel.search(MallType.PDD)
            }
        }

        // The tab is highlighted before the sort is cleared; the refresh then reloads with no
        // sort.
        switchCommon.setOnClickListener {
            selectView(switchCommon, false)
            viewModel.switchSortNone()
            refreshLayout.autoRefresh()
        }
        switchPrice.setOnClickListener {
            // switchSortPrice() returns the new direction: true shows the sort_select arrow, false
            // shows sort_normal.
            selectView(switchPrice, viewModel.switchSortPrice())
            refreshLayout.autoRefresh()
        }
        switchSale.setOnClickListener {
            selectView(switchSale, viewModel.switchSortSale())
            refreshLayout.autoRefresh()
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Show the back-to-top icon once scrolled past half the screen height
                val screenHeight = UIUtils.getScreenMeasuredHeight(this@SearchResultActivity)
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItem)
                // Estimates the scrolled distance as the first visible position times that item's
                // height, minus its top offset, which is negative once part of it is off screen.
                // For position 3, height 500 and top -120, that gives 1500 + 120 = 1620. On a
                // 2000-pixel screen the threshold is 1000, so the icon shows.
                val height = firstVisibleItem * (firstVisibleView?.height ?: 0) - (firstVisibleView?.top ?: 0)
                if (height >= screenHeight / 2) {
                    rightIcon.visibility = View.VISIBLE
                } else {
                    rightIcon.visibility = View.GONE
                }
            }
        })

        searchBtn.setOnClickListener {
            // An empty query only shows a toast. Otherwise updateSearch stores the text and
            // autoRefresh runs the search through onRefresh.
            val text = searchBox.text.toString()
            if (text.isEmpty()) {
                showToast("你未输入搜索内容")
            } else {
                try {
                    viewModel.updateSearch(text)
                    refreshLayout.autoRefresh()
                } catch (e: Exception) {
                    // Any exception from updateSearch or autoRefresh is printed and swallowed,
                    // leaving the old results on screen.
                    e.printStackTrace()
                }
            }
        }

        // Any editor action, not only the search key, runs the same check without the try/catch.
        // Returning true consumes the action.
        searchBox.setOnEditorActionListener { v, actionId, event ->
            val text = searchBox.text.toString()
            if (text.isEmpty()) {
                showToast("你未输入搜索内容")
            } else {
                viewModel.updateSearch(text)
                refreshLayout.autoRefresh()
            }
            true
        }

        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A null item for the position means the click is ignored.
                val itemBean = viewModel.getSearchResult(position)
                if (itemBean != null) {
                    navigate2GoodsDetail(position, itemBean)
                }
            }
        })
    }

    /**
     * The destination depends on the view model's current mall, not on the item. Taobao opens
     * GoodsDetailActivity by skuId and is skipped when skuId is null. JD, PDD and VIP fetch the
     * raw item at the same position, cast it to that mall's bean, and pass it as a Serializable
     * inside a Bundle stored under the extra "goods". A null raw item opens nothing, and any other
     * mall type does nothing.
     */
    private fun navigate2GoodsDetail(position: Int, itemBean: SearchResultBean) {
        when (viewModel.mallType) {
            MallType.TB -> {
                if (itemBean.skuId != null) GoodsDetailActivity.start(this@SearchResultActivity, itemBean.skuId!!)
            }
            MallType.JD -> {
                val data = viewModel.getRawSearchResult(position) as GoodsResp?
                data?.let {
                    val intent = Intent(this@SearchResultActivity, JdDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("goods", it)
                    intent.putExtra("goods", bundle)
                    startActivity(intent)
                }
            }
            MallType.PDD -> {
                val data = viewModel.getRawSearchResult(position) as PDDBean?
                data?.let {
                    val intent = Intent(this@SearchResultActivity, PddDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("goods", it)
                    intent.putExtra("goods", bundle)
                    startActivity(intent)
                }
            }
            MallType.VIP -> {
                val data = viewModel.getRawSearchResult(position) as VIPBean?
                data?.let {
                    val intent = Intent(this@SearchResultActivity, VipDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("goods", it)
                    intent.putExtra("goods", bundle)
                    startActivity(intent)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Resets every tab to grey and gives price and sale the neutral sort_null arrow, then marks v.
     * Bounds are set from the drawable's minimum size because setCompoundDrawables draws only
     * within the bounds already on the drawable.
     */
    private fun selectView(v: TextView, isPriceUp: Boolean) {
        for (i in switchViews.indices) {
            val textView = switchViews[i]
            textView.setTextColor(ResourcesCompat.getColor(resources, R.color.col_999, null))
            if (i != 0) {
                val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.sort_null, null)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                textView.setCompoundDrawables(null, null, drawable, null)
            }
        }
        // The common tab never gets an arrow, so isPriceUp is ignored for it.
        if (v != switchCommon) {
            val drawable = ResourcesCompat.getDrawable(
                resources,
                if (isPriceUp) R.mipmap.sort_select else R.mipmap.sort_normal,
                null
            )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            v.setCompoundDrawables(null, null, drawable, null)
        }
        // Applied last so the selected tab ends dark after the loop greyed all of them.
        v.setTextColor(ResourcesCompat.getColor(resources, R.color.col_333, null))
    }

    companion object {
        /**
         * These keys link start() to initData; both sides must use the same strings.
         */
        private const val KEY_WORD = "keyword"
        private const val KEY_TMALL = "only_tmall"
        private const val KEY_BRAND = "only_brand"
        private const val KEY_START_PRICE = "start_price"
        private const val KEY_END_PRICE = "end_price"
        private const val KEY_START_RATE = "start_rate"
        private const val KEY_END_RATE = "end_rate"

        //高级搜索另带：只看天猫、只看品牌、价格区间、佣金比例区间（只用于淘宝搜索）
        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context, keyword: String, onlyTmall: Boolean = false, onlyBrand: Boolean = false,
            startPrice: String = "", endPrice: String = "", startRate: String = "", endRate: String = ""
        ) {
            // @JvmOverloads lets Java callers leave out trailing arguments, which then default to
            // false or "". initData treats these defaults the same as missing extras.
            val intent = Intent(context, SearchResultActivity::class.java)
            intent.putExtra(KEY_WORD, keyword)
            intent.putExtra(KEY_TMALL, onlyTmall)
            intent.putExtra(KEY_BRAND, onlyBrand)
            intent.putExtra(KEY_START_PRICE, startPrice)
            intent.putExtra(KEY_END_PRICE, endPrice)
            intent.putExtra(KEY_START_RATE, startRate)
            intent.putExtra(KEY_END_RATE, endRate)
            context.startActivity(intent)
        }
    }
}
