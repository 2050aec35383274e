package com.zalmetor.app.activity;

/**
 * @Description: 绑定淘宝后的渠道授权页（BindTaoBao、商品详情、TaoBaoUtils 打开，不带 extra），
 * 有 url 时加载
 */
public class WebViewActivity4 extends WebViewActivity {

    @Override
    protected String getDefaultTitle() {
        return "淘宝授权";
    }
}
