/*
 * Shows the goods recommended for one item id in a two-column grid. newInstance stores the id in
 * the arguments and onCreate reads it back. onCreateView builds the grid and adapter, then
 * onActivityCreated starts the load and feeds every list the view model publishes into
 * adapter.update. The view model is scoped to the host activity, so its list outlives this
 * fragment's view. Tapping a row opens that goods' detail page and closes the current activity.
 */
package com.zalmetor.app.modules.goods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.util.DensityUtil
import com.zalmetor.app.R
import com.zalmetor.app.base.BaseRecyclerAdapter
import com.zalmetor.app.widget.GridItemDecoration

class GoodsRecommendFragment : Fragment() {

    var itemId: String? = null

    companion object {
        private const val COLUMN_COUNT = 2
        private const val EXTRA_ITEM_ID = "key_extra_item_id"

        @JvmStatic
        fun newInstance(itemId: String) =
            GoodsRecommendFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ITEM_ID, itemId)
                }
            }
    }

    lateinit var recyclerView: RecyclerView
    lateinit var adapter: GoodsRecommendAdapter
    /**
     * Resolved on first use from the host activity, so fragments of this class in the same
     * activity share one instance; it is null if no activity is attached at that moment.
     */
    private val viewModel by lazy {
        activity?.run {
            ViewModelProvider(this).get(GoodsRecommendViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            itemId = it.getString(EXTRA_ITEM_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_goods_recommend_list, container, false)
        // The layout's root view must itself be a RecyclerView, or this cast throws.
        initRecyclerView(view as RecyclerView)
        return view
    }

    private fun initRecyclerView(view: RecyclerView) {
        recyclerView = view

        val layoutManager = GridLayoutManager(context, COLUMN_COUNT).apply {
            orientation = RecyclerView.VERTICAL
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }

        recyclerView.run {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            val itemSpacingSize = DensityUtil.dp2px(5f)
            // Five dp of spacing, converted to pixels for the screen density, between the two
            // columns.
            addItemDecoration(GridItemDecoration(itemSpacingSize, COLUMN_COUNT))
        }

        // onCreateView runs while the fragment is attached, so context is present here.
        context!!.run {
            adapter = GoodsRecommendAdapter(
                context = this,
                data = mutableListOf()
            )
            adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    val selectedGoods = adapter.getItem(position)
                    activity?.let {
                        // The host activity is finished after starting the detail page, so going
                        // back does not return to this list.
                        GoodsDetailActivity.start(it, selectedGoods.itemid)
                        //结束当前页面
                        it.finish()
                    }
                }
            })
        }
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        itemId?.let {
            // A load starts only when an item id was passed in. Starting it before observing loses
            // nothing, because LiveData hands its latest value to an observer once it becomes
            // active.
            viewModel?.loadRecommendGoods(it)
        }

        viewModel?.run {
            // Tying the observer to the view lifecycle stops updates once the view is destroyed. A
            // recreated view immediately receives the list still held by the activity-scoped view
            // model.
            recommendGoods.observe(viewLifecycleOwner, Observer {
                adapter.update(it)
            })
        }
    }
}
