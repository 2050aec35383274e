package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.VIPBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Vipshop goods (唯品会 6919788112340 of stubs/server/data.json, with a 50 yuan coupon). */
@RunWith(RobolectricTestRunner.class)
public class VipDetailsActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    /** Opens the goods as the search results do: extra "goods", a bundle holding the VIPBean. */
    private static VipDetailsActivity open() throws Exception {
        String bean = SignedIn.call("http://api.shop.example/app.php?c=Vip&a=getGoodsDetail", "goods_id=6919788112340")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).toString();
        Bundle goods = new Bundle();
        goods.putSerializable("goods", new Gson().fromJson(bean, VIPBean.class));
        VipDetailsActivity activity = Robolectric.buildActivity(VipDetailsActivity.class, new Intent().putExtra("goods", goods)).setup().get();
        WebView pictures = activity.findViewById(R.id.web_detail);
        Backend.await(() -> shadowOf(pictures).getLastLoadDataWithBaseURL() != null);
        return activity;
    }

    private static String text(VipDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(VipDetailsActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    @Test
    public void showsTheGoodsWithItsCouponAndBuysThroughItsLink() throws Exception {
        Backend.signIn();
        VipDetailsActivity activity = open();
        assertTrue(text(activity, R.id.title_tv).endsWith("兰蔻 小黑瓶精华肌底液 50ml"));
        assertEquals("兰蔻唯品会官方店", text(activity, R.id.store_name_tv));
        assertEquals("原价:¥1080.00", text(activity, R.id.price_tv));
        assertEquals("¥710.00", text(activity, R.id.after_coupon_tv));
        assertEquals("50", text(activity, R.id.txt_coupon));
        assertTrue(text(activity, R.id.txt_time).matches("有效期: 20\\d\\d-\\d\\d-\\d\\d 至 2030-12-31"));

        tap(activity, R.id.txt_tobuy);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("优惠券领取", buy.getStringExtra("title"));
        assertTrue(buy.getStringExtra("url").startsWith("https://m.vip.com/product-6919788112340.html"));

        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));
        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("已关注"));
        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));
    }

    @Test
    public void theSharePanelSharesThePosterOrSavesIt() throws Exception {
        Backend.signIn();
        VipDetailsActivity activity = open();
        tap(activity, R.id.tv_finish);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_share).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_fl).getVisibility());

        // Neither WeChat nor QQ on this phone.
        tap(activity, R.id.copy_friends_btn);
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.copy_friends_qq);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.copy_taobao_btn);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.view_zz);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_share).getVisibility());
    }
}
