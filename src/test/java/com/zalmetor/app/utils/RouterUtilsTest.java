/*
 * Calls RouterUtils' three entry points, navigateFromToolsV2, navigateFromBanner and
 * navigateFromJSBridge, against a MainActivity opened on page 1. Each result is read as the next
 * intent the shadow activity started. Most route types map straight to one screen. A few ask
 * Backend first and are awaited, one banner route sends a signed-out user to login, and an unknown
 * type starts nothing and toasts. Each check pops the intent it reads, so no route is ever judged
 * by an earlier start left in the queue.
 */
package com.zalmetor.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.AddressActivity;
import com.zalmetor.app.activity.BindPdd;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.BussinessActivity;
import com.zalmetor.app.activity.ComMsgActivity;
import com.zalmetor.app.activity.CommissionActivity;
import com.zalmetor.app.activity.ConcernActivity;
import com.zalmetor.app.activity.CouponActivity;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.FeedBackActivity;
import com.zalmetor.app.activity.InComeActivity;
import com.zalmetor.app.activity.JdDetailsActivity;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.KfActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.activity.MyMarketActivity;
import com.zalmetor.app.activity.NewShareActivity;
import com.zalmetor.app.activity.OrderPickActivity;
import com.zalmetor.app.activity.QdActivity;
import com.zalmetor.app.activity.ScoreActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.ShopMallActivity;
import com.zalmetor.app.activity.ZeroBuyActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.modules.diy.DiyCateActivity;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.mall.MallActivity;
import com.zalmetor.app.modules.mallcate.MallCategoryActivity;
import com.zalmetor.app.modules.search.result.SearchResultActivity;
import com.zalmetor.app.my.MyFootPrintActivity;
import com.zalmetor.app.my.MyMessageActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;
import com.zalmetor.app.my.RechargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * RouterUtils: the route types of banners, icons and pages open their screens; a route that needs login
 * asks for it; an unknown type says so.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilsTest {

    /**
     * A field initializer runs once per test instance, and JUnit makes a new instance for each
     * test method, so every test gets a fresh activity with an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class,
            new Intent().putExtra(MainActivity.EXTRA_PAGE, 1)).setup().get();

    /**
     * Every call uses the same title. The result is null when nothing was started, which is how
     * the unknown-type case is checked.
     */
    private Intent route(String type, String params) {
        RouterUtils.navigateFromToolsV2(activity, type, "标题", params);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void everyScreenRouteOpensItsScreen() {
        // Pairs of a type code and the screen it must open. Several codes share a screen (101, 104
        // and 107 open MallActivity; 116 to 119 open MainActivity), so the extras checked after
        // the loop are what tell some of them apart.
        Object[][] routes = {
                {"93", AddressActivity.class}, {"98", BindTaoBao.class}, {"100", JsWebViewActivity.class},
                {"101", MallActivity.class}, {"102", DiyCateActivity.class}, {"103", GoodsDetailActivity.class},
                {"104", MallActivity.class}, {"105", DiyCateActivity.class}, {"107", MallActivity.class},
                {"108", DiyCateActivity.class}, {"111", DiyCateActivity.class}, {"113", ShopMallActivity.class},
                {"115", GoodsDetailActivity.class}, {"116", MainActivity.class}, {"117", MainActivity.class},
                {"118", MainActivity.class}, {"119", MainActivity.class}, {"125", SearchResultActivity.class},
                {"127", MyShareUrlActivity.class}, {"129", JsWebViewActivity.class}, {"130", ZeroBuyActivity.class},
                {"131", DailyBonusActivity.class}, {"132", ConcernActivity.class}, {"133", OrderPickActivity.class},
                {"134", SetActivity.class}, {"135", MyFootPrintActivity.class}, {"136", MessageActivity.class},
                {"137", MallCategoryActivity.class}, {"138", CouponActivity.class}, {"139", MyMessageActivity.class},
                {"140", BussinessActivity.class}, {"141", KfActivity.class}, {"142", ComMsgActivity.class},
                {"143", FeedBackActivity.class}, {"160", ScoreActivity.class}, {"161", MyOrderActivity.class},
                {"162", InComeActivity.class}, {"163", MyMarketActivity.class}, {"164", CommissionActivity.class},
                {"165", CommissionActivity.class}, {"300", RechargeActivity.class}};
        for (Object[] r : routes) {
            // One goods id serves as params for every route, so a route that needed params in
            // another form would fail here under its own code.
            Intent intent = route((String) r[0], "640321858012");
            // The route code in the message names the row that failed.
            assertEquals("route " + r[0], ((Class<?>) r[1]).getName(), intent.getComponent().getClassName());
        }
        // Route 117 opens MainActivity on page 1, and -1 as the default catches a missing extra.
        assertEquals(1, route("117", "").getIntExtra(MainActivity.EXTRA_PAGE, -1));
        // Routes 164 and 165 share CommissionActivity and are told apart by the int type extra, 2
        // for 165; 143's type is 1.
        assertEquals("t1", route("163", "").getStringExtra("type"));
        assertEquals(2, route("165", "").getIntExtra("type", 0));
        assertEquals(1, route("143", "").getIntExtra("type", 0));
        // Route 182 takes a URL-encoded link as params and gives an ACTION_VIEW intent rather than
        // one of the app's screens.
        assertEquals(Intent.ACTION_VIEW, route("182", "https%3A%2F%2Fm.example.com%2F").getAction());
    }

    @Test
    public void routesAskForLoginAndUnknownTypesSayTheyAreNotImplemented() {
        // This test never signs in, so the daily-bonus banner route 131 opens WelActivity instead
        // of its screen.
        RouterUtils.navigateFromBanner(activity, "131", "每日签到", "", "");
        assertEquals(WelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Route 100 needs no login and opens JsWebViewActivity even when signed out.
        RouterUtils.navigateFromBanner(activity, "100", "会员", "http://api.shop.example/wap.php?c=User&a=level", "");
        assertEquals(JsWebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A bridge link carries the route type in its query and a URL-encoded title; type 132
        // opens ConcernActivity.
        RouterUtils.navigateFromJSBridge(activity, "dmooo://go?type=132&link=&title=%E5%85%B3%E6%B3%A8", "");
        assertEquals(ConcernActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A bridge link with no query parameters starts nothing.
        RouterUtils.navigateFromJSBridge(activity, "dmooo://go", "");
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An unknown type starts nothing, so route() returns null, and only the toast reports it.
        assertNull(route("999", ""));
        assertEquals("该功能未实现，请联系客服", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void routesThatAskTheBackendFirst() throws Exception {
        Backend.signIn();
        RouterUtils.navigateFromToolsV2(activity, "106", "", "100012043978");
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // that follows still finds it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(JdDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RouterUtils.navigateFromToolsV2(activity, "99", "", "");
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPdd.class.getName(), bind.getComponent().getClassName());

        RouterUtils.navigateFromToolsV2(activity, "128", "", "");
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bonus = shadowOf(activity).getNextStartedActivity();
        assertEquals(QdActivity.class.getName(), bonus.getComponent().getClassName());
        // The money extra comes from the server's reply to route 128, not from the params, which
        // are empty.
        assertEquals("6.66", bonus.getStringExtra("money"));
    }

    @Test
    public void shareRoutesShowTheShareSheetAndMakeTheGoodsPoster() throws Exception {
        String picture = "http://api.shop.example/Public/Uploads/goods/tb_640321858012.jpg";
        // Route 180 takes the URL-encoded picture address as params and shows a PopupWindow
        // instead of starting an activity.
        RouterUtils.navigateFromToolsV2(activity, "180", "", URLEncoder.encode(picture, "utf-8"));
        PopupWindow sheet = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.copy_friends_btn).performClick();
        // No client app for this share is installed under Robolectric, so the friends button only
        // toasts.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Runs what the first click posted to the main looper before the second button is tapped.
        ShadowLooper.idleMainLooper();
        sheet.getContentView().findViewById(R.id.copy_taobao_btn).performClick();
        // Saving the picture finishes later, so the test waits for the success toast.
        Backend.await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // 拼手气分享: a bound Taobao account gets the goods' poster and the share screen.
        Backend.signIn();
        HttpURLConnection bind = (HttpURLConnection) new URL("http://api.shop.example/app.php?c=User&a=bindingTaobao").openConnection();
        bind.setDoOutput(true);
        bind.getOutputStream().write(("tb_uid=20240601&token=" + SPUtils.getStringData(activity, "token", "")).getBytes("utf-8"));
        // getInputStream sends the POST and waits for the reply; the body is closed unread because
        // only the binding matters here.
        bind.getInputStream().close();
        // Storage permissions are granted before route 187, whose poster is checked below as a
        // .jpg image address.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RouterUtils.navigateFromToolsV2(activity, "187", "", "640321858012");
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewShareActivity.class.getName(), share.getComponent().getClassName());
        assertTrue(share.getStringExtra("imgurl").endsWith(".jpg"));
        // The bitmap bundle passes the share screen a list of three picture URLs.
        assertEquals(3, share.getBundleExtra("bitmap").getStringArrayList("urls").size());
    }
}
