/*
 * Covers three small screens, each built directly with Robolectric and driven through the shared
 * Screen helpers for clicks, text, toasts and the next started intent. The web page test first
 * calls the static navigate methods from a plain host activity. It then builds the web activity
 * from the intent they queued and checks its title, its loaded URL and whether the footer shows.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.started;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

/** 绑定淘宝 (98), the JS web page (100, 会员中心) and 清除缓存. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Test
    public void taobaoBindingFailsWithTheSignInError() throws Exception {
        Backend.signIn();
        BindTaoBao activity = Robolectric.buildActivity(BindTaoBao.class).setup().get();
        // Even when signed in, the binding attempt ends with the failure toast and finishes the
        // screen. The assertNull shows that no other activity was started, since started() yields
        // null when nothing was queued.
        click(activity, R.id.arg_ok);
        assertEquals("授权失败", toast());
        assertTrue(activity.isFinishing());
        assertNull(started());
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitle() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // navigate only queues an intent on the host; the web activity is then built from
        // started(), which hands that intent over.
        JsWebViewActivity.navigate(from, "会员中心",
                "http://api.shop.example/wap.php?c=User&a=level");
        JsWebViewActivity activity = Robolectric.buildActivity(JsWebViewActivity.class, started()).setup().get();
        // The title id comes from com.tehuimai.tky.R, not from the app's R class used for the
        // other ids.
        assertEquals("会员中心", text(activity, com.tehuimai.tky.R.id.tv_title));
        DWebView web = activity.findViewById(R.id.wv);
        assertEquals("http://api.shop.example/wap.php?c=User&a=level", shadowOf(web).getLastLoadedUrl());
        // Plain navigate leaves the footer hidden. navigateFromShop also passes a footer text, and
        // the footer is then visible with that text.
        assertEquals(View.GONE, activity.findViewById(R.id.webview_footer).getVisibility());
        click(activity, R.id.tv_colse);
        assertTrue(activity.isFinishing());

        JsWebViewActivity.navigateFromShop(from, "天猫超市",
                "https://chaoshi.m.tmall.com/", "日用百货一站购齐");
        JsWebViewActivity shop = Robolectric.buildActivity(JsWebViewActivity.class, started()).setup().get();
        assertEquals("日用百货一站购齐", text(shop, R.id.webview_footer_txt));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.webview_footer).getVisibility());
    }

    @Test
    public void clearCacheShowsTheSizeAndClears() {
        ClearCache activity = Robolectric.buildActivity(ClearCache.class).setup().get();
        // Only the prefix is checked, because the size shown depends on what the cache holds when
        // the test runs.
        assertTrue(text(activity, R.id.msg).startsWith("当前缓存为"));
        click(activity, R.id.arg_ok);
        assertEquals("清除成功", toast());
        assertTrue(activity.isFinishing());
    }
}
