// Stands in for Alibaba AliAuth (bundled with Baichuan): com.ali.auth.third.ui.LoginWebViewActivity.
// Its static token holds the Taobao login token; no Taobao login happens here, so it stays null.
package com.ali.auth.third.ui;

import android.app.Activity;

public class LoginWebViewActivity extends Activity {
    public static String token;
}
