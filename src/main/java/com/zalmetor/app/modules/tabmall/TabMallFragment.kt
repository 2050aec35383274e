/*
 * Builds a mall tab screen inside a pull-to-refresh layout. It holds a search bar pushed below the
 * status bar, a head carousel, an ad carousel, two divider ad images, a five-column tools grid and
 * a four-column privileges grid. onViewCreated wires the views, adapters and click handlers.
 * onActivityCreated then gets TabMallViewModel, starts loadData and observes its LiveData, so each
 * section is filled, or hidden when its list is empty. Banner and grid clicks look up their item
 * and hand its fields to RouterUtils, and a pull-down calls loadData again until the loading
 * observer ends the refresh.
 */
package com.zalmetor.app.modules.tabmall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.flyco.roundview.RoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.base.BaseLazyFragment
import com.zalmetor.app.bean.BannerBean
import com.zalmetor.app.bean.DIYBean
import com.zalmetor.app.bean.HotPrivilegeBean
import com.zalmetor.app.modules.search.SearchActivity
import com.zalmetor.app.utils.RouterUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * lazyload does nothing here, so data loading starts from onActivityCreated rather than from the
 * lazy-load hook of BaseLazyFragment.
 */
class TabMallFragment : BaseLazyFragment() {
    /**
     * Assigned only in onActivityCreated, which runs after onViewCreated; the listeners installed
     * in onViewCreated read it only when they fire, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TabMallViewModel
    /**
     * Created in onViewCreated and filled later by the diyMalls observer through setItems.
     */
    private lateinit var diyMallAdapter: DIYMallItemAdapter
    /**
     * Created in onViewCreated and filled later by the hotPrivileges observer through setItems.
     */
    private lateinit var hotPrivilegeAdapter: HotPrivilegeItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.tab_mall_fragment, container, false)
    }

    /**
     * Shared by both carousels' image loaders and the two divider images: loads the URL as a
     * bitmap with corners rounded by 5dp converted to pixels, with no transition animation,
     * showing the placeholder until the image arrives.
     */
    private fun displayBanner(imageView: ImageView, bannerPath: String) {
        Glide.with(context)
            .load(bannerPath)
            .asBitmap()
            .transform(RoundedCornersTransformation(context, DensityUtil.dp2px(5F), 0))
            .dontAnimate()
            .placeholder(R.mipmap.placeholder_mid1)
            .into(imageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Push the search bar below the status bar
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform dimension does not exist, and in that case the
        // search bar keeps its layout position.
        if (resourceId > 0) {
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            // The height comes from the inflated layout; the replacement params keep only
            // MATCH_PARENT width, this height and a top margin equal to the status bar height, for
            // example 72px gives a 72px top margin.
            val defaultHeight = requireView().findViewById<FrameLayout>(R.id.searchBar)!!.layoutParams.height
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                defaultHeight
            )
            layoutParams.setMargins(0, statusBarHeight, 0, 0)
            requireView().findViewById<FrameLayout>(R.id.searchBar)!!.layoutParams = layoutParams
        }

        // Tapping the search text opens SearchActivity; the bar here is only an entry point.
        requireView().findViewById<TextView>(R.id.tvSearchBar)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, SearchActivity::class.java)
                    startActivity(intent)
                }
            })

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableNestedScroll(true)
        // Load-more is off, so the only gesture handled is pull-down, which reloads everything
        // through viewModel.loadData.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    viewModel.loadData()
                }
            })

        // The banner hands each path back as Any; it is cast to String because bannersOfHead
        // delivers a List<String> of image paths. The activity check skips loading once the
        // fragment is no longer attached.
        requireView().findViewById<Banner>(R.id.bannerHead)!!.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                if (activity != null) {
                    displayBanner(imageView, path as String)
                }
            }
        })

        requireView().findViewById<Banner>(R.id.bannerHead)!!.setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.bannerHead)!!.setIndicatorGravity(6)
        requireView().findViewById<Banner>(R.id.bannerHead)!!.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // getBannerData takes a group number and an index: the head carousel uses group
                // 35, the ad carousel 34 and the two divider images group 36 at indexes 0 and 1. A
                // null result means there is nothing to route to, so the click is ignored.
                val bannerData = viewModel.getBannerData(35, position)
                if (bannerData != null) {
                    RouterUtils.navigateFromBanner(
                        activity,
                        bannerData.type,
                        bannerData.title,
                        bannerData.href,
                        bannerData.type_value
                    )
                }
            }
        })

        requireView().findViewById<Banner>(R.id.bannerAd)!!.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                if (activity != null) {
                    displayBanner(imageView, path as String)
                }
            }
        })

        requireView().findViewById<Banner>(R.id.bannerAd)!!.setBannerStyle(1)
        requireView().findViewById<Banner>(R.id.bannerAd)!!.setIndicatorGravity(6)
        requireView().findViewById<Banner>(R.id.bannerAd)!!.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Same lookup as the head carousel but against group 34; position is the index of
                // the tapped slide.
                val bannerData = viewModel.getBannerData(34, position)
                if (bannerData != null) {
                    RouterUtils.navigateFromBanner(
                        activity,
                        bannerData.type,
                        bannerData.title,
                        bannerData.href,
                        bannerData.type_value
                    )
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.bannerDivideAd1)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The first divider image maps to index 0 of group 36, matching the first URL that
                // the bannersOfDivideAd observer draws into it.
                val bannerData = viewModel.getBannerData(36, 0)
                if (bannerData != null) {
                    RouterUtils.navigateFromBanner(
                        activity,
                        bannerData.type,
                        bannerData.title,
                        bannerData.href,
                        bannerData.type_value
                    )
                }
            }
        })

        requireView().findViewById<ImageView>(R.id.bannerDivideAd2)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The second divider image maps to index 1 of group 36.
                val bannerData = viewModel.getBannerData(36, 1)
                if (bannerData != null) {
                    RouterUtils.navigateFromBanner(
                        activity,
                        bannerData.type,
                        bannerData.title,
                        bannerData.href,
                        bannerData.type_value
                    )
                }
            }
        })

        // Grid items route through navigateFromTools with the item's mod_type, name and link.
        diyMallAdapter = DIYMallItemAdapter(context, 75)
        diyMallAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DIYBean> {
            override fun onItemClick(bean: DIYBean) {
                RouterUtils.navigateFromTools(context, bean.mod_type, bean.name, bean.link)
            }
        })
        // Five columns; the same count is passed to DIYItemDecoration along with 8.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!.layoutManager = GridLayoutManager(context, 5)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!.adapter = diyMallAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMall)!!.addItemDecoration(DIYItemDecoration(8, 5))

        hotPrivilegeAdapter = HotPrivilegeItemAdapter(context, 90)
        // Privilege items route with type, title and typeValue, in the same argument order used
        // for the tools grid.
        hotPrivilegeAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HotPrivilegeBean> {
            override fun onItemClick(bean: HotPrivilegeBean) {
                RouterUtils.navigateFromTools(context, bean.type, bean.title, bean.typeValue)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPrivileges)!!.layoutManager = GridLayoutManager(
            context,
            4
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewPrivileges)!!.adapter = hotPrivilegeAdapter

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it survives
        // configuration changes; loadData still runs every time onActivityCreated does.
        viewModel = ViewModelProvider(this).get(TabMallViewModel::class.java)
        viewModel.loadData()

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicate observers. Only a false value acts, ending the
        // pull-to-refresh spinner once loading finishes.
        viewModel.loading.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                if (!b) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                }
            }
        })

        // The head carousel is always shown and updated, even with an empty list, and auto-plays
        // every 3500 ms.
        viewModel.bannersOfHead.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(data: List<String>) {
                requireView().findViewById<Banner>(R.id.bannerHead)!!.isAutoPlay(true)
                requireView().findViewById<Banner>(R.id.bannerHead)!!.setDelayTime(3500)
                requireView().findViewById<Banner>(R.id.bannerHead)!!.update(data)
            }
        })

        // Unlike the head carousel, this one is hidden when its list is empty; otherwise it
        // auto-plays every 3000 ms.
        viewModel.bannersOfAd.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(data: List<String>) {
                if (data.isEmpty()) {
                    requireView().findViewById<Banner>(R.id.bannerAd)!!.visibility = View.GONE
                } else {
                    requireView().findViewById<Banner>(R.id.bannerAd)!!.visibility = View.VISIBLE
                    requireView().findViewById<Banner>(R.id.bannerAd)!!.isAutoPlay(true)
                    requireView().findViewById<Banner>(R.id.bannerAd)!!.setDelayTime(3000)
                    requireView().findViewById<Banner>(R.id.bannerAd)!!.update(data)
                }
            }
        })

        // The whole divider row is hidden when the list is empty. Only the first two entries are
        // used.
        viewModel.bannersOfDivideAd.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(data: List<String>) {
                if (data.isEmpty()) {
                    requireView().findViewById<RoundLinearLayout>(R.id.layoutDivideBanner)!!.visibility = View.GONE
                } else {
                    requireView().findViewById<RoundLinearLayout>(R.id.layoutDivideBanner)!!.visibility = View.VISIBLE

                    // The first entry is used whenever it exists. The second is used only if
                    // present and non-empty. For example, a one-element list loads only the first
                    // image, and the second ImageView is left as it was.
                    val bannerAd1 = data.getOrNull(0)
                    val bannerAd2 = if (data.size > 1) {
                        val url = data[1]
                        if (url.isNotEmpty()) url else null
                    } else {
                        null
                    }

                    if (bannerAd1 != null) {
                        displayBanner(requireView().findViewById(R.id.bannerDivideAd1)!!, bannerAd1)
                    }

                    if (bannerAd2 != null) {
                        displayBanner(requireView().findViewById(R.id.bannerDivideAd2)!!, bannerAd2)
                    }
                }
            }
        })

        // The whole tools container, not just the grid, is hidden when there are no items.
        viewModel.diyMalls.observe(viewLifecycleOwner, object : Observer<List<DIYBean>> {
            override fun onChanged(data: List<DIYBean>) {
                if (data.isEmpty()) {
                    requireView().findViewById<RoundLinearLayout>(R.id.toolsContainer)!!.visibility = View.GONE
                } else {
                    requireView().findViewById<RoundLinearLayout>(R.id.toolsContainer)!!.visibility = View.VISIBLE
                    diyMallAdapter.setItems(data)
                }
            }
        })

        // Here only the RecyclerView is hidden when the list is empty, not a surrounding
        // container.
        viewModel.hotPrivileges.observe(viewLifecycleOwner, object : Observer<List<HotPrivilegeBean>> {
            override fun onChanged(data: List<HotPrivilegeBean>) {
                if (data.isEmpty()) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewPrivileges)!!.visibility = View.GONE
                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewPrivileges)!!.visibility = View.VISIBLE
                    hotPrivilegeAdapter.setItems(data)
                }
            }
        })
    }

    /**
     * Left empty; the ViewModel load in onActivityCreated replaces lazy loading for this tab.
     */
    override fun lazyload() {
    }
}
