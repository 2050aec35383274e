/*
 * Web page screen with JavaScript and DOM storage on: http and https links load inside the
 * WebView, any other scheme goes to the system as a browsable VIEW intent, and a failed hand-off
 * shows a toast. The "title" extra sets the header, falling back to getDefaultTitle, which
 * subclasses override, and the "url" extra is loaded only when non-empty. Back first walks the
 * WebView history, and onDestroy releases the WebView before the activity's own teardown.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * @Description: 网页，extra title 标题，url 地址
 */
public class WebViewActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    WebView webView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_web_view);
        tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning true after loadUrl keeps the navigation in this WebView instead of
                    // letting the system choose an app.
                    view.loadUrl(url);
                    return true;
                }
                // 其他协议（淘宝、拼多多等客户端）交给系统打开
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // CATEGORY_BROWSABLE limits the match to activities that accept links opened
                    // from a browser; with no match startActivity throws and the catch shows the
                    // toast.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("未安装对应客户端");
                }
                // True is returned even when no app took the link, so the WebView never tries to
                // load the scheme itself.
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(TextUtils.isEmpty(title) ? getDefaultTitle() : title);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Empty by default, so without a "title" extra the header is blank unless a subclass supplies
     * a name.
     */
    protected String getDefaultTitle() {
        return "";
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are freed while the
        // activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }
}
