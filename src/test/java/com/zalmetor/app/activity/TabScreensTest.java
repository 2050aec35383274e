/*
 * Checks tabbed screens. For each one it builds the activity, waits for the backend-fed list or
 * adapter, then switches tabs by clicking the headers or, for the category panel, by sending a raw
 * touch. Tab selection is read back from the pager's current item, from the selected header's text
 * color compared with RED, and from the indicator lines' visibility. ViewPager2 pages are reached
 * as fragments tagged "f" plus their position, which lets the coupon test inspect a page before
 * its tab is chosen.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.shows;
import static com.zalmetor.app.activity.Screen.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The tabbed screens: 我的关注 (132), 权益卡 (138), 分销订单 and 抖券. */
@RunWith(RobolectricTestRunner.class)
public class TabScreensTest {
    /**
     * Text color of a selected tab label, as the ARGB int that getCurrentTextColor returns.
     */
    private static final int RED = 0xffe1251b;

    /**
     * Reads the color actually applied, so a change of selection shows right after the click.
     */
    private static int color(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void concernListsTheFollowedBrandsAndSwitchesTabs() throws Exception {
        Backend.signIn();
        ConcernActivity activity = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        assertEquals("我的关注", text(activity, com.tehuimai.tky.R.id.tv_title));
        assertEquals(RED, color(activity, R.id.concern_brand_text));
        View brands = activity.findViewById(R.id.brand_list);
        // Waits until the followed brand appears. It then requires its sales count and follow
        // label to be shown and an unfollowed brand to be absent, which proves the list holds only
        // followed brands.
        Backend.await(() -> shows(brands, "运动品牌"));
        assertEquals(true, shows(brands, "2310件已售") && shows(brands, "已关注") && !shows(brands, "美妆护肤"));
        assertEquals(View.GONE, activity.findViewById(R.id.brand_empty).getVisibility());
        click(activity, R.id.concern_goods);
        // The goods header moves the pager to page 1 and swaps the indicators: line_2 visible,
        // line_1 INVISIBLE rather than GONE, so the header row keeps its layout.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.main_view_pager)).getCurrentItem());
        assertEquals(RED, color(activity, R.id.concern_goods_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_2).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.line_1).getVisibility());
        click(activity, R.id.concern_share);
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.main_view_pager)).getCurrentItem());
    }

    @Test
    public void couponListsTheCardsOfEachTab() throws Exception {
        Backend.signIn();
        CouponActivity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
        assertEquals("权益卡", text(activity, com.tehuimai.tky.R.id.tv_title));
        // "f0" and "f2" are the tags the ViewPager2 fragment adapter gives the pages at positions
        // 0 and 2.
        View useful = activity.getSupportFragmentManager().findFragmentByTag("f0").getView();
        Backend.await(() -> shows(useful, "超级会员购物返利卡"));
        // The usable page lists its cards and must not list 签到加倍卡, so cards are split between the
        // tabs.
        assertEquals(true, shows(useful, "新人免单卡") && !shows(useful, "签到加倍卡"));
        assertEquals(View.GONE, useful.findViewById(R.id.coupon_empty).getVisibility());
        View useless = activity.getSupportFragmentManager().findFragmentByTag("f2").getView();
        // The expired page has no cards, so its empty label shows, with its own text.
        assertEquals("暂无已失效的权益卡", ((TextView) useless.findViewById(R.id.coupon_empty)).getText().toString());
        assertEquals(View.VISIBLE, useless.findViewById(R.id.coupon_empty).getVisibility());
        assertEquals(RED, color(activity, R.id.coupon_useful_text));
        click(activity, R.id.coupon_useless);
        assertEquals(2, ((ViewPager2) activity.findViewById(R.id.coupon_view_pager)).getCurrentItem());
        assertEquals(RED, color(activity, R.id.coupon_useless_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_3).getVisibility());
        // Header to page mapping, as the clicks show: useful 0, used 1, useless 2.
        click(activity, R.id.coupon_used);
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.coupon_view_pager)).getCurrentItem());
        click(activity, com.tehuimai.tky.R.id.tv_left);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void distributionOrdersOpenOnTheRequestedTab() {
        // The "type" extra is a string; "1" opens the pager on page 1 from the start.
        MyFsActivity activity = Robolectric.buildActivity(MyFsActivity.class, new Intent().putExtra("type", "1")).setup().get();
        assertEquals("分销订单", text(activity, com.tehuimai.tky.R.id.tv_title));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        View tabs = activity.findViewById(R.id.tabBar);
        assertEquals(true, shows(tabs, "直推订单") && shows(tabs, "间推订单") && shows(tabs, "间间推订单"));
        ((View) Screen.label(tabs, "间间推订单").getParent().getParent()).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void douquanMakesATabOfEachCategory() throws Exception {
        DouquanActivity activity = Robolectric.buildActivity(DouquanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Backend.await(() -> pager.getAdapter() != null);
        // One page per category from the backend, six with this data.
        assertEquals(6, pager.getAdapter().getCount());
        click(activity, R.id.cb_more);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_more).getVisibility());

        // A finger on a category of the open panel turns to its page and closes the panel.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View category = ((RecyclerView) activity.findViewById(R.id.lay_more)).getChildAt(2);
        int[] at = new int[2];
        category.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart, 5 px inside the third child, form a tap delivered through
        // the activity's dispatchTouchEvent, as a finger would. Child 2 turns the pager to page 2
        // and closes the panel.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.lay_more).getVisibility());
    }
}
