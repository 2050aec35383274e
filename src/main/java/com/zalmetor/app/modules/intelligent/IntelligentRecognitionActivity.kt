/*
 * Shows one recognized goods item from one of four malls in a dialog-style screen, where the user
 * can copy its token or open that mall's detail page. The companion start methods put three extras
 * in the intent: the mall type ordinal, the goods bean and a shop icon. onCreate finds the views,
 * passes the type and goods to IntelligentRecognitionModel through extractGoods, wires the clicks,
 * then observes the model's token and goodsDetail LiveData to fill the views. Both click handlers
 * read the current LiveData values, so their copy and navigate steps are skipped while those
 * values are still null. onResume finishes any pending Taobao binding.
 */
package com.zalmetor.app.modules.intelligent

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.zalmetor.app.R
import com.lljjcoder.style.citylist.Toast.ToastUtils
import com.zalmetor.app.CaiNiaoApplication
import com.zalmetor.app.activity.BindTaoBao
import com.zalmetor.app.activity.PddDetailsActivity
import com.zalmetor.app.activity.VipDetailsActivity
import com.zalmetor.app.bean.JDLevelGoodsBean
import com.zalmetor.app.bean.PDDBean
import com.zalmetor.app.bean.PromotionDetailsBean
import com.zalmetor.app.bean.VIPBean
import com.zalmetor.app.common.MallType
import com.zalmetor.app.common.SPUtils
import com.zalmetor.app.login.v2.WelActivity
import com.zalmetor.app.modules.goods.GoodsDetailActivity
import com.zalmetor.app.modules.goods.helper.GoodsNavigateHelper
import com.zalmetor.app.modules.goods.helper.TaoBaoBindingHelper

