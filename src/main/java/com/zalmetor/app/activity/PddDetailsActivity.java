/*
 * Shows the detail page for one goods item that arrives as a PDDBean in the intent, first filling
 * the views from that bean and then refreshing them from the server. httpRequest starts up to four
 * independent asynchronous requests: the record link (fills mobile_url), the goods detail
 * (replaces pddBean, rebinds prices, banner, image gallery, QR code and pddLink), and, only when a
 * token is stored, the follow state and the binding state (isCollect, isBind). The click handler
 * reads that shared state, so most actions first require a stored token, then send an unbound user
 * to BindPdd when mobile_url is known, and only then share, follow or open the coupon link.
 * Scrolling fades the header in and the back button's tint out, and a "login" EventBus message
 * repeats all requests.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.IsCollectBean;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.modules.goods.bean.GoodsInfo;
import com.zalmetor.app.modules.goods.helper.GoodsInfoHelper;
import com.zalmetor.app.utils.BannerImageLoader;
import com.zalmetor.app.utils.BitmapUtils;
import com.zalmetor.app.utils.DateUtils;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.MyScrollView;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zalmetor.app.utils.WeChatUtils;
import com.zalmetor.app.utils.ZxingUtils;
import com.zalmetor.app.wmm.QQShareUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.youth.banner.Banner;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own scroll listener for the header fade, and as the IUiListener handed to
 * QQShareUtil, whose three callbacks at the end of the class do nothing.
 */
