/*
 * Loads the authorization page given as the url extra in an in-app WebView with JavaScript
 * enabled, under a title bar whose back button closes the screen.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 绑定拼多多：打开拼多多的授权页（extra url）
 */
public class BindPdd extends BaseActivity {
    private WebView webView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_bind_pdd);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("绑定拼多多");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // A missing or empty url leaves the WebView blank.
        if (url != null && !"".equals(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
    }
}
