/*
 * Exercises the goods detail screen against the test backend with one known item, DRESS. open
 * starts the screen with the item id and waits until its title has loaded. The tests then check
 * the shown prices and recommendations, the follow toggle for guests and signed-in users, and the
 * buying paths: the coupon page, the group buy and copying the share password. Views supplies the
 * shared helpers for text, counts, clicks, toasts and started intents.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.click;
import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.WebViewActivity;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.goods.GoodsRecommendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 淘宝商品详情: the goods with price, coupon and rebate, its recommendations, follow, buy and the password. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    private static final String DRESS = "640321858012";

    private GoodsDetailActivity open(String itemId) throws Exception {
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("extra_goods_id", itemId)).setup().get();
        // The loaded title shows that the detail request has answered, and every later check
        // relies on that.
        Backend.await(() -> text(activity, R.id.title_tv).contains("法式复古碎花连衣裙"));
        return activity;
    }

    @Test
    public void showsTheGoodsWithPriceCouponRebateAndRecommendations() throws Exception {
        Backend.start();
        GoodsDetailActivity activity = open(DRESS);
        // The after-coupon price of 99.00 is the original 129.00 less the 30 coupon.
        assertEquals("¥99.00", text(activity, R.id.after_coupon_tv));
        assertEquals("原价:¥129.00", text(activity, R.id.price_tv));
        assertEquals("30元券", text(activity, R.id.txt_coupon));
        assertEquals("返¥7.92", text(activity, R.id.txt_rebate));
        GoodsRecommendFragment recommend = null;
        // Keeps the last GoodsRecommendFragment in the manager, if there is one, for its recycler
        // view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsRecommendFragment) {
                recommend = (GoodsRecommendFragment) fragment;
            }
        }
        // Copied into an effectively final local so the lambda can read it.
        GoodsRecommendFragment shown = recommend;
        Backend.await(() -> count(shown.recyclerView) == 2);
    }

    @Test
    public void followNeedsLoginThenFollowsAndUnfollows() throws Exception {
        Backend.start();
        GoodsDetailActivity guest = open(DRESS);
        click(guest.findViewById(R.id.ll_right));
        // A guest tapping follow is sent to the landing page instead.
        assertEquals(WelActivity.class.getName(), Views.startedClass());

        Backend.signIn();
        GoodsDetailActivity activity = open(DRESS);
        Backend.await(() -> text(activity, R.id.ll_right).contains("关注"));
        String before = text(activity, R.id.ll_right);
        // Expects the opposite of whatever label the server starts with, so the test holds whether
        // or not the item was already followed; the second tap returns it to the start.
        String after = before.equals("已关注") ? "关注" : "已关注";
        click(activity.findViewById(R.id.ll_right));
        Backend.await(() -> text(activity, R.id.ll_right).equals(after));
        click(activity.findViewById(R.id.ll_right));
        Backend.await(() -> text(activity, R.id.ll_right).equals(before));
    }

    @Test
    public void buyingNeedsATaobaoBindingThenOpensTheCouponPage() throws Exception {
        Backend.signIn();
        GoodsDetailActivity activity = open(DRESS);
        // Only when no binding exists does the buy tap fail with the binding message and the
        // helper bind, so the later steps run in either backend state.
        if (!Views.taobaoBound()) {
            click(activity.findViewById(R.id.txt_tobuy));
            Backend.await(() -> "绑定淘宝账号失败".equals(Views.toast()));
            Views.bindTaobao();
        }
        click(activity.findViewById(R.id.txt_tobuy));
        // A one-element array lets the lambda store the intent it found for the checks after the
        // wait.
        Intent[] page = new Intent[1];
        Backend.await(() -> (page[0] = Views.started()) != null);
        assertEquals(WebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // The coupon page URL carries the item id followed by a relationId parameter.
        assertTrue(page[0].getStringExtra("url").contains("itemId=" + DRESS + "&relationId="));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_pin).getVisibility()); // the dress has a group buy
        click(activity.findViewById(R.id.btn_pin));
        Backend.await(() -> (page[0] = Views.started()) != null);
        assertEquals(JsWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertEquals("拼团详情", page[0].getStringExtra("title"));
        assertTrue(page[0].getStringExtra("url").contains("id=" + DRESS));

        // The copy button puts a text with the item id on the clipboard and confirms with a toast.
        click(activity.findViewById(R.id.copy_taobao_btn));
        Backend.await(() -> "口令已复制".equals(Views.toast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("id=" + DRESS));
    }
}
