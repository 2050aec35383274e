/*
 * Hosts one pager tab as a WebView and loads nothing until the tab reports selection through
 * onPageSelected. The selected flag outlives the view, while loaded and webView belong to the
 * current view, so a recreated view loads the page again once the tab is selected.
 */
package com.zalmetor.app.modules.goods.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * 商品详情页签里的网页：参数 key_extra_url 的页面在页签第一次被选中时才加载
 */
open class BasePagerWebFragment : Fragment() {

    private var webView: WebView? = null
    private var selected = false
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A fresh WebView holds no page, so the guard in loadPage has to be reopened here.
        loaded = false
        return WebView(inflater.context).apply {
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webView = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles a selection that arrived while no view existed, when loadPage returned early.
        if (selected) {
            loadPage()
        }
    }

    override fun onDestroyView() {
        webView = null
        super.onDestroyView()
    }

    fun onPageSelected() {
        selected = true
        loadPage()
    }

    private fun loadPage() {
        val url = arguments?.getString("key_extra_url")
        val view = webView ?: return
        if (!loaded && !url.isNullOrEmpty()) {
            loaded = true
            view.loadUrl(url)
        }
    }
}
