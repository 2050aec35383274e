/*
 * Shows a web page in a DSBridge DWebView and exposes a NativeBridge to its scripts under the name
 * "native". Callers open it with navigate or navigateFromShop, which pass title, url and optional
 * desc as intent extras. initUI sets up the WebView and the bridge, and initData reads the extras,
 * fills the header and footer, and loads the url. The host of that first url decides the bridge on
 * each later http(s) navigation: it is attached when the host matches and removed when it does
 * not. Back steps through the page history before closing the screen.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.jsbridge.NativeBridge;

import wendu.dsbridge.DWebView;

/**
 * 网页（DSBridge）：页面可通过 NativeBridge 取 token、改标题、跳转 app 内页面
 */
public class JsWebViewActivity extends BaseActivity {
    public TextView tvTitle;
    LinearLayout mFooter;
    TextView mFooterTxt;
    LinearLayout mHeader;
    ImageView mIconBack;
    ImageView mIconClose;
    ImageView mIconRefresh;
    LinearLayout mRootView;
    DWebView wv;

    private String url;
    private NativeBridge nativeBridge;

    /**
     * Passes no "desc" extra, so initData leaves the footer as the layout has it.
     */
    public static void navigate(Context context, String title, String url) {
        Intent intent = new Intent(context, JsWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 商城入口：页面底部显示商城的说明
     */
    public static void navigateFromShop(Context context, String title, String url, String desc) {
        Intent intent = new Intent(context, JsWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_js_web_view);
        ButterKnife.bind(this);
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Returning false lets the WebView load the link itself. Returning true drops it, so
        // non-http schemes are neither loaded nor handed to another app here.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    // 只有起始站点的网页能调用本地接口
                    if (isSameSite(url)) {
                        // The bridge is re-added or removed before the page loads, so a page on
                        // another host has no "native" object to call.
                        wv.addJavascriptObject(nativeBridge, "native");
                    } else {
                        wv.removeJavascriptObject("native");
                    }
                    return false;
                }
                // app 内的协议链接（如 dmooo://）不在网页里打开
                return true;
            }
        });
        // The client above reads nativeBridge only when a navigation happens, by which time this
        // assignment has run.
        nativeBridge = new NativeBridge(this);
        // Attaches the bridge up front so the first page loaded by initData already has it without
        // passing through shouldOverrideUrlLoading.
        wv.addJavascriptObject(nativeBridge, "native");
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        String desc = getIntent().getStringExtra("desc");
        // A missing title shows as empty text rather than "null".
        tvTitle.setText(title == null ? "" : title);
        // Only navigateFromShop supplies desc, so the footer appears only for shop entries.
        if (!TextUtils.isEmpty(desc)) {
            mFooterTxt.setText(desc);
            mFooter.setVisibility(View.VISIBLE);
        }
        // With no url nothing loads, and isSameSite returns false for every later link.
        if (!TextUtils.isEmpty(url)) {
            wv.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
    }

    private boolean isSameSite(String target) {
        String host = Uri.parse(target).getHost();
        return host != null && !TextUtils.isEmpty(url) && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Goes back in the WebView history while there is any, and finishes the activity only on the
     * first page.
     */
    void onBack() {
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            finish();
        }
    }

    void onClose() {
        finish();
    }

    void onRefresh() {
        wv.reload();
    }

    /**
     * Sends the system back key through onBack so it follows page history too.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }
}