import java.text.DecimalFormat

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class IntelligentRecognitionActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_DATA = "data"
        private const val EXTRA_ICON = "icon"

        /**
         * 智能识别淘宝物品。
         */
        @JvmStatic
        fun startWithTBGoods(activity: Activity, data: PromotionDetailsBean) {
            val intent = Intent(activity, IntelligentRecognitionActivity::class.java).apply {
                // Only the exact string "1" selects the Tmall icon; any other value, including
                // null, falls back to the Taobao icon.
                if (data.user_type == "1") {
                    putExtra(EXTRA_ICON, R.drawable.ic_shop_tmall)
                } else {
                    putExtra(EXTRA_ICON, R.drawable.ic_shop_tb)
                }
                // The mall is stored as its enum ordinal, and initData reads it back as an int
                // with TB as the default.
                putExtra(EXTRA_TYPE, MallType.TB.ordinal)
                // initData reads this extra with getSerializableExtra, so the bean travels as a
                // Serializable.
                putExtra(EXTRA_DATA, data)
            }
            activity.startActivity(intent)
        }

        /**
         * 京东物品。
         */
        @JvmStatic
        fun startWithJDGoods(activity: Activity, data: JDLevelGoodsBean) {
            val intent = Intent(activity, IntelligentRecognitionActivity::class.java).apply {
                putExtra(EXTRA_ICON, R.drawable.ic_shop_jd)
                putExtra(EXTRA_TYPE, MallType.JD.ordinal)
                putExtra(EXTRA_DATA, data)
            }
            activity.startActivity(intent)
        }

        /**
         * 拼多多物品。
         */
        @JvmStatic
        fun startWithPDDGoods(activity: Activity, data: PDDBean) {
            val intent = Intent(activity, IntelligentRecognitionActivity::class.java).apply {
                putExtra(EXTRA_ICON, R.drawable.ic_shop_pdd)
                putExtra(EXTRA_TYPE, MallType.PDD.ordinal)
                putExtra(EXTRA_DATA, data)
            }
            activity.startActivity(intent)
        }

        /**
         * 唯品会物品。
         */
        @JvmStatic
        fun startWithVIPGoods(activity: Activity, data: VIPBean) {
            val intent = Intent(activity, IntelligentRecognitionActivity::class.java).apply {
                putExtra(EXTRA_ICON, R.drawable.ic_shop_vip)
                putExtra(EXTRA_TYPE, MallType.VIP.ordinal)
                putExtra(EXTRA_DATA, data)
            }
            activity.startActivity(intent)
        }
    }

    lateinit var goodsThumbnail: ImageView
    lateinit var goodsName: TextView
    lateinit var goodsProfit: TextView
    lateinit var goodsValidPrice: TextView
    lateinit var goodsInvalidPrice: TextView
    lateinit var btnCopyToken: Button
    lateinit var btnGoGetDiscount: Button
    lateinit var typeIcon: ImageView

    /**
     * Created lazily on first access in initData; ViewModelProvider scopes the model to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by lazy { factoryViewModel() }
    private fun factoryViewModel() = ViewModelProvider(this).get(IntelligentRecognitionModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_dialog4)
        ButterKnife.bind(this)
        // initUI must run before initEvents and subscribeUi because both dereference the lateinit
        // views. Observing after extractGoods still works, because LiveData delivers its latest
        // value once the observer becomes active.
        initUI()
        initData()
        initEvents()
        subscribeUi()
    }

    private fun initUI() {
        // The non-null assertions throw at startup if the layout lacks any of these ids.
        goodsThumbnail = findViewById(R.id.img_pic)!!
        goodsName = findViewById(R.id.txt_title)!!
        goodsProfit = findViewById(R.id.txt_profit)!!
        goodsValidPrice = findViewById(R.id.txt_valid_price)!!
        goodsInvalidPrice = findViewById(R.id.txt_invalid_price)!!
        btnCopyToken = findViewById(R.id.btn_copy_token)!!
        btnGoGetDiscount = findViewById(R.id.btn_accept)!!
        typeIcon = findViewById(R.id.txt_icon)!!
    }

    private fun initData() {
        // A missing type extra is treated as Taobao.
        val type = intent.getIntExtra(EXTRA_TYPE, MallType.TB.ordinal)
        // This may be null if the extra is absent, and it is passed to the model unchanged.
        val goods = intent.getSerializableExtra(EXTRA_DATA)
        viewModel.extractGoods(type, goods)
    }

    private fun initEvents() {
        findViewById<ImageView>(R.id.img_close)!!.setOnClickListener { finish() }
        btnCopyToken.setOnClickListener {
            // An empty stored token is treated as logged out, so the screen opens WelActivity and
            // closes itself.
            if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                val intent = Intent(this, WelActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                // The binding check reports its result asynchronously through the callback, and an
                // unbound account is sent to BindTaoBao.
                TaoBaoBindingHelper.whetherBinding2TaoBao(this) { isBound ->
                    if (!isBound) {
                        val intent = Intent(this, BindTaoBao::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        // If the model has not published a token yet, the click copies nothing.
                        val token = viewModel.token.value
                        if (token != null) {
                            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("淘口令", token)
                            clipboard.setPrimaryClip(clip)
                            ToastUtils.showShortToast(this, "口令已复制")

                            // The copied token is also stored on the application object along with
                            // the clipboard copy.
                            CaiNiaoApplication.saveClipboardTbkToken(token)
                        }
                    }
                }
            }
        }
        btnGoGetDiscount.setOnClickListener {
            // This stays null until extractGoods has produced a detail, and a click before that
            // has no effect.
            val goodsDetailBean = viewModel.goodsDetail.value
            if (goodsDetailBean != null) {
                // The original bean for this source is only used by the PDD and VIP branches
                // below.
                val rawGoods = viewModel.getRawGoods(goodsDetailBean.source)
                when (goodsDetailBean.source) {
                    // The non-null assertion throws if a Taobao or JD detail has no skuId.
                    MallType.TB -> GoodsDetailActivity.start(this, goodsDetailBean.skuId!!)
                    MallType.JD -> GoodsNavigateHelper.navigate2JDGoodsDetail(this, goodsDetailBean.skuId!!)
                    MallType.PDD -> {
                        val intent = Intent(this, PddDetailsActivity::class.java)
                        val bundle = Bundle()
                        // This throws if the raw goods is null or is not a PDDBean. The detail
                        // screen gets the bean inside a bundle stored under "goods".
                        bundle.putSerializable("goods", rawGoods!! as PDDBean?)
                        intent.putExtra("goods", bundle)
                        startActivity(intent)
                    }
                    MallType.VIP -> {
                        val intent = Intent(this, VipDetailsActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("goods", rawGoods!! as VIPBean?)
                        intent.putExtra("goods", bundle)
                        startActivity(intent)
                    }
                    else -> {
                    }
                }
                // The screen closes after every branch, including an unmatched source, which only
                // closes it.
                finish()
            }
        }
    }

    private fun subscribeUi() {
        viewModel.loading.observe(this) {
        }
        // The copy button is hidden when the token is null or empty and shown otherwise.
        viewModel.token.observe(this) { token ->
            btnCopyToken.visibility = if (token.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // Amounts always show two decimals, for example 12.5 becomes "12.50" and 3 becomes "3.00".
        val df = DecimalFormat("0.00")
        // The icon chosen by the start method is applied once, with the Taobao icon as the
        // default.
        val icon = intent.getIntExtra(EXTRA_ICON, R.drawable.ic_shop_tb)
        typeIcon.setImageResource(icon)
        // Glide loads the image with only the top corners rounded by 10dp, and with no fade
        // animation.
        viewModel.goodsDetail.observe(this) { goods ->
            Glide.with(this).load(goods.image)
                .bitmapTransform(
                    RoundedCornersTransformation(
                        this,
                        DensityUtil.dp2px(10f),
                        0,
                        RoundedCornersTransformation.CornerType.TOP
                    )
                ).dontAnimate()
                .into(goodsThumbnail)
            // The title is prefixed with three tab characters.
            goodsName.text = "\t\t\t${goods.title}"
            // Null amounts are shown as "0.00".
            goodsProfit.text = df.format(goods.rebate ?: 0.0)
            goodsValidPrice.text = df.format(goods.validPrice ?: 0.0)
            goodsInvalidPrice.text = df.format(goods.invalidPrice ?: 0.0)
            // OR-ing keeps the existing paint flags and adds strike-through, so repeated emissions
            // leave the same result.
            goodsInvalidPrice.paintFlags = goodsInvalidPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun onResume() {
        super.onResume()

        // Finishes a pending Taobao binding and reports its outcome.
        TaoBaoBindingHelper.continueBinding2TaoBao(this) { success, error ->
            if (success) {
                // A failure that comes with a null error shows no toast.
                Toast.makeText(this, "绑定成功", Toast.LENGTH_LONG).show()
            } else if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
