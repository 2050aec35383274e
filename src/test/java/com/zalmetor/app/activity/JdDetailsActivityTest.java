/*
 * Opens the JD goods screen with a record taken from the backend's JD goods list, optionally
 * stripped of some fields, and checks price, coupon, rebate, follow, buy and share. open posts the
 * SKU, walks the JD union query response to the first goods entry and maps it onto GoodsResp with
 * Gson. It then nests that bean in a "goods" bundle, the way the search results pass it. The
 * Screen helpers click, started, text and toast do the presses and reads. The tests that follow,
 * buy or share sign in first.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.started;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.jd.open.api.sdk.domain.kplunion.GoodsService.response.query.GoodsResp;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** 京东商品详情: price, coupon and rebate; follow with login; buy; the share panel. */
@RunWith(RobolectricTestRunner.class)
public class JdDetailsActivityTest {
    /**
     * The same SKU is posted to the list query and expected in the product page address of the buy
     * test, so changing it affects both.
     */
    private static final String SKU = "100016034372";

    /** The goods as the JD search of the app receives them, less the given fields, passed the way SearchResultActivity does. */
    private static JdDetailsActivity open(String... leftOut) throws Exception {
        // The request bypasses the app's own client. setDoOutput turns the connection into a POST
        // whose body is the form field skuIds.
        HttpURLConnection connection = (HttpURLConnection)
                new URL("https://api.mall-backend.example/app.php?c=Jingdong&a=getGoodsList").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("skuIds=" + SKU).getBytes(StandardCharsets.UTF_8));
        // The goods sit at jd_union_open_goods_query_response.result.data[0].
        JSONObject goods = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getJSONObject("jd_union_open_goods_query_response").getJSONObject("result")
                .getJSONArray("data").getJSONObject(0);
        // Removing fields from the JSON before mapping lets a test open goods that lack them; Gson
        // then leaves those bean fields at their defaults, null for objects.
        for (String field : leftOut) {
            goods.remove(field);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", new Gson().fromJson(goods.toString(), GoodsResp.class));
        return Robolectric.buildActivity(JdDetailsActivity.class, new Intent().putExtra("goods", bundle)).setup().get();
    }

    @Test
    public void showsPriceCouponAndRebate() throws Exception {
        Backend.signIn();
        JdDetailsActivity activity = open();
        // The original price of 139.00 less a coupon of 30 gives the 109.00 shown after the
        // coupon.
        assertEquals("原价:¥139.00", text(activity, R.id.price_tv));
        assertEquals("¥109.00", text(activity, R.id.after_coupon_tv));
        assertEquals("30", text(activity, R.id.txt_coupon));
        // Only the label is checked, because the validity dates come from the data.
        assertTrue(text(activity, R.id.txt_time).startsWith("有效期: "));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commis).getVisibility());
        assertTrue(text(activity, R.id.title_tv).contains("绿联 65W 氮化镓充电器"));
        Backend.await(() -> !text(activity, R.id.temp).isEmpty() && text(activity, R.id.ll_right).equals("关注"));
        // The reward on tv_share is read only after the wait, once temp has text and the follow
        // state has loaded.
        assertTrue(text(activity, R.id.tv_share).matches("奖¥\\d+\\.\\d\\d"));
    }

    @Test
    public void goodsWithoutImagesStillShowTheirPrice() throws Exception {
        // This test runs without signing in, and the goods lack imageInfo; the price must still
        // render.
        JdDetailsActivity activity = open("imageInfo");
        assertEquals("原价:¥139.00", text(activity, R.id.price_tv));
    }

    @Test
    public void followsAndUnfollowsOnlyWhenSignedIn() throws Exception {
        Backend.signIn();
        JdDetailsActivity activity = open();
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));
        click(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("已关注"));
        click(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));

        // Clearing the token in the middle of the test makes the next follow tap open WelActivity
        // instead of toggling.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "");
        click(activity, R.id.ll_right);
        assertEquals("com.zalmetor.app.login.v2.WelActivity", started().getComponent().getClassName());
    }

    @Test
    public void buyOpensTheJdPageWithoutTheJdApp() throws Exception {
        Backend.signIn();
        JdDetailsActivity activity = open();
        // A one-element array lets the lambda store the intent it saw, since a local variable
        // captured by a lambda must be effectively final.
        Intent[] page = new Intent[1];
        // The press is repeated inside the wait because the buy link can reach the screen after
        // opening. Each attempt checks started() until a press produces an intent.
        Backend.await(() -> {
            click(activity, R.id.txt_tobuy);
            return (page[0] = started()) != null;
        });
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("url").startsWith("https://item.m.jd.com/product/" + SKU + ".html"));
        assertTrue(page[0].getStringExtra("title").startsWith("绿联"));
    }

    @Test
    public void sharePanelOpensAndAsksForWeChat() throws Exception {
        Backend.signIn();
        JdDetailsActivity activity = open();
        click(activity, R.id.tv_finish);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share).getVisibility());
        // share_fl is looked up through the R class of com.tehuimai.tky, not the app's own R.
        assertEquals(View.VISIBLE, activity.findViewById(com.tehuimai.tky.R.id.share_fl).getVisibility());
        click(activity, R.id.copy_friends_btn);
        assertEquals("请安装微信客户端", toast());
        click(activity, R.id.copy_friends_qq);
        assertEquals("请安装QQ客户端", toast());
        // txt_finish closes the panel, hiding both ll_share and the overlay view_zz.
        click(activity, R.id.txt_finish);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_share).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_zz).getVisibility());
    }
}
