/*
 * Builds a shopping screen with a banner carousel, a grid of tool shortcuts and a two-column goods
 * grid, all fed by an activity-scoped MallViewModel. onViewCreated wires the views and click
 * handlers first. onActivityCreated then gets the view model, sets its token and device
 * identifiers, subscribes to its LiveData and calls firstLoad. Pull-to-refresh and load-more call
 * back into the view model, and its loading flag closes both indicators. Taps on banners, tools
 * and goods go to RouterUtils or GoodsNavigateHelper; for goods, the view model's mallType picks
 * the route.
 */
package com.zalmetor.app.modules.mall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.flyco.roundview.RoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.zalmetor.app.R
import com.zalmetor.app.adapter.BaseRecyclerAdapter
import com.zalmetor.app.bean.DIYBean
import com.zalmetor.app.bean.HomeGoodsBean
import com.zalmetor.app.common.MallType
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.modules.goods.helper.GoodsNavigateHelper
import com.zalmetor.app.modules.search.SearchActivity
import com.zalmetor.app.utils.RouterUtils
import com.zalmetor.app.utils.UIUtils
import com.ut.device.UTDevice
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MallFragment : Fragment() {

    /**
     * Both adapters are created in onViewCreated and filled by the observers registered in
     * onActivityCreated, so they must exist before those observers fire.
     */
    private lateinit var diyAdapter: MallDIYItemAdapter
    private lateinit var goodsAdapter: MallGoodsAdapter

    /**
     * Assigned in onActivityCreated; the listeners registered in onViewCreated read it only when
     * they are invoked.
     */
    private lateinit var viewModel: MallViewModel

    companion object {
        fun newInstance(): MallFragment {
            return MallFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mall_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnBack)!!.setOnClickListener {
            activity?.finish()
        }

        requireView().findViewById<FrameLayout>(R.id.searchBar)!!.setOnClickListener {
            val intent = Intent(context, SearchActivity::class.java)
            startActivity(intent)
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setEnableNestedScroll(true)

        // Neither callback closes its indicator; the loading observer in onActivityCreated does
        // that once the view model reports it is no longer loading.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.firstLoad()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }
        })

        // Each banner entry arrives as Any and is cast to String, matching the List<String> given
        // to update in the bannersOfHead observer; the activity check skips image loading while
        // the fragment is detached.
        requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                if (activity != null) {
                    displayBanner(imageView, path as String)
                }
            }
        })
        requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.setBannerStyle(1)
        requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.setIndicatorGravity(6)
        // The position is looked up in the view model's banner data; a null result means the tap
        // does nothing.
        requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                viewModel.getBannerData(position)?.let {
                    RouterUtils.navigateFromBanner(activity as Context?, it.type, it.title, it.href, it.type_value)
                }
            }
        })

        this.diyAdapter = MallDIYItemAdapter(context!!)
        this.diyAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<DIYBean> {
            override fun onItemClick(item: DIYBean) {
                RouterUtils.navigateFromTools(context, item.mod_type, item.name, item.link)
            }
        })
        // Tool shortcuts use a four-column grid, goods below use two columns.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDiy)!!.layoutManager = GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDiy)!!.adapter = diyAdapter

        this.goodsAdapter = MallGoodsAdapter()
        // The adapter holds an empty list until the first goodsList emission replaces it.
        this.goodsAdapter.setItems(listOf())
        this.goodsAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<HomeGoodsBean> {
            override fun onItemClick(item: HomeGoodsBean) {
                navigate2GoodsDetail(item)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods)!!.layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods)!!.adapter = goodsAdapter

        // Show the back-to-top button only when the content is taller than the screen
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGoods)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll of the goods list and compares the measured height of the
            // scroll view's first child with the screen height. For example, 3000px of content on
            // a 2000px screen shows the button, and 1500px hides it. Measured height does not
            // depend on scroll position, so the result changes only when the content size changes.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val screenHeight = UIUtils.getScreenMeasuredHeight(context)
                val contentHeight = requireView().findViewById<NestedScrollView>(R.id.scrollView)!!.getChildAt(0).measuredHeight
                if (contentHeight > screenHeight) {
                    requireView().findViewById<ImageView>(R.id.rightIcon)!!.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.rightIcon)!!.visibility = View.GONE
                }
            }
        })

        // Hidden at start; the first scroll event of the goods list decides whether it appears.
        requireView().findViewById<ImageView>(R.id.rightIcon)!!.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.rightIcon)!!.setOnClickListener {
            // Scrolls the outer NestedScrollView rather than the RecyclerView, because the goods
            // list sits inside it.
            this@MallFragment.requireView().findViewById<NestedScrollView>(R.id.scrollView)!!.fullScroll(View.FOCUS_UP)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity shares this view model with anything else in the same activity
        // using the same provider, and keeps its data across recreation of this fragment's view.
        this.viewModel = ViewModelProvider(activity!!).get(MallViewModel::class.java)
        // The token falls back to an empty string when none is stored; imei is always cleared and
        // utdid comes from UTDevice.
        this.viewModel.token = SPUtils.getStringData(context, "token", "")
        this.viewModel.imei = ""
        this.viewModel.utdid = UTDevice.getUtdid(context)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // their requireView calls run only while a view exists.
        this.viewModel.loading.observe(this@MallFragment.viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(loading: Boolean?) {
                // A null value counts as not loading. Both finishRefresh and finishLoadMore are
                // called, so whichever gesture started the request gets closed.
                if (true != loading) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishRefresh()
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!.finishLoadMore()
                }
            }
        })
        // Autoplay and the 3500 ms delay are reapplied on every emission before update swaps in
        // the new image list.
        this.viewModel.bannersOfHead.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<String>> {
            override fun onChanged(bs: List<String>?) {
                requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.isAutoPlay(true)
                requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.setDelayTime(3500)
                requireView().findViewById<com.youth.banner.Banner>(R.id.bannerHead)!!.update(bs)
            }
        })
        this.viewModel.diyMalls.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<DIYBean>> {
            override fun onChanged(ds: List<DIYBean>?) {
                // A null or empty tool list hides the whole container and leaves the adapter's
                // previous items untouched.
                if (ds == null || ds.isEmpty()) {
                    requireView().findViewById<RoundLinearLayout>(R.id.toolsContainer)!!.visibility = View.GONE
                } else {
                    requireView().findViewById<RoundLinearLayout>(R.id.toolsContainer)!!.visibility = View.VISIBLE
                    this@MallFragment.diyAdapter.setItems(ds)
                }
            }
        })
        this.viewModel.goodsList.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<HomeGoodsBean>> {
            override fun onChanged(gs: List<HomeGoodsBean>?) {
                // Each emission is handed whole to the adapter and replaces its items.
                this@MallFragment.goodsAdapter.setItems(gs)
            }
        })
        // Called only after the identifiers are set and all observers are attached.
        this.viewModel.firstLoad()
    }

    /**
     * Loads the banner image as a bitmap with 5dp rounded corners, converted to pixels by
     * DensityUtil. The placeholder shows until the load finishes, and dontAnimate skips the
     * fade-in.
     */
    private fun displayBanner(imageView: ImageView, bannerPath: String) {
        Glide.with(context)
            .load(bannerPath)
            .asBitmap()
            .transform(RoundedCornersTransformation(context, DensityUtil.dp2px(5f), 0))
            .dontAnimate()
            .placeholder(R.mipmap.placeholder_banner)
            .into(imageView)
    }

    /**
     * mallType selects which helper opens the detail page, always passing goods.itemid; any other
     * mall type makes the tap do nothing.
     */
    private fun navigate2GoodsDetail(goods: HomeGoodsBean) {
        when (this.viewModel.mallType) {
            MallType.PDD -> GoodsNavigateHelper.navigate2PDDGoodsDetail(context!!, goods.itemid)
            MallType.JD -> GoodsNavigateHelper.navigate2JDGoodsDetail(context!!, goods.itemid)
            MallType.TB -> GoodsNavigateHelper.navigate2TBGoodsDetail(context!!, goods.itemid)
            MallType.VIP -> GoodsNavigateHelper.navigate2VIPGoodsDetail(context!!, goods.itemid)
            else -> {}
        }
    }

}
