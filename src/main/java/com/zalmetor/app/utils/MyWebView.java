/*
 * Adds no behavior to WebView; its three constructors pass straight to the matching super
 * constructors.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 布局里用的 WebView
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
