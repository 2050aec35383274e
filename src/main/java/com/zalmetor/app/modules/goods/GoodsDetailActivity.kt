/*
 * Shows one Taobao item's detail screen. start passes the item id; initUI finds the views;
 * initData observes the ViewModel's LiveData and asks it for the details and, when a token is
 * stored, the follow state; initListener wires the buttons, tabs and pager. showDetails fills the
 * price fields and builds the pager adapter once. Buying goes through goTryMakeTrade, then
 * goBindTB when the account has no Taobao binding, and whetherBindingRelationId either opens the
 * coupon link through goMakeTrade or starts binding again.
 */
package com.zalmetor.app.modules.goods

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.baichuan.android.trade.AlibcTrade
import com.alibaba.baichuan.android.trade.model.AlibcShowParams
import com.alibaba.baichuan.android.trade.model.OpenType
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams
import com.alibaba.baichuan.trade.biz.login.AlibcLogin
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback
import com.bumptech.glide.Glide
import com.flyco.roundview.RoundTextView
import com.zalmetor.app.R
import com.zalmetor.app.activity.WebViewActivity
import com.zalmetor.app.base.BaseActivity
import com.zalmetor.app.bean.PromotionDetailsBean
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.modules.goods.helper.GoodsInfoHelper
import com.zhouwei.mzbanner.holder.MZViewHolder

/**
 * 淘宝商品详情：轮播图、价格、券与返利，关注、复制口令、拼团、领券购买；
 * 下方吸顶的三个页签：历史价格、特惠推荐、商品详情
 */
class GoodsDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_GOODS_ID = "extra_goods_id"

        /**
         * The item id travels as EXTRA_GOODS_ID, which initData reads back.
         */
        @JvmStatic
        fun start(context: Context, itemId: String) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra(EXTRA_GOODS_ID, itemId)
            context.startActivity(intent)
        }
    }

    /**
     * ViewModelProvider scopes the ViewModel to this activity, so its LiveData and pending
     * requests outlive a configuration change.
     */
    val viewModel: GoodsDetailViewModel by lazy { ViewModelProvider(this).get(GoodsDetailViewModel::class.java) }

    /**
     * Built on first access by the given initializer, so the Taobao login object exists only once
     * a bind is attempted.
     */
    val aliBcLogin: AlibcLogin by lazy(GoodsDetailActivityAliBcLoginClosure2)

    private val layoutListener = GoodsDetailActivityLayoutListenerClosure(this)

    /**
     * Set in initData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var itemId: String
    /**
     * Stays null until the first details arrive; showDetails uses the null check to build the
     * pager only once.
     */
    private var pagerAdapter: GoodsNestedPagerAdapter? = null

    private lateinit var viewPager: ViewPager
    private lateinit var tabs: List<TextView>
    private lateinit var followBtn: TextView
    private lateinit var pinBtn: TextView

    /**
     * The lateinit views are found here, so this must run before initListener and before any
     * observer calls showDetails.
     */
    override fun initUI() {
        setContentView(R.layout.activity_goods_detail)
        viewPager = findViewById(R.id.stickyContentView)!!
        // The order of this list is the pager order: index 0 history price, 1 recommendations, 2
        // item detail, which the tab clicks and selectTab rely on.
        tabs = listOf(R.id.tab_history_price, R.id.tab_recommend, R.id.tab_goods_detail).map { findViewById<TextView>(it)!! }
        followBtn = findViewById(R.id.ll_right)!!
        pinBtn = findViewById(R.id.btn_pin)!!
    }

    override fun initData() {
        // A missing extra gives an empty id; the requests are still sent with it.
        itemId = intent.getStringExtra(EXTRA_GOODS_ID) ?: ""
        viewModel.bannerImages.observe(this, GoodsDetailActivityInitDataClosure5(this))
        viewModel.detailsBean.observe(this, Observer { showDetails(it) })
        viewModel.isCollect.observe(this, Observer { followed ->
            followBtn.text = if (followed) "已关注" else "关注"
            followBtn.setCompoundDrawables(
                null,
                if (followed) GoodsInfoHelper.getFollowedDrawable(this) else GoodsInfoHelper.getUnFollowedDrawable(this),
                null, null
            )
        })
        // Null or empty messages are ignored, so a request that reports no text shows no toast.
        viewModel.errMsg.observe(this, Observer { if (!it.isNullOrEmpty()) showToast(it) })
        viewModel.loadDetails(itemId)
        // Without a stored token the follow state is never asked for, isCollect stays unset and
        // the button keeps the layout's own text.
        if (SPUtils.getStringData(this, "token", "").isNotEmpty()) {
            viewModel.loadCollect(itemId)
        }
    }

    override fun initListener() {
        val backBtn = findViewById<RoundTextView>(R.id.backBtn)!!
        backBtn.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        backBtn.setOnClickListener { finish() }
        followBtn.setOnClickListener {
            // With no token the user is sent to log in; otherwise the ViewModel flips the current
            // follow state.
            if (SPUtils.getStringData(this, "token", "").isEmpty()) {
                gotoLogin()
            } else {
                viewModel.switchCollect(itemId)
            }
        }
        findViewById<View>(R.id.copy_taobao_btn)!!.setOnClickListener(GoodsDetailActivityInitListenerClosure4(this))
        findViewById<View>(R.id.txt_tobuy)!!.setOnClickListener(GoodsDetailActivityInitListenerClosure6(this))
        pinBtn.setOnClickListener(GoodsDetailActivityInitListenerClosure9(this))
        // A tab click only moves the pager; the page change listener below then recolors the tabs.
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { viewPager.currentItem = index } }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    private fun showDetails(bean: PromotionDetailsBean) {
        val info = GoodsInfoHelper.parseGoodsInfo(bean)
        findViewById<TextView>(R.id.title_tv)!!.text = bean.title
        findViewById<TextView>(R.id.after_coupon_tv)!!.text = "¥" + info.discountPrice
        findViewById<TextView>(R.id.price_tv)!!.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = "原价:¥" + info.originalPrice
        }
        // A null volume is shown as 0 sold.
        findViewById<TextView>(R.id.store_sold_num)!!.text = "销量:" + (bean.volume ?: "0")
        findViewById<TextView>(R.id.txt_coupon)!!.text = info.coupon + "元券"
        findViewById<TextView>(R.id.txt_rebate)!!.text = "返¥" + info.rebate
        // The group-buy button is shown only when the item has a non-empty pin_url.
        pinBtn.visibility = if (bean.pin_url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Later detail updates only refresh the fields; the adapter and the start page are set
        // once, starting on the recommendations page with selectTab coloring its tab.
        if (pagerAdapter == null) {
            pagerAdapter = GoodsNestedPagerAdapter(supportFragmentManager, itemId, "", bean.item_url ?: "")
            viewPager.adapter = pagerAdapter
            viewPager.currentItem = 1
            selectTab(1)
        }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab ->
            tab.setTextColor(ContextCompat.getColor(this, if (index == position) R.color.col_333 else R.color.col_999))
        }
        // Safe call, because tabs can be clicked before the first details have built the adapter.
        pagerAdapter?.onPageSelected(position)
    }

    /** 已绑定淘宝时继续下单，否则先登录淘宝并绑定 */
    fun goTryMakeTrade(type: Int, callback: () -> Unit) {
        // callback runs only when the server reports the account as bound; otherwise the user goes
        // through the Taobao login first.
        viewModel.whetherBinding2TB(SPUtils.getStringData(this, "token", "")) { isBind ->
            if (isBind) callback() else goBindTB(type)
        }
    }

    /** 登录淘宝，用淘宝用户 id 绑定账号；结果交给 GoodsDetailActivityGoBindTBClosure */
    fun goBindTB(type: Int) {
        val callback = GoodsDetailActivityGoBindTBClosure(this)
        aliBcLogin.showLogin(object : AlibcLoginCallback {
            override fun onSuccess(code: Int, userId: String?, token: String?) {
                // Only the last six characters of the Taobao session user id are used; a shorter
                // or null id reports failure without a request.
                val id = (aliBcLogin.session.userid ?: "").takeLast(6)
                if (id.length < 6) {
                    callback(false)
                } else {
                    // The six characters are reordered before sending: for a tail "abcdef" the
                    // sent value is "abefcd".
                    viewModel.bindTaobao("" + id[0] + id[1] + id[4] + id[5] + id[2] + id[3], callback)
                }
            }

            override fun onFailure(code: Int, message: String?) {
                // A cancelled or failed Taobao login reports failure to the same callback.
                callback(false)
            }
        })
    }

    /** 有渠道关系时打开领券下单，否则取消淘宝授权后重新登录绑定 */
    fun whetherBindingRelationId(type: Int) {
        // Asks the server for the channel relation; true opens the coupon link, false starts the
        // Taobao login and binding again.
        viewModel.whetherBindingRelationId { isBind ->
            if (isBind) goMakeTrade(type) else goUnbindTB(type)
        }
    }

    // 本地不保存淘宝授权，取消即完成，随后重新登录淘宝
    private fun goUnbindTB(type: Int) {
        // Nothing is stored locally to revoke, so the closure is told at once that the unbind
        // succeeded.
        GoodsDetailActivityGoUnbindTBClosure(this, type).invoke(true)
    }

    /** 装了淘宝时经百川打开领券链接，否则在网页里打开 */
    private fun goMakeTrade(type: Int) {
        // Comes from the latest loaded details; before they load it is null and only a toast is
        // shown.
        val url = viewModel.detailsBean.value?.coupon_click_url
        if (url.isNullOrEmpty()) {
            showToast("url为空")
            return
        }
        // getLaunchIntentForPackage returns null when the Taobao app has no launchable activity
        // visible to this app, and the link then opens in WebViewActivity with the title and url
        // extras.
        if (packageManager.getLaunchIntentForPackage("com.taobao.taobao") == null) {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("title", "优惠券领取")
            intent.putExtra("url", url)
            startActivity(intent)
            return
        }
        val showParams = AlibcShowParams()
        showParams.setOpenType(OpenType.Native)
        showParams.setBackUrl("alisdk://")
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD)
        // Opens the coupon URL with empty taoke ids, fresh web clients, an empty extra map and the
        // given result callback.
        AlibcTrade.openByUrl(
            this, "", url, null, WebViewClient(), WebChromeClient(), showParams,
            AlibcTaokeParams("", "", ""), HashMap(), GoodsDetailActivityGoMakeTradeClosure()
        )
    }

    /** 轮播图的一页：商品图片 */
    inner class BannerViewHolder : MZViewHolder<String> {
        /**
         * Set in createView; onBind relies on createView having run first for the same holder.
         */
        private lateinit var imageView: ImageView

        // 这一页是否为商品视频及视频地址；商品接口只给图片，调用处总是 (false, "")，没有要做的
        fun bindData(isVideo: Boolean, videoUrl: String) {
        }

        override fun createView(context: Context): View {
            imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            return imageView
        }

        override fun onBind(context: Context, position: Int, data: String) {
            // The placeholder image shows while Glide loads the URL, and dontAnimate skips the
            // fade when it arrives.
            Glide.with(context).load(data).placeholder(R.mipmap.placeholder_goods).dontAnimate().into(imageView)
        }
    }
}
