/*
 * Shows the goods of one category in a two-column grid with pull-to-refresh and load-more. Callers
 * open it through start, which passes the category ID and title as extras. initData builds a
 * DiyCateViewModel from those extras and binds its LiveData to the adapter and refresh layout.
 * initListener routes refresh to firstLoad and load-more to loadMore.
 */
package com.zalmetor.app.modules.diy

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zalmetor.app.R
import com.zalmetor.app.adapter.HomeGoodsAdapter
import com.zalmetor.app.base.BaseActivity
import com.zalmetor.app.common.SPUtils

/**
 * @ClassName DiyCateActivity
 * @Description 分类商品列表
 */
class DiyCateActivity : BaseActivity() {

    companion object {

        /** 分类ID */
        private const val EXTRA_CATE_ID = "key_extra_cate_id"

        /** 标题 */
        private const val EXTRA_TITLE = "key_extra_title"

        @JvmStatic
        fun start(context: Context, cateId: String, title: String?) {
            val intent = Intent(context, DiyCateActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CATE_ID, cateId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Each access runs findViewById again, so these only resolve after setContentView in initUI;
     * before that the !! throws.
     */
    private val titleBar get() = findViewById<android.widget.RelativeLayout>(R.id.titleBar)!!
    private val refreshLayout get() = findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(R.id.refreshLayout)!!
    private val recyclerViewGoods get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerViewGoods)!!
    private lateinit var viewModel: DiyCateViewModel
    private lateinit var adapter: HomeGoodsAdapter

    override fun initUI() {
        setContentView(R.layout.activity_diy_cate)
        titleBar.findViewById<TextView>(R.id.tv_left)?.apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        // Placeholder title, replaced in initData when a title extra is present.
        titleBar.findViewById<TextView>(R.id.tv_title)?.text = "分类"
        refreshLayout.setEnableNestedScroll(true)
        adapter = HomeGoodsAdapter()
        recyclerViewGoods.layoutManager = GridLayoutManager(this, 2)
        recyclerViewGoods.adapter = adapter
    }

    override fun initData() {
        intent.getStringExtra(EXTRA_TITLE)?.let {
            titleBar.findViewById<TextView>(R.id.tv_title)?.text = it
        }
        // token has to be set here because loadGoods sends it, and reading the lateinit field
        // unset would throw.
        viewModel = DiyCateViewModel(intent.getStringExtra(EXTRA_CATE_ID) ?: "").apply {
            token = SPUtils.getStringData(this@DiyCateActivity, "token", "")
        }
        // Only the false value matters: it stops whichever of the refresh or load-more indicators
        // is running, on success or failure.
        viewModel.loading.observe(this, Observer {
            if (!it) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })
        viewModel.goodsList.observe(this, Observer {
            adapter.setItems(it)
        })
        viewModel.firstLoad()
    }

    override fun initListener() {
        // Refresh restarts at page 0 and replaces the list; load-more requests the next page and
        // appends to it.
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.firstLoad()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })
    }
}
