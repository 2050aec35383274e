/*
 * Drives the Pinduoduo and Vipshop goods-detail screens under Robolectric. Each test fetches a
 * goods record from the backend with SignedIn.call and converts it with Gson into the bean the
 * screen reads. open then launches the activity and waits until the detail WebView has been given
 * HTML. Assertions read TextViews through text and press views through tap, which returns the
 * activity the press started. Each test signs in, or starts the backend, before opening a screen,
 * because both pdd and open depend on backend responses.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.bean.VIPBean;
import com.zalmetor.app.common.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;

/**
 * The Pinduoduo and Vipshop goods screens, opened as the search results open them, with goods of
 * stubs/server/data.json the demo user does not follow: 拼多多 176543210987, 唯品会 6919788112340.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    /** Extra "goods": a bundle holding the bean; waits for the detail pictures. */
    private static <T extends Activity> T open(Class<T> screen, Serializable bean) throws Exception {
        // The bean goes into a Bundle that is itself the "goods" extra, so the screen finds it one
        // level down, under "goods" inside the "goods" bundle. Putting the bean straight on the
        // Intent would not follow that path.
        Bundle goods = new Bundle();
        goods.putSerializable("goods", bean);
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("goods", goods)).setup().get();
        // setup() runs create, start and resume, but the detail pictures arrive later. Waiting
        // until loadDataWithBaseURL has been called means the screen has finished loading before
        // any assertion reads it.
        Backend.await(() -> shadowOf((WebView) activity.findViewById(R.id.web_detail)).getLastLoadDataWithBaseURL() != null);
        return activity;
    }

    private static PddDetailsActivity pdd() throws Exception {
        // The Pinduoduo detail call nests the goods under data.goods_details. That object is
        // turned back into a string so Gson can map it onto PDDBean.
        String details = SignedIn.call("http://api.shop.example/app.php?c=Pdd&a=getGoodsDetail", "goods_id=176543210987")
                .getJSONObject("data").getJSONObject("goods_details").toString();
        return open(PddDetailsActivity.class, new Gson().fromJson(details, PDDBean.class));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent tap(Activity activity, int id) {
        // Idling the main looper first lets work posted by the previous step run, so the click
        // acts on the screen's current state. getNextStartedActivity returns null when the click
        // started nothing.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void pinduoduoGoodsShowTheirCouponAndAreFollowed() throws Exception {
        Backend.signIn();
        PddDetailsActivity activity = pdd();
        // endsWith leaves room for text the screen puts before the goods name.
        assertTrue(text(activity, R.id.title_tv).endsWith("女士夏季冰丝阔腿裤 高腰垂感休闲裤"));
        assertEquals("小雅服饰", text(activity, R.id.store_name_tv));
        assertEquals("原价:¥39.00", text(activity, R.id.price_tv));
        // The original price of 39.00 less a coupon of 4 gives the 35.00 shown after the coupon.
        assertEquals("¥35.00", text(activity, R.id.after_coupon_tv));
        assertEquals("4", text(activity, R.id.txt_coupon));
        // Only the end date is fixed; the start date just has to fit the 20xx-mm-dd pattern.
        assertTrue(text(activity, R.id.txt_time).matches("有效期: 20\\d\\d-\\d\\d-\\d\\d 至 2030-12-31"));
        assertEquals("销量:8650", text(activity, R.id.store_sold_num));

        // Follow state reaches the screen from the backend after opening, so the test waits for 关注
        // before the first tap. Each tap toggles the state, 关注 → 已关注 → 关注, which leaves the goods
        // unfollowed again.
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));
        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("已关注"));
        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));

        // Buying or sharing first binds the user's Pinduoduo account.
        Intent bind = tap(activity, R.id.txt_tobuy);
        assertEquals(BindPdd.class.getName(), bind.getComponent().getClassName());
        // Only the coupon landing path is checked in the url handed to BindPdd, not the full
        // address.
        assertTrue(bind.getStringExtra("url").contains("duo_coupon_landing"));
        // The share button, tv_finish, leads to the same binding screen as buying.
        assertEquals(BindPdd.class.getName(), tap(activity, R.id.tv_finish).getComponent().getClassName());
    }

    @Test
    public void followingNeedsTheUserSignedIn() throws Exception {
        Backend.start();
        // Clearing the saved token after Backend.start leaves the app without a session, so
        // tapping follow has to open WelActivity instead of toggling.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "");
        PddDetailsActivity activity = pdd();
        assertEquals("com.zalmetor.app.login.v2.WelActivity", tap(activity, R.id.ll_right).getComponent().getClassName());
    }

    @Test
    public void vipshopGoodsAreBoughtThroughTheirLinkAndSharedAsAPoster() throws Exception {
        Backend.signIn();
        // The Vipshop detail call returns its goods as the first element of data.list, not as a
        // single object.
        String bean = SignedIn.call("http://api.shop.example/app.php?c=Vip&a=getGoodsDetail", "goods_id=6919788112340")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).toString();
        VipDetailsActivity activity = open(VipDetailsActivity.class, new Gson().fromJson(bean, VIPBean.class));
        assertEquals("兰蔻唯品会官方店", text(activity, R.id.store_name_tv));
        assertEquals("¥710.00", text(activity, R.id.after_coupon_tv));
        assertEquals("50", text(activity, R.id.txt_coupon));

        // Vipshop buying needs no account binding: the press opens a WebViewActivity on the
        // product's mobile page.
        Intent buy = tap(activity, R.id.txt_tobuy);
        assertEquals(WebViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("优惠券领取", buy.getStringExtra("title"));
        assertTrue(buy.getStringExtra("url").startsWith("https://m.vip.com/product-6919788112340.html"));

        tap(activity, R.id.tv_finish);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_fl).getVisibility());
        // Robolectric has neither WeChat nor QQ installed, so those two buttons only toast. The
        // third button saves the poster and reports 保存成功.
        tap(activity, R.id.copy_friends_btn);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.copy_friends_qq);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.copy_taobao_btn);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Tapping the overlay view_zz closes the share panel ll_share.
        tap(activity, R.id.view_zz);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_share).getVisibility());
    }
}
