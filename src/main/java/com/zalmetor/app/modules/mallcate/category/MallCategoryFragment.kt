/*
 * Shows a two-pane mall screen: categories on the left, and the chosen category's mall items on
 * the right under a header with its name. onViewCreated wires the category list. onActivityCreated
 * then gets the activity-scoped view model, observes its categories and sets up the item list.
 * Clicking a category replaces the items and the header. Clicking an item opens the web view when
 * a token is stored, and the login screen otherwise.
 */
package com.zalmetor.app.modules.mallcate.category

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalmetor.app.R
import com.zalmetor.app.activity.JsWebViewActivity
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.login.v2.WelActivity
import com.zalmetor.app.modules.mallcate.MallCategoryViewModel
import com.zalmetor.app.modules.mallcate.bean.MallCateItem
import com.zalmetor.app.modules.mallcate.bean.MallItem

class MallCategoryFragment : Fragment() {

    private lateinit var cateAdapter: MallCategoryAdapter
    private lateinit var mallAdapter: MallItemAdapter
    private lateinit var viewModel: MallCategoryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mall_category, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // 商品分类
        cateAdapter = MallCategoryAdapter()
        cateAdapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<MallCateItem> {
            // mallAdapter is assigned only in onActivityCreated, but categories appear only after
            // the observer delivers them, so it exists by the time this runs.
            override fun onItemClick(item: MallCateItem) {
                // 点击分类时，将最右侧的商品列表更新
                requireView().findViewById<TextView>(R.id.mallCateName)!!
                    .setText(item.cateName)
                mallAdapter.setItems(item.mallsInCate)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCate)!!
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCate)!!
            .adapter = cateAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(requireActivity()).get(MallCategoryViewModel::class.java)
        // This is registered before mallAdapter is assigned. It still works because LiveData
        // delivers only once the view lifecycle reaches STARTED, which is after this method
        // returns.
        viewModel.mallCategories.observe(viewLifecycleOwner, {
            cateAdapter.setItems(it)
            // 当 cate 数据更新时，更新商品列表
            mallAdapter.setItems(it.firstOrNull()?.mallsInCate ?: emptyList())
            requireView().findViewById<TextView>(R.id.mallCateName)!!
                .setText(it.firstOrNull()?.cateName)
        })

        // 商品列表
        mallAdapter = MallItemAdapter(viewModel)
        mallAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<MallItem> {
            override fun onItemClick(item: MallItem) {
                // 先获取 token
                if (TextUtils.isEmpty(
                        SPUtils.getStringData(
                            context,
                            "token",
                            ""
                        )
                    )
                ) {
                    val loginIntent = Intent(context, WelActivity::class.java)
                    startActivity(loginIntent)
                } else {
                    JsWebViewActivity.navigateFromShop(
                        context,
                        item.title,
                        item.typeValue,
                        item.desc
                    )
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!
            .layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!
            .adapter = mallAdapter

    }

    companion object {
        /**
         * This factory takes no arguments, because the fragment reads all of its data from the
         * shared view model.
         */
        fun newInstance(): MallCategoryFragment {
            return MallCategoryFragment()
        }
    }
}
