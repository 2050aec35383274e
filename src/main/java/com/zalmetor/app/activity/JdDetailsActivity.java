/*
 * Shows the detail page for one JD goods item passed in through the launching intent, and lets a
 * logged-in user buy it, follow it, or share a generated poster. initData fills the header,
 * banner, price, commission and coupon views from the GoodsResp, then httpRequest runs three
 * independent requests: a promotion short link, a commission level and a follow state. The short
 * link is stored in pddLink, turned into a QR code on the share card, and later opened by the buy
 * buttons. Handlers carry results back to the main thread from the JavaScript bridge and the HTTP
 * callbacks, and onScroll fades the title bar in as the page scrolls.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.Coupon;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.GroupListBean;
import com.zalmetor.app.bean.IsCollectBean;
import com.zalmetor.app.bean.JDLevelGoodsBean;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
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

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that works as the scroll listener for its own MyScrollView and as the QQ share callback
 * target passed to QQShareUtil; views are injected by ButterKnife and stay null until initUI binds
 * them.
 */
public class JdDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener, IUiListener
{

    @BindView(R.id.bg_head2)
    LinearLayout headView;
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tvLeft;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    /**
     * Background of the back button, cast in initData and recoloured in onScroll so the button's
     * dark circle fades out as the header fades in.
     */
    private GradientDrawable gradientDrawable;

    @BindView(R.id.ll_right)
    TextView llRight;