public class PddDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener, IUiListener {
    @BindView(com.tehuimai.tky.R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(com.tehuimai.tky.R.id.iv)
    ImageView iv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.txt_left5)
    TextView txt_left5;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.tv_finish)
    View tvFinish;
    @BindView(R.id.ll_right)
    TextView llRight;
    @BindView(com.tehuimai.tky.R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(com.tehuimai.tky.R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.temp)
    TextView tvLevelDesc;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(com.tehuimai.tky.R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(R.id.lll_vip)
    ImageView lll_vip;
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn;
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(com.tehuimai.tky.R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.commis)
    View couponView;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(com.tehuimai.tky.R.id.title_share_tv)
    TextView title_share_tv;

    /**
     * Icon placed at the start of the title span in initData; onScroll declares a local of the
     * same name and does not touch this field.
     */
    Drawable drawable;
    @BindView(R.id.hh2)
    TextView hh2;
    private ACache mAcache;
    String token;
    /**
     * Mirrors the server's follow state for this goods id; onViewClicked uses it to choose between
     * collectRequest and cancelCollectRequest.
     */
    private boolean isCollect = false;
    String group_id;
    /**
     * Title text with four leading spaces, the first of which is covered by the image span, shared
     * by the page title and the share card title.
     */
    SpannableString spannableString;
    /**
     * Stays empty until getRecpderLink succeeds; a non-empty value together with isBind false
     * sends coupon and share taps to BindPdd.
     */
    String mobile_url = "";
    /**
     * Formats with exactly two decimals, for example 6.2f becomes "6.20".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    private PDDBean pddBean;
    /**
     * Short mobile link taken from the first url_list entry of the goods detail; while empty,
     * coupon taps only show a toast.
     */
    private String pddLink = "";
    /**
     * True from onStart to onFinish of the goods detail request, so an empty pddLink can be told
     * apart as "still loading" versus "no coupon".
     */
    private boolean isLoad = false;
    /**
     * Written only by the whetherBindingPdd callback, and only ever to true.
     */
    Boolean isBind = false;
    Boolean isClick = false;
    @BindView(R.id.txt_desc)
    TextView txtDesc;
    @BindView(R.id.txt_time)
    TextView txtCouponTime;

    /**
     * Background of the back button, recoloured by onScroll; the cast needs that background to be
     * a GradientDrawable or it throws ClassCastException.
     */
    private GradientDrawable gradientDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy; onEvent only receives
        // messages while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // A login message repeats every request so follow and binding state load with the new
        // token.
        if (event.getMessage().equals("login")) {
            httpRequest();
        }
    }

    @Override
    protected void initUI() {

        // On API 21 and up the layout draws under a transparent status bar with dark status icons,
        // which is why the header starts transparent and fades in on scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0 全透明实现
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_pdd_details);
        // Must run after setContentView; every @BindView field is null until then.
        ButterKnife.bind(this);
        hh2.setText("惠选商城");
        webDetail.setWebChromeClient(new WebChromeClient());
        webDetail.setWebViewClient(new WebViewClient());
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();

        WebSettings webSettings = webDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Consuming every touch keeps the WebView from scrolling or reacting to taps, so the outer
        // scroll view handles all scrolling.
        webDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        // Requires a bundle extra "goods" that holds a PDDBean under the key "goods"; a missing
        // bundle throws NullPointerException before any view is filled.
        pddBean = (PDDBean) getIntent().getBundleExtra("goods").get("goods");
        mAcache = ACache.get(this);
        token = mAcache.getAsString("token");
        group_id = mAcache.getAsString("group_id");
        // Starts with the light back icon, matching what onScroll shows for scrollY below 10.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_while);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable, null, null, null);
        tvLeft.setVisibility(View.VISIBLE);
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();
        // group_id "3" or "4" hides and disables the VIP image; any other value, including null,
        // shows it.
        if (group_id != null && "3".equals(group_id)) {
            lll_vip.setVisibility(View.GONE);
            lll_vip.setEnabled(false);
        } else if (group_id != null && "4".equals(group_id)) {
            lll_vip.setVisibility(View.GONE);
            lll_vip.setEnabled(false);
        } else {
            lll_vip.setVisibility(View.VISIBLE);
            lll_vip.setEnabled(true);
        }
        tvTitle.setText("商品详情");
        homeBanner.setImageLoader(new BannerImageLoader());
        // Width and height are both the screen width, so the banner is square.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(BitmapUtils.getScreenWith(this), BitmapUtils.getScreenWith(this));
        homeBanner.setLayoutParams(layoutParams);
        homeBanner.setDelayTime(3000);
        // Binding the passed bean before the network returns shows prices at once;
        // getGoodsMsgRequest rebinds later with server data.
        bindData2Views(GoodsInfoHelper.parseGoodsInfo(pddBean));
        storeNameTv.setText(pddBean.getMall_name());
        // The span covers only index 0 to 1, so the 16dp icon replaces the first space and the
        // other three leave a gap before the name.
        spannableString = new SpannableString("    " + pddBean.getGoods_name());
        this.drawable = ContextCompat.getDrawable(this, R.drawable.ic_shop_pdd);
        this.drawable.setBounds(0, 0, DensityUtil.dp2px(16), DensityUtil.dp2px(16));
        ImageSpan imageSpan = new VerticalImageSpan(this.drawable);
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTv.setText(spannableString);
        title_share_tv.setText(spannableString);
        Glide.with(this).load(pddBean.getGoods_thumbnail_url()).dontAnimate().into(iv);
        // Only pull-to-refresh is used; each refresh runs httpRequest again.
        refreshLayout.setEnableLoadMore(false);
        httpRequest();
    }

    /**
     * 绑定商品数据
     *
     * @param goodsInfo
     */
    private void bindData2Views(GoodsInfo goodsInfo) {
        // ORing in the strike-through flag keeps the paint's existing flags.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        priceTv.setText("原价:¥" + goodsInfo.getOriginalPrice());
        afterCouponTv.setText("¥" + goodsInfo.getDiscountPrice());
        tvShare.setText("奖¥" + goodsInfo.getShareCommission());
        tv_for_share.setText("¥" + goodsInfo.getCoupon());
        txt_left5.setText("¥" + goodsInfo.getRebate());
        // coupon_discount is read as hundredths and must parse as a float, for example "500"
        // becomes 5.0; with a rebate of "1.2" txt_left shows "¥6.20" and txt_coupon shows the
        // integer part "5".
        if (!pddBean.getCoupon_discount().equals("") && !pddBean.getCoupon_discount().equals("0")) {
            txt_left.setText("¥" + df.format((Float.parseFloat(pddBean.getCoupon_discount()) / 100) + Float.parseFloat(goodsInfo.getRebate())));
            txt_coupon.setText(String.valueOf((int) (Float.parseFloat(pddBean.getCoupon_discount()) / 100)));
            // A value starting with "0." such as "0.5" keeps the amounts above but hides the
            // coupon panel and its validity dates.
            if (pddBean.getCoupon_discount().startsWith("0.")) {
                couponView.setVisibility(View.GONE);
            } else {
                // Start and end times are seconds since the epoch, multiplied by 1000 because Date
                // takes milliseconds; both must parse as long.
                String startTime = DateUtils.format_yyyy_MM_dd(new Date(Long.parseLong(pddBean.getCoupon_start_time()) * 1000));
                String endTime = DateUtils.format_yyyy_MM_dd(new Date(Long.parseLong(pddBean.getCoupon_end_time()) * 1000));
                txtCouponTime.setText(String.format("有效期: %s 至 %s", startTime, endTime));
                couponView.setVisibility(View.VISIBLE);
            }
        } else {
            // With an empty or "0" discount the coupon reads "¥0元" and both rebate fields show the
            // plain rebate.
            txt_coupon.setText("¥0元");
            txt_left.setText("¥" + goodsInfo.getRebate());
            txt_left5.setText("¥" + goodsInfo.getRebate());
            couponView.setVisibility(View.GONE);
        }
        storeSoldNum.setText("销量:" + pddBean.getSales_tip());
        after_coupon_share_tv.setText("¥" + goodsInfo.getDiscountPrice());
    }

    @Override
    protected void initListener() {
        // Each pull reruns all requests; the goods detail handler's onFinish ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                httpRequest();
            }
        });
        // mutate() gives this background its own state so the alpha change does not reach other
        // views sharing the same drawable.
        headView.getBackground().mutate().setAlpha(0);
        // The title starts fully transparent and becomes visible only once onScroll sees scrollY
        // of 10 or more.
        tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
        scrollView.setScrolListener(this);
        // Consuming touches on the share card stops taps from falling through to the page
        // underneath while the overlay is open.
        share_fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    @Override
    public void onScroll(int scrollY) {
        Drawable drawable;
        // Below 10 the light back icon and a hidden title suit the transparent header; from 10 on,
        // the dark icon and an opaque black title are used.
        if (scrollY < 10) {
            drawable = getResources().getDrawable(R.mipmap.icon_back_while);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
        }
        // Below 100 the header is transparent and the back button keeps its tinted background;
        // from 100 to 354 tempY = scrollY - 100 becomes the header alpha, and while tempY is at
        // most 88 the button alpha is 88 - tempY, so scrollY 150 gives header alpha 50 and button
        // alpha 38. At 355 and above the button turns fully transparent and the header keeps the
        // last alpha set.
        if (scrollY < 100) {
            headView.getBackground().mutate().setAlpha(0);
            gradientDrawable.setColor(Color.parseColor("#88000000"));
        } else if (scrollY >= 100 && scrollY < 355) {
            int tempY = scrollY - 100;
            if (tempY <= 88) {
                gradientDrawable.setColor(Color.argb(88 - scrollY + 100, 0, 0, 0));
            }
            headView.getBackground().mutate().setAlpha(tempY);
        } else {
            gradientDrawable.setColor(Color.parseColor("#00000000"));
        }
    }

    //添加足迹
    private void addFootList(String goods_id) {
        // Records the goods id with the method "pdd"; a success response is ignored, and a failure
        // toasts the raw response text.
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        params.put("goods_method", "pdd");
        HttpUtils.post("http://api.shop.example/app.php?c=UserFootprint&a=addFootprint", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
            }
        });
    }

    /**
     * Each id listed here is routed to this handler by ButterKnife; an id missing from the list
     * never reaches the switch.
     */
    @OnClick({R.id.view_zz, R.id.ll_home, com.tehuimai.tky.R.id.tv_left, R.id.copy_friends_btn, R.id.ll_right, com.tehuimai.tky.R.id.ll_vip, R.id.tv_finish, R.id.txt_finish, R.id.copy_taobao_btn, R.id.copy_friends_qq, R.id.copy_friends_cicle_btn, R.id.copy_friends_cicle_zone, R.id.commis, R.id.txt_left, R.id.txt_tobuy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.copy_friends_btn:
                // Login is checked through the token stored in SPUtils, not through the token
                // field read from ACache.
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    // Sharing needs the com.tencent.mm package; without it only a toast is shown
                    // and no analytics event is sent.
                    if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) { //检测是否安装微信客户端
                        T.showShort(this, "请安装微信客户端");
                        return;
                    }
                    // Renders the share card view into a bitmap and shares it; the second
                    // argument, 0 here and 1 in the next case, is the only difference between the
                    // two buttons.
                    WeChatUtils.shareImage(BitmapUtils.createViewBitmap(share_fl, this), 0, this);
                    JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                }
                break;
            case R.id.copy_friends_cicle_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) { //检测是否安装微信客户端
                        T.showShort(this, "请安装微信客户端");
                        return;
                    }
                    WeChatUtils.shareImage(BitmapUtils.createViewBitmap(share_fl, this), 1, this);
                    JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                }
                break;
            case R.id.copy_friends_cicle_zone:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    // This case and the next need the com.tencent.mobileqq package, and both save
                    // the rendered card to the gallery first.
                    if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                        T.showShort(this, "请安装QQ客户端");
                        return;
                    }
                    String path = ImgUtils.saveImageToGallery2(this, BitmapUtils.createViewBitmap(share_fl, this));
                    // An empty path means the image was not saved, so sharing stops with a failure
                    // toast.
                    if ("".equals(path)) {
                        T.showShort(this, "分享失败");
                        return;
                    }
                    QQShareUtil.shareImgToQQZONE(path, this, this);
                    JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                }
                break;
            case R.id.copy_friends_qq:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                        T.showShort(this, "请安装QQ客户端");
                        return;
                    }
                    String path = ImgUtils.saveImageToGallery2(this, BitmapUtils.createViewBitmap(share_fl, this));
                    if ("".equals(path)) {
                        T.showShort(this, "分享失败");
                        return;
                    }
                    QQShareUtil.shareImgToQQ(path, this, this);
                    JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                }
                break;
            case R.id.tv_finish:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    // An unbound user is sent to BindPdd with mobile_url; if mobile_url is still
                    // empty because the record link has not loaded, the share overlay opens
                    // anyway.
                    if (isBind == false && !"".equals(mobile_url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", mobile_url);
                        openActivity(BindPdd.class, bundle);
                        return;
                    }
                    // The overlay needs the dimming view, the share buttons and the share card all
                    // visible; txt_finish and view_zz hide the same three.
                    zz.setVisibility(View.VISIBLE);
                    llShare.setVisibility(View.VISIBLE);
                    share_fl.setVisibility(View.VISIBLE);
                }
                break;
            case com.tehuimai.tky.R.id.ll_vip:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    JsWebViewActivity.navigate(this, "会员中心", "http://api.shop.example/wap.php?c=User&a=level");
                }
                break;
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.ll_home:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and finishes the
                // activities above it instead of stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.txt_finish:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            case R.id.view_zz:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            case R.id.copy_taobao_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                } else {
                    // Saves the rendered share card to the gallery; a toast appears only when the
                    // save returns true.
                    if (ImgUtils.saveImageToGallery(this, BitmapUtils.createViewBitmap(share_fl, this))) {
                        T.showShort(this, "保存成功");
                    }
                }
                break;
            case R.id.ll_right:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                // Nothing happens while pddBean is null; otherwise isCollect decides whether this
                // tap follows or unfollows.
                if (isCollect) {
                    if (pddBean != null)
                        cancelCollectRequest(pddBean.getGoods_id());
                } else {
                    if (pddBean != null)
                        collectRequest(pddBean.getGoods_id());
                }
                break;
            case R.id.txt_left:
            case R.id.txt_tobuy:
            case R.id.commis: {
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                // Coupon entry points share the same gating as the share button: token first, then
                // binding, then the link.
                if (isBind == false && !"".equals(mobile_url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mobile_url);
                    openActivity(BindPdd.class, bundle);
                    return;
                }
                // With a link the coupon page opens in WebViewActivity; without one the toast
                // depends on whether the goods detail request is still running.
                if (pddLink != null && !"".equals(pddLink)) {
                    Intent intent1 = new Intent(this, WebViewActivity.class);
                    intent1.putExtra("title", "优惠券领取");
                    intent1.putExtra("url", pddLink);
                    startActivity(intent1);
                } else {
                    if (isLoad) {
                        T.showShort(this, "优惠券正在加载中！");
                    } else {
                        T.showShort(this, "该商品没有优惠券！");
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    private void getGoodsMsgRequest() {
        RequestParams params = new RequestParams();
        // Needs pddBean to be set, which initData does before the first call.
        params.put("goods_id", pddBean.getGoods_id());
        HttpUtils.post("http://api.shop.example/app.php?c=Pdd&a=getGoodsDetail", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Set here and cleared in onFinish, so the coupon toast can say the link is still
                // loading.
                isLoad = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                isLoad = false;
                // Guards the refresh call in case the views are no longer bound when the request
                // finishes.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Stops when the activity returned by getComeActivity is destroyed, so no views
                // are touched after the page closes.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    // Code 0 means success; any other code toasts the server's msg and leaves the
                    // current views as they are.
                    if (new JSONObject(responseString).getInt("code") == 0) {
                        JSONObject dataJson = new JSONObject(responseString).getJSONObject("data");
                        String levelType = dataJson.optString("level_type");
                        String levelDesc = dataJson.optString("level_desc");
                        Gson gson = new GsonBuilder().serializeNulls().create();
                        PDDBean bean = gson.fromJson(dataJson.optString("goods_details"),PDDBean.class);
                        // The server copy replaces the intent bean, so later taps and follow
                        // requests use the refreshed goods data.
                        pddBean = bean;
                        GoodsInfo mGoodsInfo = GoodsInfoHelper.parseGoodsInfo(bean);
                        bindData2Views(mGoodsInfo);
                        // Level type "1" shows the description and the highest rebate, "2" shows
                        // the description with an empty amount, and any other value leaves both
                        // views unchanged.
                        if ("1".equals(levelType)) {
                            tvLevelDesc.setText(levelDesc);
                            tv_num.setText(String.format("￥%s", mGoodsInfo.getRebateHighest()));
                        } else if ("2".equals(levelType)) {
                            tvLevelDesc.setText(levelDesc);
                            tv_num.setText("");
                        }
                        // A missing goods_details or goods_gallery_urls throws JSONException,
                        // which skips everything below, including the QR code and pddLink.
                        JSONArray goodsGallery = dataJson.getJSONObject("goods_details").getJSONArray("goods_gallery_urls");
                        //轮播图
                        List<String> bannerList = new ArrayList<>();
                        String content = "<div>";
                        if (goodsGallery != null && goodsGallery.length() > 0) {
                            // Only the first five images go to the banner, while every image is
                            // added to the HTML, so seven gallery URLs give five banner slides and
                            // seven stacked images.
                            for (int i = 0; i < goodsGallery.length(); i++) {
                                if (i < 5) {
                                    bannerList.add(goodsGallery.getString(i));
                                }
                                content += "<img src='" + goodsGallery.getString(i) + "' style='width: 100%;'>";
                            }
                        } else {
                            // With no gallery, the thumbnail alone fills both the banner and the
                            // HTML.
                            bannerList.add(dataJson.getJSONObject("goods_details").getString("goods_thumbnail_url"));
                            content = "<div><img src='" + dataJson.getJSONObject("goods_details").getString("goods_thumbnail_url") + "' style='width: 100%;'>";
                        }
                        content += "</div>";
                        // A null base URL loads the generated HTML as plain data; each image
                        // stretches to 100% width.
                        webDetail.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        homeBanner.update(bannerList);
                        homeBanner.start();
                        // The description is parsed and set but kept hidden.
                        txtDesc.setText(Html.fromHtml(dataJson.getJSONObject("goods_details").getString("goods_desc")));
                        txtDesc.setVisibility(View.GONE);
                        JSONArray urlListArray = dataJson.getJSONArray("url_list");
                        // The QR code and pddLink both come from the first url_list entry; an
                        // empty url_list throws JSONException before pddLink is set.
                        erweima_tv.setImageBitmap(ZxingUtils.createBitmap(urlListArray.getJSONObject(0).getString("we_app_web_view_short_url")));
                        pddLink = urlListArray.getJSONObject(0).getString("mobile_short_url");
                        isLoad = false;
                    } else {
                        T.showShort(PddDetailsActivity.this, new JSONObject(responseString).getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void isCollectRequest(String goods_id) {
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        // The typed handler parses the body into Response<IsCollectBean> before onSuccess is
        // called.
        HttpUtils.post("http://api.shop.example/app.php?c=PddCollect&a=is_collect", params, new onOKJsonHttpResponseHandler<IsCollectBean>(new TypeToken<Response<IsCollectBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int code, Response<IsCollectBean> response) {
                if (response.isSuccess()) {
                    String is_collect = response.getData().getIs_collect();
                    // Only "Y" and "N" change the state; any other value leaves isCollect and the
                    // button as they were.
                    if ("Y".equals(is_collect)) {
                        isCollect = true;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(PddDetailsActivity.this), null, null);
                        llRight.setText("已关注");
                    } else if ("N".equals(is_collect)) {
                        isCollect = false;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(PddDetailsActivity.this), null, null);
                        llRight.setText("关注");
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void collectRequest(String goods_id) {
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        HttpUtils.post("http://api.shop.example/app.php?c=PddCollect&a=collect", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The loading dialog covers the whole request and is closed in onFinish whether it
                // succeeds or fails.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    // optInt gives 0 when "code" is absent, so a body without a code counts as
                    // success.
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // Only a successful response flips isCollect and the button, so a failed
                    // follow leaves the previous state shown.
                    if (code == 0) {
                        isCollect = true;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(PddDetailsActivity.this), null, null);
                        llRight.setText("已关注");
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void cancelCollectRequest(String goods_id) {
        RequestParams params = new RequestParams();
        params.put("goods_id", goods_id);
        HttpUtils.post("http://api.shop.example/app.php?c=PddCollect&a=cancelCollect", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Mirrors collectRequest: dialog for the whole request, and state flips to
                // unfollowed only on code 0.
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    // As in collectRequest, a missing code reads as 0 here and counts as success.
                    if (code == 0) {
                        isCollect = false;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(PddDetailsActivity.this), null, null);
                        llRight.setText("关注");
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getRecpderLink() {
        // Sends no parameters; a failure is only logged and mobile_url stays as it was.
        HttpUtils.post("http://api.shop.example/app.php?c=Pdd&a=getRecordLink", new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + responseString);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);
                    int code = jsonObject.optInt("code");
                    String msg = jsonObject.optString("msg");
                    if (code == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // optString returns an empty string when the key is missing, which leaves
                        // binding gating off in onViewClicked.
                        mobile_url = dataObj.optString("mobile_url");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 检查是否绑定拼多多
     */
    private void whetherBindingPdd() {
        // Uses OkHttp directly rather than HttpUtils.post, with the stored token sent explicitly
        // as a form field.
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder().add("token", SPUtils.getStringData(this, "token", "")).build();
        final Request request = HttpUtils.getRequest("http://api.shop.example/app.php?c=Pdd&a=whetherBindingPdd", formBody);
        Call call = client.newCall(request);
        // OkHttp runs enqueue callbacks on a background thread, so isBind is written from there
        // and not from the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Reads the whole response body as text; a missing "code" or "data" key throws
                // JSONException and leaves isBind unchanged.
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String code1 = jsonObject.getString("code");
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String is_binding = dataObj.optString("is_binding");
                    // Only "Y" sets isBind; any other value leaves the previous value, so a user
                    // once seen as bound stays bound for this page.
                    if ("Y".equals(is_binding)) {
                        isBind = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 网络请求
     */
    private void httpRequest() {
        // The requests run concurrently and their callbacks can arrive in any order; the two that
        // need a token are started only when one is stored.
        getRecpderLink();
        getGoodsMsgRequest();
        if (!TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
            isCollectRequest("" + pddBean.getGoods_id());
            whetherBindingPdd();
        }
    }

    /**
     * The share callbacks are empty, so the result of a share reports nothing back to this page.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }
}
