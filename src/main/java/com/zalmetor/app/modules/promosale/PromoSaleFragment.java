/*
 * Hosts a promo page in a DWebView. onCreateView binds the views, moves the header below the
 * status bar, configures the WebView, loads URL with app headers and sets up the retry view.
 * shouldOverrideUrlLoading sorts every navigation: custom-scheme links go to RouterUtils, app
 * schemes go to other apps, and own-domain links open in JsWebViewActivity. isOwnDomain decides
 * both which loads get getHeader's headers and which pages see the "native" bridge. Login and
 * logout events reload the current page so its headers carry the new token.
 */
package com.zalmetor.app.modules.promosale;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.base.BaseLazyFragment;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.jsbridge.NativeBridge;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.utils.RouterUtils;
import com.ut.device.UTDevice;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

public class PromoSaleFragment extends BaseLazyFragment {

    /**
     * Start page; also passed to RouterUtils as the source page and compared with failing URLs in
     * onReceivedError.
     */
    public static final String URL = "https://api.promo-shop.example/wap.php?c=ShopBrand&a=list";

    @BindView(R.id.wv)
    DWebView wv;
    @BindView(R.id.error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.btn_retry)
    Button mErrorButton;
    @BindView(R.id.bg_head) LinearLayout bgHead2;
    @BindView(R.id.title)
    TextView mTitle;

    /**
     * Single NativeBridge made in initWebView; onPageStarted re-adds this same instance whenever
     * an own-domain page starts.
     */
    private Object jsbridge;


    @OnClick(R.id.tv_right)
    void onReload() {
        reload();
    }