    @BindView(com.tehuimai.tky.R.id.homeBanner)
    Banner homeBanner;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.store_name_tv)
    TextView storeNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.after_coupon_tv)
    TextView afterCouponTv;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.store_sold_num)
    TextView storeSoldNum;
    @BindView(R.id.hh)
    TextView hh;
    @BindView(R.id.hh2)
    TextView hh2;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.commis)
    View couponView;
    @BindView(R.id.txt_coupon)
    TextView txt_coupon;
    @BindView(R.id.txt_time)
    TextView txtCouponTime;
    @BindView(R.id.web_detail)
    WebView webDetail;
    @BindView(R.id.web_detail2)
    TextView webDetail2;
    @BindView(R.id.copy_friends_btn)
    TextView copyFriendsBtn;
    @BindView(R.id.copy_friends_cicle_btn)
    TextView copyFriendsCicleBtn;
    @BindView(R.id.copy_taobao_btn)
    TextView copyTaobaoBtn;
    @BindView(R.id.tv_finish)
    View tvFinish;
    @BindView(R.id.txt_finish)
    TextView txtFinish;

    @BindView(R.id.lll_vip)
    ImageView lll_vip;

    @BindView(R.id.temp)
    TextView tvLevelDesc;

    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Single click dispatcher for every bound button. Most actions first require a non-empty
     * "token" in SPUtils and send the user to login otherwise, so a guest can only go back, go
     * home or close the share panel.
     */
    @OnClick({R.id.commis,R.id.tv_finish,R.id.txt_tobuy,R.id.txt_left,R.id.ll_home, R.id.ll_right,R.id.txt_finish,R.id.view_zz,com.tehuimai.tky.R.id.tv_left
            ,R.id.copy_friends_btn,R.id.copy_friends_cicle_btn,R.id.copy_taobao_btn,R.id.copy_friends_cicle_zone,R.id.copy_friends_qq
            ,com.tehuimai.tky.R.id.ll_vip})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case com.tehuimai.tky.R.id.ll_vip:
                // An empty or missing token means the user is logged out; gotoLogin is called and
                // nothing else runs for this click.
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", "")))
                {
                    gotoLogin();
                    return;
                }
                // Opens the membership level page in the in-app JavaScript-enabled web view.
                JsWebViewActivity.navigate(this, "会员中心","http://api.shop.example/wap.php?c=User&a=level");
                break;
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.ll_right:
                if (TextUtils.isEmpty(SPUtils.getStringData(this, "token", "")))
                {
                    gotoLogin();
                    return;
                }
                // isCollect holds the last follow state reported by the server, so the same button
                // either cancels or adds the follow; with no goods bean loaded the click does
                // nothing.
                if (isCollect){
                    if (jdBean!=null){
                        cancelCollectRequest(jdBean.getSkuId()+"");
                    }
                }else {
                    if (jdBean!=null){
                        collectRequest(jdBean.getSkuId()+"");
                    }
                }
                break;
            // Closing the share panel hides the dim layer, the button row and the poster card
            // together so no part is left on screen.
            case R.id.txt_finish:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            case R.id.ll_home:
                Intent intent=new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and drops
                // the activities above it instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;
            case R.id.view_zz:
                zz.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                share_fl.setVisibility(View.GONE);
                break;
            // Opens the share panel: the dim layer, the poster card share_fl and the row of share
            // buttons all become visible.
            case R.id.tv_finish:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                zz.setVisibility(View.VISIBLE);
                llShare.setVisibility(View.VISIBLE);
                share_fl.setVisibility(View.VISIBLE);
                break;
            case R.id.copy_friends_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(JdDetailsActivity.this,"com.tencent.mm")){
                    T.showShort(JdDetailsActivity.this,"请安装微信客户端");
                    return;
                }
                // The poster is rendered from the visible share_fl view, so it includes the QR
                // code set by the handler only once the short link has arrived.
                Bitmap bitmap=BitmapUtils.createViewBitmap(share_fl,JdDetailsActivity.this);
                WeChatUtils.shareImage(bitmap,0,JdDetailsActivity.this);
                break;
            case R.id.copy_friends_cicle_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(JdDetailsActivity.this,"com.tencent.mm")){
                    T.showShort(JdDetailsActivity.this,"请安装微信客户端");
                    return;
                }
                Bitmap bitmap1=BitmapUtils.createViewBitmap(share_fl,JdDetailsActivity.this);
                WeChatUtils.shareImage(bitmap1,1,JdDetailsActivity.this);
                break;
            // Saves the poster into the gallery and shows a toast only when saving succeeds; a
            // failed save shows nothing.
            case R.id.copy_taobao_btn:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                Bitmap bitmap3=BitmapUtils.createViewBitmap(share_fl,JdDetailsActivity.this);
                if (ImgUtils.saveImageToGallery(JdDetailsActivity.this,bitmap3)){
                    T.showShort(JdDetailsActivity.this,"保存成功");
                }
                break;
            case R.id.copy_friends_cicle_zone:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(JdDetailsActivity.this,"com.tencent.mobileqq")){
                    T.showShort(JdDetailsActivity.this,"请安装QQ客户端");
                    return;
                }
                Bitmap bitmap2=BitmapUtils.createViewBitmap(share_fl,JdDetailsActivity.this);
                // QQ sharing needs a file path, so the poster is saved first; an empty path from
                // saveImageToGallery2 means the save failed and sharing stops with a failure
                // toast.
                String genImagePath=ImgUtils.saveImageToGallery2(JdDetailsActivity.this,bitmap2);
                if ("".equals(genImagePath)){
                    T.showShort(JdDetailsActivity.this,"分享失败");
                    return;
                }
                QQShareUtil.shareImgToQQZONE(genImagePath,JdDetailsActivity.this,JdDetailsActivity.this);
                break;
            case R.id.copy_friends_qq:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                if (!RouterUtils.isAppInstalled(JdDetailsActivity.this,"com.tencent.mobileqq")){
                    T.showShort(JdDetailsActivity.this,"请安装QQ客户端");
                    return;
                }
                Bitmap bitmap4=BitmapUtils.createViewBitmap(share_fl,JdDetailsActivity.this);
                String genImagePath2=ImgUtils.saveImageToGallery2(JdDetailsActivity.this,bitmap4);
                if ("".equals(genImagePath2)){
                    T.showShort(JdDetailsActivity.this,"分享失败");
                    return;
                }
                QQShareUtil.shareImgToQQ(genImagePath2,JdDetailsActivity.this,JdDetailsActivity.this);
                break;
            // The three buy entries share one path that opens the promotion link fetched by
            // getGoodsMsgRequest2.
            case R.id.txt_tobuy:
            case R.id.commis:
            case R.id.txt_left:
                if (TextUtils.isEmpty(SPUtils.getStringData(this,"token",""))){
                    gotoLogin();
                    return;
                }
                // Without a link the message depends on isLoad: while the link request is still in
                // flight the user is told the coupon is loading, otherwise that the goods has no
                // coupon.
                if (pddLink==null || "".equals(pddLink)){
                    if (isLoad){
                        T.showShort(this,"优惠券正在加载中！");
                    }else{
                        T.showShort(this,"该商品没有优惠券！");

                    }
                  return;
                }
                // If no launch intent exists for the JD mall package, the link opens in
                // WebViewActivity with the goods name as the title; otherwise the Kepler SDK opens
                // it.
                if (getPackageManager().getLaunchIntentForPackage("com.jingdong.app.mall")==null){
                     Intent mIntent=new Intent(this,WebViewActivity.class);
                    mIntent.putExtra("title",jdBean.getSkuName());
                    mIntent.putExtra("url",pddLink);
                     startActivity(mIntent);

                }else{
                    // mKeplerAttachParameter is a default instance and mOpenAppAction is created
                    // at the end of initData, so both are in place before the user can tap a buy
                    // button.
                    KeplerApiManager.getWebViewService().openAppWebViewPage(JdDetailsActivity.this,pddLink,mKeplerAttachParameter,mOpenAppAction);
                }
                break;
        }
    }
    /**
     * Callback given to the Kepler SDK when opening the JD app; its status handler posts an empty
     * runnable, so no status is shown to the user.
     */
    OpenAppAction mOpenAppAction;
    /**
     * Promotion short link; starts empty, is set only on a successful getGoodsMsgRequest2, and is
     * checked by the buy buttons.
     */
    private String pddLink = "";
    /**
     * Extra parameters handed to the Kepler SDK together with each link; none are set in this
     * class.
     */
    private KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Goods data read from the intent in initData; every price, image and request below reads from
     * it.
     */
    private GoodsResp jdBean;

    /**
     * Two-decimal price format, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    DecimalFormat df = new DecimalFormat("0.00");
    /**
     * True only while the short-link request runs: onStart sets it, onFinish clears it after
     * onSuccess or onFailure.
     */
    private boolean isLoad = false;
    /**
     * Main-thread handler used only by mOpenAppAction to post back from the SDK callback.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    /**
     * Poster card that the share buttons turn into a bitmap; it holds the product image, title,
     * price, coupon value and QR code.
     */
    @BindView(com.tehuimai.tky.R.id.share_fl)
    FrameLayout share_fl;
    @BindView(R.id.view_zz)
    View zz;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(com.tehuimai.tky.R.id.erweima_tv)
    ImageView erweima_tv;
    @BindView(com.tehuimai.tky.R.id.iv)
    ImageView iv;
    @BindView(com.tehuimai.tky.R.id.title_share_tv)
    TextView title_share_tv;
    @BindView(com.tehuimai.tky.R.id.after_coupon_share_tv)
    TextView after_coupon_share_tv;
    @BindView(com.tehuimai.tky.R.id.tv_for_share)
    TextView tv_for_share;
    @BindView(R.id.txt_left5)
    TextView txt_left5;
    @BindView(R.id.txt_left)
    TextView txt_left;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Returns the first coupon whose isBest flag is 1, or null when coupon info, its list, or a
     * best coupon is missing; the caller relies on its catch block to handle the null result.
     */
    private Coupon findBestCoupon(){
            if (jdBean.getCouponInfo()==null ||jdBean.getCouponInfo().getCouponList()==null )
                return  null;
            for (Coupon couponItem : jdBean.getCouponInfo().getCouponList()){
                if (couponItem.getIsBest()==1){
                    return couponItem;
                }
            }
            return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so login events reach this page only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event)
    {
        // After a login the page reruns httpRequest so the follow state, which is only queried
        // with a token, is loaded.
        if (event.getMessage().equals("login"))
        {
            httpRequest();
        }
    }

    @Override
    protected void initUI()
    {
        // From API 21 the layout extends under a transparent status bar with dark icons, so the
        // banner fills the top and the fading title bar overlays it.
        if (Build.VERSION.SDK_INT >= 21)
        {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_jd_details);
        // All @BindView fields are null until this call, so it has to come right after
        // setContentView and before any view is used.
        ButterKnife.bind(this);
        hh2.setText("示例商城");
    }

    @Override
    protected void initData()
    {
        // JavaScript is enabled and the bridge is registered under "java_obj" so the page script
        // injected in onPageFinished can call getSource.
        WebSettings settings = webDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        InJavaScriptLocalObj injs =new InJavaScriptLocalObj();
        webDetail.addJavascriptInterface(injs, "java_obj");


        webDetail.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onPageFinished(WebView view, String url) {

                    // After each page load, the innerHTML of the element with id commDesc is
                    // wrapped in head tags and sent back through java_obj.getSource.
                    webDetail.loadUrl("javascript:window.java_obj.getSource('<head>'+document.getElementById('commDesc').innerHTML+'</head>');");

                super.onPageFinished(view, url);
            }

            // Returning true stops the WebView from following links tapped in the description.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });



        webDetail.setWebChromeClient(new WebChromeClient());
        // The goods object is expected in a bundle extra "goods" under the key "goods"; without it
        // the cast and the reads below fail.
        jdBean = (GoodsResp) getIntent().getBundleExtra("goods").get("goods");

        // Token and group id are read from ACache; the group id decides the VIP entry below, while
        // login checks elsewhere use SPUtils.
        mAcache = ACache.get(this);
        token = mAcache.getAsString("token");
        group_id= mAcache.getAsString("group_id");


        Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_while);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLeft.setCompoundDrawables(drawable, null, null, null);
        tvLeft.setVisibility(View.VISIBLE);
        gradientDrawable = (GradientDrawable) tvLeft.getBackground();

        // Group ids "3" and "4" hide and disable the VIP entry; any other value, including none,
        // shows it.
        if(group_id!=null&&"3".equals(group_id)){
            lll_vip.setVisibility(View.GONE);
            lll_vip.setEnabled(false);
        }else if(group_id!=null&&"4".equals(group_id)){
            lll_vip.setVisibility(View.GONE);
            lll_vip.setEnabled(false);
        }else{
            lll_vip.setVisibility(View.VISIBLE);
            lll_vip.setEnabled(true);
        }

        tvTitle.setText("商品详情");

        //设置轮播Banner
        homeBanner.setLayoutParams(new RelativeLayout.LayoutParams(BitmapUtils.getScreenWith(this), BitmapUtils.getScreenWith(this)));
        homeBanner.setImageLoader(new BannerImageLoader());
        // The banner is sized to a square of the screen width and advances every 3000 ms.
        homeBanner.setDelayTime(3000);
        String html="<div>";
        // At most the first five image URLs go to the banner, while every image becomes a
        // full-width img tag in the HTML description.
        if(jdBean.getImageInfo()!=null&&jdBean.getImageInfo().getImageList().length>0){
            List<String>imgs=new ArrayList<String>();
            for(int i=0;i<jdBean.getImageInfo().getImageList().length;i++){
                        if(i<5){
                            imgs.add(jdBean.getImageInfo().getImageList()[i].getUrl());
                        }
                // Each URL is HTML-encoded so quotes or ampersands in it cannot break out of the
                // src attribute.
                html+="<img src='" + TextUtils.htmlEncode(jdBean.getImageInfo().getImageList()[i].getUrl()) + "' style='width: 100%;'>";
            }
            homeBanner.update(imgs);
        }
        homeBanner.start();
        html+="</div>";
        // With a null base URL the page is loaded from the HTML string itself; onPageFinished
        // still fires afterwards.
        webDetail.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        // The three leading spaces reserve room: the span over index 0 to 1 replaces the first
        // space with a 16 dp shop icon, vertically centred by VerticalImageSpan.
        SpannableString spannableString=new SpannableString("   "+jdBean.getSkuName());
        Drawable drawable1= ContextCompat.getDrawable(this, R.drawable.ic_shop_jd);
        drawable1.setBounds(0,0, DensityUtil.dp2px(16),DensityUtil.dp2px(16));
        VerticalImageSpan imageSpan=new VerticalImageSpan(drawable1);
        spannableString.setSpan(imageSpan, 0, 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleTv.setText(spannableString);
        storeNameTv.setText(jdBean.getShopInfo().getShopName());
        //格式化，保留2位小数
        priceTv.getPaint().setFlags(priceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The original price is shown struck through by OR-ing the strike flag into the paint's
        // existing flags.
        priceTv.setText("原价:¥" + df.format(jdBean.getPriceInfo().getPrice()));
        // If reading or formatting the lowest coupon price throws, both the page and the poster
        // fall back to the list price.
        try {
            afterCouponTv.setText("¥" + df.format(jdBean.getPriceInfo().getLowestCouponPrice()));
            after_coupon_share_tv.setText("¥" + df.format(jdBean.getPriceInfo().getLowestCouponPrice()));
        } catch (Exception e) {
            afterCouponTv.setText("¥" + df.format(jdBean.getPriceInfo().getPrice()));
            after_coupon_share_tv.setText("¥" + df.format(jdBean.getPriceInfo().getPrice()));
        }
        // BigDecimal multiplies the coupon commission by the rate from GoodsInfoHelper to keep the
        // product exact before it becomes a double.
        double shareCommsion = BigDecimal.valueOf(jdBean.getCommissionInfo().getCouponCommission())
                .multiply(BigDecimal.valueOf(GoodsInfoHelper.getJDCommissionRate())).doubleValue();

        String temp = String.valueOf(shareCommsion);
        int firstIndex = temp.indexOf(".");
        String result = temp.substring(firstIndex + 1);

        // 超过两位小数时直接截断，否则补足两位
        String shareText;
        // Decimals past two are cut, not rounded: 3.456 × 0.5 = 1.728 gives "1.728", three
        // decimals, so substring(0, firstIndex + 3) yields "1.72"; 1.5 has one decimal and is
        // padded by format to "1.50".
        if (result.length() > 2) {
            shareText = String.valueOf(shareCommsion).substring(0, firstIndex + 3);
        } else {
            shareText = String.format("%.2f", shareCommsion);
        }
        tvShare.setText("奖¥" + shareText);
        txt_left5.setText("¥" + shareText);
        try {
            // When there is no best coupon, findBestCoupon returns null, getDiscount throws, and
            // the catch below shows zero values instead.
            Coupon bestCoupon = findBestCoupon();
            tv_for_share.setText("¥" + df.format(bestCoupon.getDiscount()));
            // The buy label shows coupon discount plus share commission, e.g. a 5.0 discount and
            // 1.728 commission give "¥6.73" after df rounds.
            txt_left.setText("¥" + df.format(Double.parseDouble(bestCoupon.getDiscount() + "") + shareCommsion));

            // intValue drops the fraction, so a 5.9 discount is shown as "5".
            txt_coupon.setText(String.valueOf(bestCoupon.getDiscount().intValue()));
            // Start and end times are epoch milliseconds formatted as year-month-day for the
            // validity line.
            String startTime = DateUtils.format_yyyy_MM_dd(new Date(bestCoupon.getGetStartTime()));
            String endTime = DateUtils.format_yyyy_MM_dd(new Date(bestCoupon.getGetEndTime()));
            String formated = String.format("有效期: %s 至 %s", startTime, endTime);
            txtCouponTime.setText(formated);
            // A zero or negative discount hides the coupon strip even though a best coupon exists.
            if (bestCoupon.getDiscount() <= 0.0) {
                couponView.setVisibility(View.GONE);
            } else {
                couponView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Fallback for no usable coupon: zero discount, buy label equal to the share
            // commission alone, and no coupon strip.
            tv_for_share.setText("¥0");
            txt_left.setText("¥" + shareText);
            txt_coupon.setText("0");
            couponView.setVisibility(View.GONE);
        }

        storeSoldNum.setText("销量:"+jdBean.getInOrderCount30Days());
        // The poster reuses the same spannable, so its title also starts with the shop icon.
        title_share_tv.setText(spannableString);
        if(jdBean.getImageInfo()!=null&&jdBean.getImageInfo().getImageList().length>0){
            // The first image, when present, becomes the poster picture; the poster stays empty
            // when the goods has no images.
            Glide.with(this).load(jdBean.getImageInfo().getImageList()[0].getUrl()).dontAnimate().into(iv);
        }
        refreshLayout.setEnableLoadMore(false);
        // The loading dialog shown here is closed in getGoodsMsgRequest2's onFinish, whichever way
        // that request ends.
        httpRequest();
        showLoadingDialog();
        // Created last in initData, before any buy click can use it in onViewClicked.
        mOpenAppAction = new OpenAppAction(){
            @Override
            public void onStatus(final int status, String url) {
                JdDetailsActivity.this.mHandle.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

        };

    }
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @Override
    protected void initListener()
    {
        // Pull to refresh reruns all three requests; the short-link callbacks end the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                httpRequest();
            }
        });

        // mutate gives this view its own copy of the background drawable so setting alpha 0 does
        // not change other views sharing it; onScroll raises it again.
        headView.getBackground().mutate().setAlpha(0);
        // The title starts fully transparent and onScroll makes it visible once the page scrolls.
        tvTitle.setTextColor(Color.argb(0, 255, 255, 255));
        scrollView.setScrolListener(this);

        // Touches that reach the poster card are consumed so they are not passed on to views
        // beneath it.
        share_fl.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                return true;
            }
        });

    }

    @Override
    public void onScroll(int scrollYDistance)
    {
        // Under 10 px the back icon is the white one and the title is hidden; past that the dark
        // icon and an opaque black title are used.
        if (scrollYDistance < 10)
        {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back_while);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setTextColor(Color.argb(0, 0, 0, 0));
        } else
        {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_back);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLeft.setCompoundDrawables(drawable, null, null, null);
            tvTitle.setTextColor(Color.argb(255, 0, 0, 0));
        }


        // Below 100 px the header is invisible and the back button keeps a translucent dark circle
        // so it stays visible over the banner.
        if (scrollYDistance < 100)
        {
            headView.getBackground().mutate().setAlpha(0);
            gradientDrawable.setColor(Color.parseColor("#88000000"));
        } else if ((scrollYDistance >= 100) && (scrollYDistance < 355))
        {
            // The circle fades over the first 88 px of this band: at 150 px its alpha is 88 − 50 =
            // 38; from 189 px on it keeps the last value set.
            if (scrollYDistance - 100 <= 88)
            {
                gradientDrawable.setColor(Color.argb(88 - (scrollYDistance - 100), 0, 0, 0));
            }
            // Header alpha follows the scroll offset minus 100, so it runs from 0 at 100 px to 254
            // at 354 px; above that it keeps its last value.
            headView.getBackground().mutate().setAlpha(scrollYDistance - 100);

        } else
        {
            // Past 355 px the back button circle is fully transparent.
            gradientDrawable.setColor(Color.parseColor("#00000000"));
        }
    }

    /**
     * Requests the promotion short link for this sku, stores it in pddLink and sends it to handler
     * so the poster gets a QR code.
     */
    private void getGoodsMsgRequest2()
    {
        RequestParams params=new RequestParams();
        params.put("unionId","0");
        params.put("pid", "YOUR_JD_PID");
        params.put("skuid",""+jdBean.getSkuId());
        HttpUtils.get("http://api.shop.example/app.php?c=JdCoupon&a=getUrl", params, new TextHttpResponseHandler() {


            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after onSuccess or onFailure, so isLoad is false again by the time
                // the user sees the result.
                isLoad = false;
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                if(refreshLayout!=null) refreshLayout.finishRefresh();
                // A body without the text "error" is treated as a failure before any JSON parsing.
                if(!responseString.contains("error")){
                    T.showShort(JdDetailsActivity.this,"获取失败");
                    return;
                }
                try{
                    JSONObject object = new JSONObject(responseString);
                    // Only an error value of "0" counts as success; other values show the server's
                    // msg.
                    if(!object.getString("error").equals("0")){
                        T.showShort(JdDetailsActivity.this,object.getString("msg"));
                        return;
                    }
                    String shortURL = object.getJSONObject("data").getString("shortURL");
                    Log.i("JDLINK",shortURL);

                        // The link is saved for the buy buttons and then sent through handler,
                        // which builds the QR code on the main thread.
                        pddLink=shortURL;
                        isLoad = true;
                        Message message=new Message();
                        Bundle bundle=new Bundle();
                        bundle.putString("url",pddLink);
                        message.setData(bundle);
                        handler.sendMessage(message);

                } catch (JSONException e) {
                    e.printStackTrace();
                    T.showShort(JdDetailsActivity.this,"获取失败");
                }


            }

            @Override
            public void onStart() {
                super.onStart();
                isLoad = true;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if(refreshLayout!=null) refreshLayout.finishRefresh();
                T.showShort(JdDetailsActivity.this,"获取失败");
            }
        });

    }

    /**
     * Receives the short link in the "url" bundle entry and draws it as a QR code on the poster; a
     * link containing "error" shows a failure toast instead.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.getData().getString("url").contains("error")){
                T.showShort(JdDetailsActivity.this,"获取推广链接失败");
            }else{
                erweima_tv.setImageBitmap(ZxingUtils.createBitmap(msg.getData().getString("url")));
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Fetches the commission level for this sku and, on success, overwrites the commission labels
     * computed locally in initData.
     */
    private void getJdLevelRequest(){
        RequestParams params=new RequestParams();
        params.put("skuId",String.valueOf(jdBean.getSkuId()));
        //获取佣金等级
        HttpUtils.post("http://api.shop.example/app.php?c=Jingdong&a=getGoodsLevel", params, new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try{
                    JSONObject obj=new JSONObject(responseString);
                    int code=obj.optInt("code");
                    String msg=obj.optString("msg");
                    // Both a code of 0 in the body and HTTP 200 are required; org.json's optInt
                    // also gives 0 when the key is missing.
                    if(code==0&&statusCode==200){
                        if(obj.getJSONObject("data")!=null){
                            String result = obj.getJSONObject("data").toString();
                            Gson gson = new GsonBuilder().serializeNulls().create();
                            JDLevelGoodsBean jdLevelGoodsBean = gson.fromJson(result, JDLevelGoodsBean.class);
                            // An itemid of 0 or below means no level entry, so the labels computed
                            // from the goods data stay as they are.
                            if(jdLevelGoodsBean.getItemid()> 0){
                                // Level type 1 shows the level text with the VIP buy commission,
                                // type 2 shows the text with an empty amount, and other types
                                // change neither.
                                switch(jdLevelGoodsBean.getLevel_type()){
                                    case 1:
                                        double rate= jdBean.getCommissionInfo().getCommissionShare();
                                        double withRateCommsion =  Double.parseDouble(afterCouponTv.getText().toString().replace("¥","")) * (rate / 100.00) * 1;
                                        tvLevelDesc.setText(jdLevelGoodsBean.getLevel_desc());
                                        tv_num.setText("¥"+jdLevelGoodsBean.getBuy_commission_vip());
                                        break;
                                    case 2:
                                        tvLevelDesc.setText(jdLevelGoodsBean.getLevel_desc());
                                        tv_num.setText("");
                                        break;
                                    default:
                                        break;
                                }
                                // Empty share or buy commission strings leave the matching labels
                                // from initData untouched.
                                if(!TextUtils.isEmpty(jdLevelGoodsBean.getShare_commission())){
                                    tvShare.setText("奖¥"+jdLevelGoodsBean.getShare_commission());
                                    txt_left5.setText("¥"+jdLevelGoodsBean.getShare_commission());
                                }
                                if(!TextUtils.isEmpty(jdLevelGoodsBean.getBuy_commission())){
                                    txt_left.setText("¥"+jdLevelGoodsBean.getBuy_commission());
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

            }
        });
    }


    /**
     * Chains two requests: the last group's fee_user gives a commission rate, then the goods level
     * request is paired with it and the labels are updated on the main thread; any error reaches
     * the empty error consumer and changes nothing.
     */
    private void refreshLevelData() {
        Observable.create((ObservableOnSubscribe<Double>) emitter -> {
            // 获取当前等级与分成信息
            HttpUtils.post("http://api.shop.example/app.php?c=UserGroup&a=getGroupList", new RequestParams(),
                    new onOKJsonHttpResponseHandler<GroupListBean>(new TypeToken<Response<GroupListBean>>() {
                    }) {

                        @Override
                        public void onFailure(int i, Header[] headers, String content, Throwable throwable) {
                            emitter.onError(throwable);
                        }

                        @Override
                        public void onSuccess(int i, Response<GroupListBean> groupListBeanResponse) {
                            if (groupListBeanResponse != null && groupListBeanResponse.isSuccess()) {
                                List<GroupListBean.Item> data = groupListBeanResponse.getData().list;
                                // fee_user is a percentage string divided by 100, so "80" becomes
                                // 0.8; the list must be non-empty or get(size − 1) throws.
                                double feeUser = Double.parseDouble(data.get(data.size() - 1).fee_user) / 100.0d;
                                int choose_taojj = SPUtils.getIntData(CaiNiaoApplication.getAppContext(), "jd_rate", 0);
                                emitter.onNext(feeUser);
                            } else {
                                emitter.onError(new Throwable("failed to fetch group data"));
                            }
                        }
                    });
        }).flatMap((Function<Double, ObservableSource<LevelResp>>) commissionRate -> {
            // The sku id is captured for the second request; the rate from the first step travels
            // along inside LevelResp.
            RequestParams params = new RequestParams();
            params.put("skuId", String.valueOf(jdBean.getSkuId()));
            return Observable.create(emitter -> {
                HttpUtils.post("http://api.shop.example/app.php?c=Jingdong&a=getGoodsLevel", params, new TextHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        emitter.onError(throwable);

                    }

                    @Override
                    public void onSuccess(int i, Header[] headers, String s) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            int code = obj.optInt("code");
                            String msg = obj.optString("msg");
                            // When code is not 0 or the status is not 200, nothing is emitted, so
                            // the subscriber never runs and the labels stay unchanged.
                            if (code == 0 && i == 200) {
                                if (obj.getJSONObject("data") != null) {
                                    LevelResp resp = new LevelResp();
                                    resp.commissionRate = commissionRate;
                                    resp.levelType = obj.getJSONObject("data").getInt("level_type");
                                    resp.levelDesc = obj.getJSONObject("data").getString("level_desc");
                                    resp.buy_commission = obj.getJSONObject("data").getString("buy_commission");
                                    resp.share_commission = obj.getJSONObject("data").getString("share_commission");
                                    resp.buy_commission_vip = obj.getJSONObject("data").getString("buy_commission_vip");
                                    emitter.onNext(resp);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            emitter.onError(e.getCause());
                        }
                    }
                });
            });
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(levelResp -> {
            // Runs on the main thread because of observeOn, which is needed since it writes to
            // views.
            switch (levelResp.levelType) {
                case 1:
                    double rate = jdBean.getCommissionInfo().getCommissionShare();
                    double priceAfterCoupon = Double.parseDouble(afterCouponTv.getText().toString().replace("¥", ""));
                    // Fallback commission = share percent × price after coupon × group rate, e.g.
                    // 20 / 100 × 50.00 × 0.8 = 8.0.
                    double withRateCommission = rate / 100.0 * priceAfterCoupon * levelResp.commissionRate;
                    tvLevelDesc.setText(levelResp.levelDesc);
                    // The server's VIP buy commission wins when non-empty; only otherwise is the
                    // locally computed amount formatted.
                    String levelPrice = !TextUtils.isEmpty(levelResp.buy_commission_vip) ? levelResp.buy_commission_vip : String.format("￥%s", df.format(withRateCommission));
                    tv_num.setText("¥" + levelPrice);
                    break;
                case 2:
                    tvLevelDesc.setText(levelResp.levelDesc);
                    tv_num.setText("");
                    break;
                default:
                    break;
            }
            if (!TextUtils.isEmpty(levelResp.share_commission)) {
                tvShare.setText("奖¥" + levelResp.share_commission);
                txt_left5.setText("¥" + levelResp.share_commission);
            }
            if (!TextUtils.isEmpty(levelResp.buy_commission)) {
                txt_left.setText("¥" + levelResp.buy_commission);
            }
        }, throwable -> {
        });
    }

    /**
     * Result of the level request together with the group commission rate; refreshLevelData fills
     * the fields by hand, and the SerializedName annotations map the snake_case keys when Gson is
     * used.
     */
    static class LevelResp implements Serializable {
        double commissionRate;
        @SerializedName("level_type")
        int levelType;
        @SerializedName("level_desc")
        String levelDesc;
        String buy_commission;
        String buy_commission_vip;
        String share_commission;
    }



    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    String group_id;
    /**
     * Starts the short-link, level and follow-state requests without waiting for each other, so
     * their callbacks can arrive in any order.
     */
    private void httpRequest()
    {

        getGoodsMsgRequest2();
        getJdLevelRequest();
        //是否在登录情况下，是否收藏该商品
        if (!TextUtils.isEmpty(SPUtils.getStringData(this, "token", "")))
        {
            // The follow state is only asked for when a token exists; onEvent runs this again
            // after login.
            isCollectRequest("" + jdBean.getSkuId());
        }
    }

    /**
     * 判断是否收藏
     */
    private void isCollectRequest(String goodId)
    {
        RequestParams params = new RequestParams();
        params.put("goods_id", goodId);
        HttpUtils.post("http://api.shop.example/app.php?c=JingdongCollect&a=is_collect", params, new onOKJsonHttpResponseHandler<IsCollectBean>(new TypeToken<Response<IsCollectBean>>()
        {
        })
        {
            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }

            @Override
            public void onSuccess(int i, Response<IsCollectBean> isCollectBeanResponse)
            {
                // "Y" and "N" set isCollect and the follow button's icon and label; any other
                // value leaves them as they were.
                if (isCollectBeanResponse.isSuccess())
                {
                    String isC = isCollectBeanResponse.getData().getIs_collect();
                    if ("Y".equals(isC))
                    {
                        isCollect = true;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(JdDetailsActivity.this), null, null);
                        llRight.setText("已关注");
                    } else if ("N".equals(isC))
                    {
                        isCollect = false;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(JdDetailsActivity.this), null, null);
                        llRight.setText("关注");
                    }

                } else
                {
                    showToast(isCollectBeanResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable)
            {
                // On failure the raw response body is shown as the toast text.
                showToast(s);
            }
        });
    }

    /**
     * 收藏商品
     */
    private void collectRequest(String goodId)
    {
        RequestParams params = new RequestParams();
        params.put("goods_id", goodId);
        HttpUtils.post("http://api.shop.example/app.php?c=JingdongCollect&a=collect", params, new TextHttpResponseHandler()
        {

            @Override
            public void onSuccess(int i, Header[] headers, String s)
            {
                try
                {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");
                    // A code of 0 marks the goods as followed; since optInt returns 0 for a
                    // missing key, a body without code is handled the same way.
                    if (code == 0)
                    {
                        isCollect = true;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getFollowedDrawable(JdDetailsActivity.this), null, null);
                        llRight.setText("已关注");
                    } else
                    {
                        showToast(msg);
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable)
            {
                showToast(s);
            }

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    /**
     * 取消收藏商品
     */
    private void cancelCollectRequest(String goodId)
    {
        RequestParams params = new RequestParams();
        params.put("goods_id", goodId);
        HttpUtils.post("http://api.shop.example/app.php?c=JingdongCollect&a=cancelCollect", params, new TextHttpResponseHandler()
        {

            @Override
            public void onSuccess(int i, Header[] headers, String s)
            {
                try
                {
                    JSONObject obj = new JSONObject(s);
                    int code = obj.optInt("code");
                    String msg = obj.optString("msg");
                    // A code of 0 clears the follow state and restores the unfollowed icon and
                    // label; other codes show the server message.
                    if (code == 0)
                    {
                        isCollect = false;
                        llRight.setCompoundDrawables(null, GoodsInfoHelper.getUnFollowedDrawable(JdDetailsActivity.this), null, null);
                        llRight.setText("关注");
                    } else
                    {
                        showToast(msg);
                    }

                } catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable)
            {
                showToast(s);
            }

            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    /**
     * Token read from ACache in initData; the login checks in this class read SPUtils instead.
     */
    String token;
    private ACache mAcache;
    /**
     * Follow state from the last server reply; it decides whether the follow button adds or
     * cancels.
     */
    private boolean isCollect = false;


    /**
     * QQ share result callbacks; completion, errors and cancels are all ignored.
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

    /**
     * Html.ImageGetter that returns a placeholder drawable at once and fills it when Glide
     * finishes loading, then re-sets the TextView text so the image is laid out.
     */
    class URLImageParser implements Html.ImageGetter {
        Context c;
        TextView mTextView;

         public URLImageParser(TextView t,Context c) {
            this.c = c;
            this.mTextView=t;

        }

        @Override
        public Drawable getDrawable(String source) {
            // The drawable has empty bounds and draws nothing until onResourceReady gives it a
            // bitmap and bounds.
            final URLDrawable urlDrawable = new URLDrawable();
            Log.d("dsfasd",source);
            Glide.with(c).load("http://"+source).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    Log.d("dsfasd","fdfewfwefsda");
                }

                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                  // Every image is stretched to a square of the screen width, so its aspect ratio
                  // is not kept.
                  urlDrawable.bitmap =  urlDrawable.imageScale(bitmap,BitmapUtils.getScreenWith(c), BitmapUtils.getScreenWith(c));
                    urlDrawable.setBounds(0,0, urlDrawable.bitmap.getWidth(), urlDrawable.bitmap.getHeight());
                    mTextView.invalidate();
                    // Setting the same text again makes the TextView measure the drawable with its
                    // new bounds.
                    mTextView.setText(mTextView.getText());
                }
            });

            return urlDrawable;
        }

        /**
         * Drawable whose bitmap is filled in later; it draws that bitmap at the origin, or nothing
         * while none is set.
         */
        class URLDrawable extends BitmapDrawable {
            protected Bitmap bitmap;

            @Override
            public void draw(Canvas canvas) {
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, getPaint());
                }
            }

            /**
             * Scales each axis on its own: a 400 × 300 bitmap scaled to 1080 × 1080 uses factors
             * 2.7 and 3.6 and comes back 1080 × 1080.
             */
            public Bitmap imageScale(Bitmap bitmap, int dst_w, int dst_h) {
                int src_w = bitmap.getWidth();
                int src_h = bitmap.getHeight();
                float scale_w = ((float) dst_w) / src_w;
                float scale_h = ((float) dst_h) / src_h;
                Matrix matrix = new Matrix();
                matrix.postScale(scale_w, scale_h);
                Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, src_w, src_h, matrix, true);
                return dstbmp;
            }
        }
    }

    /**
     * Written by the JavaScript bridge thread in getSource and read on the main thread by
     * handler1.
     */
    String url="";
    /**
     * Main-thread handler that shows the WebView and loads whatever getSource last stored in url.
     */
    private Handler handler1=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            webDetail.setVisibility(View.VISIBLE);
            Log.d("html3332=",url);
            webDetail.loadUrl(url);
            super.handleMessage(msg);
        }
    };
    /**
     * Object exposed to page JavaScript as "java_obj"; only methods annotated with
     * JavascriptInterface can be called from the page.
     */
    class InJavaScriptLocalObj {
        @JavascriptInterface
        public void getSource(String html) {
            Log.d("html222=",html);
            // getSource is called on the WebView's bridge thread, not the main thread, so the
            // WebView is only touched after the handoff to handler1.
            url=html;
            handler1.sendEmptyMessage(0);
        }
    }
}
