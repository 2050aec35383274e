package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.common.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Pinduoduo goods (拼多多 176543210987 of stubs/server/data.json, which the demo user does not follow). */
@RunWith(RobolectricTestRunner.class)
public class PddDetailsActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    /** Opens the goods as the search results do: extra "goods", a bundle holding the PDDBean. */
    private static PddDetailsActivity open() throws Exception {
        String details = SignedIn.call("http://api.shop.example/app.php?c=Pdd&a=getGoodsDetail", "goods_id=176543210987")
                .getJSONObject("data").getJSONObject("goods_details").toString();
        Bundle goods = new Bundle();
        goods.putSerializable("goods", new Gson().fromJson(details, PDDBean.class));
        return Robolectric.buildActivity(PddDetailsActivity.class, new Intent().putExtra("goods", goods)).setup().get();
    }

    private static String text(PddDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent tap(PddDetailsActivity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheGoodsAndFollowsIt() throws Exception {
        Backend.signIn();
        PddDetailsActivity activity = open();
        assertTrue(text(activity, R.id.title_tv).endsWith("女士夏季冰丝阔腿裤 高腰垂感休闲裤"));
        assertEquals("小雅服饰", text(activity, R.id.store_name_tv));
        assertEquals("原价:¥39.00", text(activity, R.id.price_tv));
        assertEquals("¥35.00", text(activity, R.id.after_coupon_tv));
        assertEquals("4", text(activity, R.id.txt_coupon));
        assertTrue(text(activity, R.id.txt_time).matches("有效期: 20\\d\\d-\\d\\d-\\d\\d 至 2030-12-31"));
        assertEquals("销量:8650", text(activity, R.id.store_sold_num));
        WebView pictures = activity.findViewById(R.id.web_detail);
        Backend.await(() -> shadowOf(pictures).getLastLoadDataWithBaseURL() != null
                && text(activity, R.id.ll_right).equals("关注"));
        assertTrue(shadowOf(pictures).getLastLoadDataWithBaseURL().data.contains("pdd_176543210987_1.jpg"));

        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("已关注"));
        tap(activity, R.id.ll_right);
        Backend.await(() -> text(activity, R.id.ll_right).equals("关注"));
    }

    @Test
    public void buyingOrSharingAsksToBindPinduoduoFirst() throws Exception {
        Backend.signIn();
        PddDetailsActivity activity = open();
        WebView pictures = activity.findViewById(R.id.web_detail);
        Backend.await(() -> shadowOf(pictures).getLastLoadDataWithBaseURL() != null);
        Intent bind = tap(activity, R.id.txt_tobuy);
        assertEquals(BindPdd.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getStringExtra("url").contains("duo_coupon_landing"));
        assertEquals(BindPdd.class.getName(), tap(activity, R.id.tv_finish).getComponent().getClassName());
    }

    @Test
    public void followingAndBuyingNeedTheUserSignedIn() throws Exception {
        Backend.start();
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "");
        PddDetailsActivity activity = open();
        String login = "com.zalmetor.app.login.v2.WelActivity";
        assertEquals(login, tap(activity, R.id.ll_right).getComponent().getClassName());
        assertEquals(login, tap(activity, R.id.txt_tobuy).getComponent().getClassName());
    }
}