    private void initWebView() {

        wv.setWebViewClient(webViewClient);
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page without a title leaves the previous title shown.
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }
            }
        });
        WebSettings webSettings = wv.getSettings();


        webSettings.setJavaScriptEnabled(true);//支持Javascript
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据


        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setSupportZoom(false);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true); //扩大比例的缩放

        webSettings.setSupportMultipleWindows(false);

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);


        // Every load goes to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // The bridge is registered before the first load so the start page can reach it; after
        // that, onPageStarted adds or removes it for each page.
        jsbridge = new NativeBridge(getActivity());

        /**
         * 添加NativeToJsBridge注入到JS
         * 第一个参数是需要注入到JS的对象，第二个参数是注入后此对象在JS中的引用名
         */
        DWebView.setWebContentsDebuggingEnabled((CaiNiaoApplication.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wv.addJavascriptObject(jsbridge,"native");

        wv.loadUrl(URL,getHeader(URL));
    }

    private void init() {
        mErrorLayout.setVisibility(View.GONE);
        mErrorButton.setVisibility(View.VISIBLE);
        // The empty listener makes the error layout clickable, so taps on it are consumed instead
        // of reaching views beneath it.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mErrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });
        mErrorText.setText("网络请求失败，请稍后再试");
    }


    /**
     * Reloads the current page, not URL. Headers are rebuilt from the stored token and uid, so a
     * new login takes effect. The error layout is hidden first and shows again only if URL itself
     * fails.
     */
    private void reload() {
        if (wv != null) {
            mErrorLayout.setVisibility(View.GONE);
            String url = wv.getUrl();
            wv.loadUrl(url, getHeader(url));
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            // onPageStarted uses the same three-fragment test, so pages that never open the
            // loading dialog never close it either.
            if (!(url.contains("oauth.taobao") || url.contains("oauth.m.taobao") || url.contains("trip"))) {
                closeLoadingDialog();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only own-domain pages get the "native" bridge; any other page starts with it
            // removed, so its scripts cannot call NativeBridge.
            if (isOwnDomain(url)) {
                wv.addJavascriptObject(jsbridge, "native");
            } else {
                wv.removeJavascriptObject("native");
            }
            if (!(url.contains("oauth.taobao") || url.contains("oauth.m.taobao") || url.contains("trip"))) {
                showLoadingDialog();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in order and the first match wins; returning true keeps the WebView from
            // loading the URL itself.
            String url2 = "";
            // Custom-scheme commands come first; back is consumed even with no history, and close
            // is consumed with no action.
            if (url.startsWith("dmooo://toLogin")) {
                openActivity(WelActivity.class);
                return true;
            } else if (url.startsWith("dmooo://back")) {
                if (wv.canGoBack()) {
                    wv.goBack();
                }
                return true;
            } else if (url.startsWith("dmooo://close")) {


                return true;
            } else if (url.equals("dmooo://toPay/zfb/")) { //支付宝支付专用 处理
                try {
                    url2 = "alipay_sdk=alipay-sdk-php-20161101&app_id=YOUR_ALIPAY_APP_ID&biz_content=%7B%22body%22%3A%22%5Cu4f1a%5Cu5458%5Cu5347%5Cu7ea7%22%2C%22subject%22%3A%22%5Cu4f1a%5Cu5458%5Cu5347%5Cu7ea7%22%2C%22out_trade_no%22%3A%22v1_6044a07612516388%22%2C%22total_amount%22%3A58%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%7D&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=https%3A%2F%2Fapi.promo-shop.example%2F%2Fapp.php%2FAliNotify%2Fnotify&sign_type=RSA2&timestamp=2021-03-07+17%3A44%3A22&version=1.0&sign=";
                    String url3 = "dmooo://toPay?type=150&link=" + URLEncoder.encode(url2, "utf-8");
                    RouterUtils.navigateFromJSBridge(getActivity(), url3, URL);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            } else if (url.startsWith("dmooo://")) {
                // Other custom-scheme URLs are routed only when the current page is on the own
                // domain; otherwise they are dropped but still consumed.
                String current = view.getUrl();
                if (current != null && isOwnDomain(current)) {
                    RouterUtils.navigateFromJSBridge(getActivity(), url, URL);
                }
                return true;
            }

            try {
                // The two app schemes go to whichever app handles them. If none is installed,
                // startActivity throws and false lets the WebView try the URL.
                if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }

            // URLs on this payment host are loaded by hand with a Referer header set to the
            // current page; on failure, false lets the WebView load them without it.
            if (url.contains("https://wx.tenpay.com")) {
                try {
                    final String referer = wv.getUrl();
                    Map<String, String> header = new HashMap<>();
                    header.put("Referer", referer);
                    view.loadUrl(url, header);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }

            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.contains("m.tmall") && !url.contains("pages.tmall")) {
                try {
                    final Uri uri = Uri.parse(url);
                    final String host = uri.getHost();
                    final String scheme = uri.getScheme();
                    if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(scheme)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Own-domain links open in a new JsWebViewActivity and leave this page in place.
            if (isOwnDomain(url)) { //本域名的网址
                JsWebViewActivity.navigate(context, "", url);
                return true;
            }

            final WebView.HitTestResult hitTestResult = view.getHitTestResult();
            // A non-empty extra with a type other than 0 (unknown) means a tapped element started
            // the load, so it loads here; otherwise false lets the WebView follow the URL itself.
            if (!TextUtils.isEmpty(hitTestResult.getExtra()) && hitTestResult.getType() != 0) {
                wv.loadUrl(url, getHeader(url));
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only a failure of the exact start URL shows the error layout; errors on any other
            // URL are ignored.
            if (failingUrl.equals(URL)) {
                mErrorLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_promosale, container, false);
        ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view.
        EventBus.getDefault().register(this);

        //获取状态栏高度
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when there is no such dimen, and the header then keeps its
        // layout; otherwise, a 63px status bar pushes the header down 63px.
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, statusBarHeight, 0, 0);
            bgHead2.setLayoutParams(params);
        }

        initWebView();
        init();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (wv != null) {
            wv.destroy();
        }
    }

    @Subscribe
    public void Event(MessageEvent event) {
        if (event.getMessage().equals("login")) {
        } else if (event.getMessage().equals("logout")) {
        }
    }

    /**
     * Returns null outside the own domain, so token and uid go only to own-domain pages. Values
     * are read fresh on every call, and a missing token or uid becomes an empty string.
     */
    private Map<String, String> getHeader(String url) {
        if (!isOwnDomain(url)) { //只有本域名的地址才需要传递此头信息
            return null;
        }
        String osversion = Build.VERSION.RELEASE;
        String did = UTDevice.getUtdid(CaiNiaoApplication.getAppContext());

        String token = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "token", "");
        String uid = SPUtils.getStringData(CaiNiaoApplication.getAppContext(), "uid", "");

        // User-Agent is the app prefix and version name followed by the system http.agent; the
        // version header below is a fixed string.
        String agent = "TEHUIMAI/" + CommonUtils.getVersionName() + " " + System.getProperty("http.agent");
        Map<String, String> header = new HashMap<>();
        header.put("version", "2.1.1");
        header.put("x-os-version", osversion);
        header.put("platform", "Android");

        header.put("token", token);
        header.put("x-platform", "Android");

        header.put("x-token", token);
        header.put("x-devtype", "utdid");
        header.put("x-devid", did);
        header.put("x-userid", uid);
        header.put("x-nettype", CommonUtils.getConnectedTypeName());

        header.put("User-Agent", agent);
        return header;
    }

    private static boolean isOwnDomain(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))) {
            return false;
        }
        return host.toLowerCase(Locale.ROOT).endsWith(".promo-shop.example");
    }

    /**
     * Runs on the main thread, where WebView calls belong, and reloads on login or logout so the
     * new token reaches the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("login") || messageEvent.getMessage().equals("logout")) {
            reload();
        }
    }

    @Override
    protected void lazyload() {
    }
}
