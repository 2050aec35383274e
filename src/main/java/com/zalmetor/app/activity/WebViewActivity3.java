package com.zalmetor.app.activity;

/**
 * @Description: 网页里的站内链接（NativeBridge.jump 的 link），extra title 标题，url 地址
 */
public class WebViewActivity3 extends WebViewActivity {
}
