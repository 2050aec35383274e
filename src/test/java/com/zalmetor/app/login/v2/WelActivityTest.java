/*
 * Tests the sign-in landing page and the screens that send guests to it. A guest tapping the home
 * page's bonus, or a web page asking the bridge for a token, lands on WelActivity; after
 * Backend.signIn the same actions go through. On the page itself, one-tap and WeChat sign-in
 * refuse until the terms box is checked, and with no WeChat package and no reachable one-tap
 * service each ends in a message. Its links start registration, password sign-in and the two terms
 * articles.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.jsbridge.NativeBridge;
import com.zalmetor.app.my.MyMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The sign-in landing page that screens needing sign-in open: terms, one-tap and WeChat sign-in on a
 * phone that has neither, and its links.
 */
@RunWith(RobolectricTestRunner.class)
public class WelActivityTest {

    /**
     * Takes the next started activity off the queue and returns its class name; it throws if
     * nothing was started.
     */
    private static String next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signInIsAskedForWhenThereIsNoToken() throws Exception {
        Backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.img_head2); // the home page's sign-in bonus
        assertEquals(WelActivity.class.getName(), next(main));
        MyMessageActivity screen = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        // the web pages' bridge asks for the token the same way
        NativeBridge bridge = new NativeBridge(screen);
        // With no token the bridge answers an empty string and opens the landing page.
        assertEquals("", bridge.token(null));
        assertEquals(WelActivity.class.getName(), next(screen));
        Backend.signIn();
        // Once signed in, the bridge returns the saved token and starts nothing.
        assertEquals(SPUtils.getStringData(screen, "token", ""), bridge.token(null));
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(main, R.id.img_head2);
        assertEquals(DailyBonusActivity.class.getName(), next(main));
    }

    @Test
    public void oneTapAndWeChatNeedTheTermsThenFallBack() {
        WelActivity activity = Robolectric.buildActivity(WelActivity.class).setup().get();
        tap(activity, R.id.v2_tv_oncelogin);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.v2_img_wechat);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.tnc_check);
        tap(activity, R.id.v2_img_wechat);
        // No package under WeChat's name is installed in this test, so the WeChat button asks for
        // the app to be installed.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.v2_tv_oncelogin);
        // the one-tap service is out of reach here: its error, then password sign-in
        assertEquals("本机号码一键登录不可用，请使用其他方式登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(activity));
    }

    @Test
    public void linksToRegisterLoginAndTheTerms() {
        WelActivity activity = Robolectric.buildActivity(WelActivity.class).setup().get();
        tap(activity, R.id.v2_tv_reg);
        assertEquals(RegisterActivity.class.getName(), next(activity));
        tap(activity, R.id.v2_tv_otherlogin);
        assertEquals(LoginActivity.class.getName(), next(activity));
        tap(activity, R.id.v2_tv_xieyi);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), agreement.getComponent().getClassName());
        // Both terms links open NewsActivity and differ only in the article_id they pass.
        assertEquals(Constants.agreement, agreement.getStringExtra("article_id"));
        tap(activity, R.id.v2_tv_shengming);
        assertEquals(Constants.privacy, shadowOf(activity).getNextStartedActivity().getStringExtra("article_id"));
    }
}
