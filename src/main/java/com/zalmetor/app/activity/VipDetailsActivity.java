/*
 * Shows one VIP goods item. The item passed in the intent fills the title, prices and share card
 * at once. getGoodsMsgRequest then reloads the details from the server and refills the prices,
 * commission text, coupon box, banner, QR code and an HTML image list in the WebView.
 * Pull-to-refresh, a "login" EventBus message and ReceiverIsLoginMessage all lead back to
 * httpRequest, which also asks for the follow state when a token is stored. The isCollect flag,
 * set by the three follow requests, decides whether a tap on the follow button adds or cancels,
 * and the share buttons render the share_fl card to a bitmap for WeChat, QQ or the gallery.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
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
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.VIPBean;
import com.zalmetor.app.common.ACache;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MyScrollView.OnScrollListener so initListener can register it on scrollView for the
 * header fade, and IUiListener so it can be handed to QQShareUtil as the share callback.
 */
public class VipDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener, IUiListener {

    @BindView(com.tehuimai.tky.R.id.iv)
    ImageView iv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.hh2)
    TextView hh2;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn; //微信朋友圈
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(com.tehuimai.tky.R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(com.tehuimai.tky.R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(com.tehuimai.tky.R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(com.tehuimai.tky.R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.tv_for_share1)
    TextView tv_for_share1;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(com.tehuimai.tky.R.id.erweima_tv)
    ImageView erweima_tv;
    /**
     * Card rendered to a bitmap by every share and save button. It is shown together with the mask
     * zz and llShare, and its touch listener swallows taps while it is visible.
     */
    @BindView(com.tehuimai.tky.R.id.share_fl)
    FrameLayout share_fl;
    /**
     * Hidden and disabled in initData when the cached group_id is "3" or "4", and shown otherwise.
     */
    @BindView(R.id.lll_vip)
    ImageView lll_vip;
    /**
     * Follow button. Its top drawable and text swap between followed and unfollowed only after a
     * follow request succeeds.
     */
    @BindView(R.id.ll_right)
    TextView llRight;
    /**
     * Filled with level_desc from the detail reply when level_type is "1" or "2".
     */
    @BindView(R.id.temp)
    TextView tvLevelDesc;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_finish)
    View tvFinish;
    @BindView(R.id.txt_finish)
    TextView txtFinish;
    @BindView(R.id.yhj_box)
    View yhj_box;
    @BindView(R.id.txt_desc)
    TextView txtDesc;

    //优惠券
    @BindView(R.id.commis)
    View couponView;
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.txt_time)
    TextView txtCouponTime;

    @BindView(R.id.v_line)
    View vLine;
    /**
     * Mask shown under the share panel; tapping it hides the panel again.
     */
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.txt_left5)
    TextView txt_left5;

    /**
     * VIP icon that the ImageSpan in initData places in front of the goods name.
     */
    Drawable drawable;

    SpannableString spannableString;

    /**
     * Goods passed in the intent. Its goods id drives every request, and server replies never
     * replace it, because onSuccess parses into a local of the same name.
     */
    private VIPBean vipBean;

    /**
     * Read from ACache in initData; the login checks in onViewClicked and httpRequest read the
     * "token" from SPUtils.
     */
    String token;

    private ACache acache;

    /**
     * Follow state from the last successful follow request. A tap on llRight reads it to choose
     * between collect and cancel; it starts false.
     */
    private boolean isCollect = false;

    /**
     * Background of tvLeft, which onScroll recolours so that its dark fill fades out while the
     * header fades in.
     */
    private GradientDrawable gradientDrawable;

    /**
     * Cached group id read in initData and only compared against "3" and "4".
     */
    String group_id;

    DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Coupon page URL taken from zg_url in the detail reply. It is empty until then, and may
     * become null if the reply lacks the key; the click handler checks for both.
     */
    private String vipLink = "";

    /**
     * Set true once a detail reply has been handled to its end, so that an empty vipLink can mean
     * either "still loading" or "no coupon".
     */
    private boolean isLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it, onEvent never receives the login
        // message.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Destroys the WebView so its resources go with the activity; no code may touch webDetail
        // after this.
        webDetail.destroy();
        webDetail = null;
    }

    /**
     * The QQ share passes this activity as its listener; its result is ignored here, and onError
     * and onCancel are likewise empty.
     */
    @Override
    public void onComplete(Object o) {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    // 接收登陆消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the "login" message is handled. The reload then also fetches the follow state,
        // which httpRequest asks for only once a token is stored.
        if (event.getMessage().equals("login")) {
            httpRequest();
        }
    }

    @Override
    protected void initUI() {
        // Lets the layout draw under a transparent status bar; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // only takes effect from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_vip_details);
        // Binding must come before any use of the annotated fields, here and in initData and
        // initListener.
        ButterKnife.bind(this);
        // With a WebViewClient set, loads stay inside this WebView instead of being handed to a
        // browser.
        webDetail.setWebChromeClient(new WebChromeClient());
        webDetail.setWebViewClient(new WebViewClient());
        // Captured here so onScroll can recolour the back button background directly.
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();
        WebSettings settings = webDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport with overview mode fits the page to the view width, so the 100%-wide
        // images built in getGoodsMsgRequest fill it.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);  //禁止缩放
        settings.setBuiltInZoomControls(false);  //关闭内置缩放控件
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);  //隐藏缩放按钮

        // Consuming every touch means the WebView itself never scrolls, zooms or reacts to taps;
        // it only shows the stacked images.
        webDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;  //拦截WebView的触摸事件
            }
        });

        hh2.setText("好物购");
    }

    @Override
    protected void initData() {
        // Precondition: the caller puts a VIPBean under the key "goods" inside a bundle extra that
        // is also named "goods".
        vipBean = (VIPBean) getIntent().getBundleExtra("goods").get("goods");
        acache = ACache.get(this);
        // The token and group id come from the ACache store.
        token = acache.getAsString("token");
        group_id = acache.getAsString("group_id");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_while);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable,null,null,null);
        tvLeft.setVisibility(View.VISIBLE);
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();
        // Both sides check group_id for null before comparing, and && binds tighter than ||, so
        // this means "3" or "4". For example, "4" hides and disables the VIP entry, while null or
        // "2" shows it.
        if (group_id != null && "3".equals(group_id) || group_id != null && "4".equals(group_id)) {
            lll_vip.setVisibility(View.GONE);
            lll_vip.setEnabled(false);
        } else {
            lll_vip.setVisibility(View.VISIBLE);
            lll_vip.setEnabled(true);
        }
        tvTitle.setText("商品详情");
        homeBanner.setImageLoader(new BannerImageLoader());
        // The banner is made square, with both sides equal to the screen width; a 1080-pixel-wide
        // screen gives 1080 by 1080.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(BitmapUtils.getScreenWith(this), BitmapUtils.getScreenWith(this));
        homeBanner.setLayoutParams(linearParams);
        //设置播放时间间隔
        homeBanner.setDelayTime(3000);

        titleTv.setText(vipBean.getGoodsName());
        // Any exception while reading storeName, such as a missing storeInfo, leaves the store
        // name blank instead of stopping setup.
        try {
            storeNameTv.setText(vipBean.storeInfo.getString("storeName"));
        } catch (Exception e) {
            storeNameTv.setText("");
        }

        // The discount is vipPrice / marketPrice times ten, shown with one decimal: vipPrice "45"
        // and marketPrice "50" give 0.9, which shows as "9.0折". Both strings must parse as
        // numbers.
        Double beijing = (Double.parseDouble(vipBean.getVipPrice()) / Double.parseDouble(vipBean.getMarketPrice()));
        tv_for_share1.setText( String.format("%.1f", beijing * 10) + "折");
        tv_for_share1.setVisibility(View.VISIBLE);

        //隐藏优惠券
        yhj_box.setVisibility(View.GONE);
        // An empty discount writes zero into txt_left and txt_coupon; bindData2Views, called just
        // below, overwrites txt_left again with the buy commission.
        if (vipBean.getDiscount().equals("")) {
            txt_left.setText("¥0元");
            txt_coupon.setText("0");
        }
        couponView.setVisibility(View.GONE);
        // Fills the prices from the intent data at once; getGoodsMsgRequest calls bindData2Views
        // again with the server data.
        bindData2Views(GoodsInfoHelper.parseGoodsInfo(vipBean));

        storeSoldNum.setText("");
        // The four leading spaces make room for the icon. The ImageSpan covers only the first
        // character, leaving three spaces before the name, and this spanned text replaces the
        // plain title set above on both the page and the share card.
        spannableString = new SpannableString("    " + vipBean.getGoodsName());
        //创建一个 ImageSpan 对象
        this.drawable = ContextCompat.getDrawable(this, R.drawable.ic_shop_vip);
        this.drawable.setBounds(0, 0, DensityUtil.dp2px(16), DensityUtil.dp2px(16));
        ImageSpan imageSpan = new VerticalImageSpan(this.drawable);
        //用这个对象代替字符串
        spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //将生成的 SpannableString 添加到控件
        titleTv.setText(spannableString);
        title_share_tv.setText(spannableString);
        // Glide loads the thumbnail into iv without its change animation.
        Glide.with(this).load(vipBean.getGoodsThumbUrl()).dontAnimate().into(iv);
        // Only pull-to-refresh is used; load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        // First load. Later loads come from refresh, login events and ReceiverIsLoginMessage.
        httpRequest();
    }

    /**
     * Writes one GoodsInfo into the price, reward, commission and share card labels. It is called
     * first with the intent's goods and again for each server reply, and each call overwrites all
     * of these labels.
     */
    private void bindData2Views(GoodsInfo goodsInfo) {
        // ORs the strike-through flag into the existing paint flags, so any other flags on the
        // paint are kept.
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        priceTv.setText("原价:¥" + goodsInfo.getOriginalPrice());
        afterCouponTv.setText("¥" + goodsInfo.getDiscountPrice());
        tvShare.setText("奖¥" + goodsInfo.getRebate());
        txt_left5.setText("¥" + goodsInfo.getShareCommission());  //赚
        txt_left.setText("¥" + goodsInfo.getBuyCommission());  //赚
        after_coupon_share_tv.setText("¥" + goodsInfo.getDiscountPrice());  //现
        tv_for_share.setText(goodsInfo.getCoupon() + "元券"); //券
    }

    @Override
    protected void initListener() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                httpRequest();
            }
        });
        // The header starts fully transparent and the title invisible; onScroll fades them in.
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views that share the same background resource.
        headView.getBackground().mutate().setAlpha(0);
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        scrollView.setScrolListener(this);
        // Touches on the share card are consumed, so they do not reach the views below it while
        // the panel is open.
        share_fl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * The detail is always requested. The follow state is requested only when SPUtils holds a
     * non-empty token, and the goods id is joined with "" so a String is passed.
     */
    private void httpRequest() {
        getGoodsMsgRequest();
        if (!TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
            isCollectRequest(vipBean.getGoodsId() + "");
        }
    }

    // 将商品添加到足迹
    private void addFootList(String goodId) {
        // Records the goods in the footprint list with goods_method "vip". A failure shows the raw
        // response text as a toast, and success is ignored.
        RequestParams map = new RequestParams();
        map.put("goods_id", goodId);
        map.put("goods_method", "vip");
        HttpUtils.post("http://api.shop.example/app.php?c=UserFootprint&a=addFootprint", map, new TextHttpResponseHandler() {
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


    @Override
    public void onScroll(int scrollY) {
        //滚动渐变
        if (scrollY < 10) {
            // Below 10 the back button uses the white icon and the title is transparent; from 10
            // up it uses the other icon and the title is fully opaque.
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_while);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable,null,null,null);
            tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable,null,null,null);
            tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
        }
        if (scrollY < 100) // 头部背景透明
        {
            // Below 100 the header stays transparent and the back button fill is reset to its
            // starting colour.
            headView.getBackground().mutate().setAlpha(0);
            gradientDrawable.setColor(Color.parseColor("#88000000"));
        } else if (scrollY >= 100 && scrollY < 355) {
            // In the 100 to 354 band, the offset minus 100 (0 to 254) becomes the header alpha,
            // and while that value is at most 88 the fill alpha is 88 minus it. Examples: scrollY
            // 150 gives 50, so header alpha 50 and fill argb(38,0,0,0); scrollY 250 gives 150, so
            // header alpha 150 and the fill keeps its last colour.
            scrollY = scrollY - 100;
            if (scrollY <= 88) {
                gradientDrawable.setColor(Color.argb(88 - scrollY, 0, 0, 0));
            }
            headView.getBackground().mutate().setAlpha(scrollY);
        } else {
            // From 355 up, the back button fill is fully transparent and the header alpha is not
            // touched.
            gradientDrawable.setColor(Color.parseColor("#00000000"));
        }
    }

    @Override
    protected void ReceiverIsLoginMessage() {
        super.ReceiverIsLoginMessage();
        // After one second, autoRefresh starts the refresh listener set in initListener, which
        // calls httpRequest. The check skips this if refreshLayout is null when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }, 1000);
    }

    @OnClick({R.id.txt_tobuy, R.id.txt_left, R.id.commis, R.id.txt_finish, R.id.tv_finish, R.id.view_zz, R.id.ll_home, com.tehuimai.tky.R.id.tv_left,com.tehuimai.tky.R.id.ll_vip,R.id.ll_right,
            R.id.copy_friends_btn, R.id.copy_friends_qq, R.id.copy_friends_cicle_btn, R.id.copy_friends_cicle_zone, R.id.copy_taobao_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commis:
            case R.id.txt_left:
            case R.id.txt_tobuy:
                // The coupon buttons require a token. With a vipLink they open it in
                // WebViewActivity; otherwise isLoad chooses between the still-loading toast and
                // the no-coupon toast.
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                if (vipLink != null && ! "".equals(vipLink)){
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title","优惠券领取");
                    intent.putExtra("url", vipLink);  //传递参数
                    startActivity(intent);
                }else{
                    if (!isLoad){
                        T.showShort(this,"优惠券正在加载中！");
                    }else{
                        T.showShort(this,"该商品没有优惠券！");
                        return;
                    }
                }
                break;
            case R.id.ll_home:
                // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and finishes the
                // activities above it, instead of stacking a new one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case com.tehuimai.tky.R.id.ll_vip:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                JsWebViewActivity.navigate(this, "会员中心", "http://api.shop.example/wap.php?c=User&a=level");
                break;
            case R.id.ll_right:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                // isCollect chooses the request; the button only changes when the server reply
                // reports success.
                if (isCollect) {
                    if (null != vipBean) {
                        cancelCollectRequest(vipBean.getGoodsId());
                    }
                } else {
                    if (null != vipBean) {
                        collectRequest(vipBean.getGoodsId());
                    }
                }
                break;
            case R.id.tv_finish:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                // Opening the share panel shows the mask, the button row and the card together;
                // txt_finish and view_zz hide all three.
                zz.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                share_fl.setVisibility(View.VISIBLE);
                break;
            case R.id.txt_finish:
            case R.id.view_zz:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            case R.id.copy_friends_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                // Renders share_fl to a bitmap and shares it with type 0; the moments button below
                // uses type 1. Each tap that gets this far also counts a "pdd_share_goods" event.
                WeChatUtils.shareImage(BitmapUtils.createViewBitmap(share_fl,this),0,this);
                JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                break;
            case R.id.copy_friends_cicle_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mm")) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                WeChatUtils.shareImage(BitmapUtils.createViewBitmap(share_fl,this),1,this);
                JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                break;
            case R.id.copy_friends_cicle_zone:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                    T.showShort(this, "请安装QQ客户端");
                    return;
                }
                // shareImgToQQZONE takes a file path, so the card is first saved to the gallery.
                // An empty path from saveImageToGallery2 means the save failed, and sharing stops
                // with a toast.
                String path = ImgUtils.saveImageToGallery2(this, BitmapUtils.createViewBitmap(share_fl,this));
                if ("".equals(path)){
                    T.showShort(this,"分享失败");
                    return;
                }
                QQShareUtil.shareImgToQQZONE(path, VipDetailsActivity.this, this);
                JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                break;
            case R.id.copy_friends_qq:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(this, "com.tencent.mobileqq")) {
                    T.showShort(this, "请安装QQ客户端");
                    return;
                }
                String path2 = ImgUtils.saveImageToGallery2(this, BitmapUtils.createViewBitmap(share_fl,this));
                if ("".equals(path2)){
                    T.showShort(this,"分享失败");
                    return;
                }
                QQShareUtil.shareImgToQQ(path2, VipDetailsActivity.this, this);
                JAnalyticsInterface.onEvent(this, new CountEvent("pdd_share_goods"));
                break;
            case R.id.copy_taobao_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", ""))) {
                    gotoLogin();
                    return;
                }
                // Only saves the card to the gallery; the toast appears only when
                // saveImageToGallery reports success.
                if (ImgUtils.saveImageToGallery(this, BitmapUtils.createViewBitmap(share_fl,this))){
                    T.showShort(this,"保存成功");
                }
                break;
        }
    }

    // 商品详情
    private void getGoodsMsgRequest() {
        RequestParams map = new RequestParams();
        // Always posts the id of the intent's goods, because the vipBean field is assigned only in
        // initData.
        map.put("goods_id", vipBean.getGoodsId());

        HttpUtils.post("http://api.shop.example/app.php?c=Vip&a=getGoodsDetail", map, new TextHttpResponseHandler() {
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
                // Ends the refresh animation after both success and failure.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // Skips all view updates when getComeActivity() reports itself destroyed, so a
                // late reply does not touch torn-down views.
                if (getComeActivity().isDestroyed()) {
                    return;
                }
                try {
                    JSONObject jsStr = new JSONObject();
                    jsStr = JSONObject.parseObject(responseString);
                    int code = jsStr.getIntValue("code");
                    // Only code 0 is processed; any other code shows the server's msg.
                    if (code == 0) {
                        JSONObject dataObj = jsStr.getJSONObject("data");
                        // A missing data object or an empty list returns without updating
                        // anything, so isLoad stays false.
                        JSONArray data = dataObj == null ? null : dataObj.getJSONArray("list");
                        if (data == null || data.isEmpty()) {
                            return;
                        }
                        final JSONObject goodsDetail = data.getJSONObject(0);
                        GsonBuilder gsonb = new GsonBuilder();
                        Gson gson = gsonb.serializeNulls().create();
                        // Parsed with nulls serialized into a local VIPBean that shadows the
                        // field, so only the views take the new values.
                        VIPBean vipBean = gson.fromJson(goodsDetail.toJSONString(), VIPBean.class);
                        String level_type = goodsDetail.getString("level_type");
                        String level_desc = goodsDetail.getString("level_desc");
                        // level_type "1" shows level_desc with the VIP buy commission, for example
                        // "￥3.5". "2" shows the text and clears the amount. Any other value leaves
                        // both labels as they were.
                        if ("1".equals(level_type)) {
                            tvLevelDesc.setText(level_desc);
                            tv_num.setText(String.format("￥%s", vipBean.getBuy_commission_vip()));
                        } else if ("2".equals(level_type)) {
                            tvLevelDesc.setText(level_desc);
                            tv_num.setText("");
                        }
                        bindData2Views(GoodsInfoHelper.parseGoodsInfo(vipBean));
                        JSONObject coupon_info = null;
                        // Any exception while reading coupon_info is printed, and the reply is
                        // then treated as having no coupon.
                        try {
                            coupon_info = goodsDetail.getJSONObject("coupon_info");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (coupon_info == null || coupon_info.isEmpty()) {
                            txt_coupon.setText("0");
                            couponView.setVisibility(View.GONE);
                        } else {
                            // The amount is shown cut to an int, so 5.8 shows as "5". The start
                            // and end times are Unix seconds, multiplied by 1000 for the
                            // milliseconds that Date expects.
                            double couponJb = coupon_info.getDouble("coupon_amount");
                            if (couponJb <= 0) {
                                couponView.setVisibility(View.GONE);
                            } else {
                                //有优惠券
                                couponView.setVisibility(View.VISIBLE);
                                txt_coupon.setText(String.valueOf((int) couponJb));
                                // Both dates use the yyyy_MM_dd formatter from DateUtils and fill
                                // the validity line.
                                String startTime = DateUtils.format_yyyy_MM_dd(new Date(coupon_info.getLong("coupon_start_time") * 1000L));
                                String endTime = DateUtils.format_yyyy_MM_dd(new Date(coupon_info.getLong("coupon_end_time") * 1000L));
                                txtCouponTime.setText(String.format("有效期: %s 至 %s", startTime, endTime));
                            }
                        }

                        JSONArray goodsCarouselPictures = goodsDetail.getJSONArray("goodsCarouselPictures");
                        Object[] goodsCarouselPicturesArr = goodsCarouselPictures.toArray();
                        List<String> goodsThumbUrls = new ArrayList<>();
                        // At most the first five carousel pictures go to the banner: eight
                        // pictures give five, and three give three.
                        int goodsThumbUrlsLength = goodsCarouselPicturesArr.length < 5 ? goodsCarouselPicturesArr.length : 5;
                        for (int i = 0; i < goodsThumbUrlsLength; i++) {
                            goodsThumbUrls.add(goodsCarouselPicturesArr[i].toString());
                        }
                        homeBanner.update(goodsThumbUrls);
                        homeBanner.start();
                        //二维码
                        erweima_tv.setImageBitmap(ZxingUtils.createBitmap(goodsDetail.getString("share_url")));
                        //拼接详情图片
                        JSONArray goodsDetailPictures = goodsDetail.getJSONArray("goodsDetailPictures");
                        // Each detail picture URL is HTML-escaped, so a quote inside it cannot
                        // close the src attribute, and becomes a full-width img inside one div.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("<div>");
                        for (int i = 0; i < goodsDetailPictures.size(); i++) {
                            stringBuilder.append("<img src='").append(TextUtils.htmlEncode(goodsDetailPictures.getString(i))).
                                    append("' style='width: 100%;'>");
                        }
                        stringBuilder.append("</div>");
                        // vipLink and isLoad are set only here, after the earlier steps of this
                        // reply went through; an exception earlier in this block leaves both
                        // unchanged.
                        vipLink = goodsDetail.getString("zg_url");
                        isLoad = true;
                        // Loads the markup as an in-memory page; each image then loads from its
                        // own URL.
                        webDetail.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8", null);
                    } else {
                        T.showShort(VipDetailsActivity.this, jsStr.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //判断商品是否已被收藏
    private void isCollectRequest(String goodsId) {
        // Asks whether the intent's goods is already followed; this is only called when a token is
        // stored.
        RequestParams map = new RequestParams();
        map.put("goods_id", goodsId);

        HttpUtils.post("http://api.shop.example/" +
                        "app.php?c=VipCollect&a=is_collect",
                map, new onOKJsonHttpResponseHandler<IsCollectBean>(new TypeToken<Response<IsCollectBean>>() {
                }) {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onSuccess(int statusCode, Response<IsCollectBean> response) {
                        if (response.isSuccess()) {
                            String isCollectStr = response.getData().getIs_collect();
                            // Only "Y" and "N" change the state; any other value leaves isCollect
                            // and the button as they were. A response that is not a success shows
                            // its msg.
                            if ("Y".equals(isCollectStr)) {
                                isCollect = true;
                                llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(VipDetailsActivity.this), null, null);
                                llRight.setText("已关注");
                            } else if ("N".equals(isCollectStr)) {
                                isCollect = false;
                                llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(VipDetailsActivity.this), null, null);
                                llRight.setText("关注");
                            }
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        showToast(responseString);
                    }
                });
    }

    //添加收藏商品
    private void collectRequest(String goodsId) {
        // The loading dialog covers the request from onStart to onFinish. On code 0 the button
        // switches to followed; otherwise the server's msg is shown.
        RequestParams map = new RequestParams();
        map.put("goods_id", goodsId);

        HttpUtils.post("http://api.shop.example/" +
                        "app.php?c=VipCollect&a=collect",
                map, new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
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
                            JSONObject jsStr = new JSONObject();
                            jsStr = JSONObject.parseObject(responseString);
                            int code = jsStr.getInteger("code");
                            String msg = jsStr.getString("msg");
                            if (code == 0) {
                                isCollect = true;
                                llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(VipDetailsActivity.this), null, null);
                                llRight.setText("已关注");
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        showToast(responseString);
                    }
                });
    }

    private void cancelCollectRequest(String goodsId) {
        // Works the same way as collectRequest: on code 0, isCollect becomes false and the button
        // returns to unfollowed.
        RequestParams map = new RequestParams();
        map.put("goods_id", goodsId);

        HttpUtils.post("http://api.shop.example/" +
                        "app.php?c=VipCollect&a=cancelCollect",
                map, new TextHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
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
                            JSONObject jsStr = new JSONObject();
                            jsStr = JSONObject.parseObject(responseString);
                            int code = jsStr.getIntValue("code");
                            String msg = jsStr.getString("msg");
                            if (code == 0) {
                                isCollect = false;
                                llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(VipDetailsActivity.this), null, null);
                                llRight.setText("关注");
                            } else {
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        showToast(responseString);
                    }
                });
    }
}
