/*
 * Shows mall search results for a keyword in a list backed by MallItemSearchAdapter, with an
 * empty-state view and a loading dialog. The first keyword arrives through the fragment arguments
 * and is loaded lazily. Later keyword changes published on the activity-scoped
 * MallCategoryViewModel trigger fresh loads. The results, loading state and keyword are all
 * LiveData on that shared view model, observed with the view lifecycle, so the fragment reacts
 * only while its view exists.
 */
package com.zalmetor.app.modules.mallcate.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmetor.app.R
import com.zalmetor.app.activity.JsWebViewActivity
import com.zalmetor.app.base.BaseLazyFragment
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.login.v2.WelActivity
import com.zalmetor.app.modules.mallcate.MallCategoryViewModel

class MallSearchResultFragment : BaseLazyFragment() {

    companion object {
        private const val EXTRA_KEYWORD = "extra_args_keyword"
        @JvmStatic
        fun newInstance(keyword: String?): MallSearchResultFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_KEYWORD, keyword)
            val fragment = MallSearchResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: MallCategoryViewModel

    private lateinit var adapter: MallItemSearchAdapter


    /**
     * viewModel is lateinit and is assigned in onActivityCreated, so this must run after that
     * method or the access throws.
     */
    override fun lazyload() {
        arguments?.getString(EXTRA_KEYWORD)?.let {
            viewModel.loadMallCate(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_mall_search_result, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance along with its keyword and results.
        viewModel = ViewModelProvider(requireActivity()).get(MallCategoryViewModel::class.java)
        adapter = MallItemSearchAdapter(viewModel).apply {
            setOnItemClickListener {
                // This is the same login gate as the row's collect button: with no stored token,
                // the click opens the login screen instead of the item's web page.
                if (TextUtils.isEmpty(SPUtils.getStringData(context, "token", ""))) {
                    //跳转登录页
                    Intent(context, WelActivity::class.java).run {
                        startActivity(this)
                    }
                } else {
                    JsWebViewActivity.navigateFromShop(context, it.title, it.typeValue, it.desc)
                }
            }

        }
        //处理RecyclerView
        val mallRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!
        mallRecyclerView.layoutManager = LinearLayoutManager(context)
        mallRecyclerView.adapter = adapter

        //观察Loading状态
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it) {
                showLoadingDialog()
            } else closeLoadingDialog()

        })

        viewModel.searchMalls.observe(viewLifecycleOwner, Observer {
            // A null or empty result hides the list with INVISIBLE, which keeps its layout space,
            // and leaves the adapter's previous items unchanged.
            if (it.isNullOrEmpty()) {
                //显示empty
                val emptyView = requireView().findViewById<TextView>(R.id.emptyView)!!
                emptyView.visibility = View.VISIBLE
                val mallRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!
                mallRecyclerView.visibility = View.INVISIBLE
            } else {
                //隐藏empty
                val emptyView = requireView().findViewById<TextView>(R.id.emptyView)!!
                emptyView.visibility = View.GONE
                val mallRecyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!
                mallRecyclerView.visibility = View.VISIBLE
                adapter.setItems(it)
            }
        })

        //监听关键字变化
        viewModel.keyword.observe(viewLifecycleOwner, Observer {
            viewModel.loadMallCate(it)
        })
    }
}
