/*
 * Starts MainActivity and checks its home tab: banner, icons, middle ads, category menu and goods,
 * paging to the end, switching category, the sticky menu and back-to-top button, pull to refresh,
 * the header, and taps routed to other screens. open waits for 13 goods in the list's goods row
 * before any test goes on. The fixed 360 by 1200 dp screen sets how much of the list is laid out,
 * which the asserted scroll positions rely on. next reads only intents started from this activity.
 */
package com.zalmetor.app.modules.home;

import static com.zalmetor.app.modules.home.ViewTexts.idle;
import static com.zalmetor.app.modules.home.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stx.xhb.androidx.XBanner;
import com.youth.banner.Banner;
import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.MessageActivity;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.mall.MallActivity;
import com.zalmetor.app.modules.search.SearchActivity;
import com.zalmetor.app.widget.endlessrecyclerview.RecyclerViewLoadingFooter;
import com.zalmetor.app.widget.endlessrecyclerview.RecyclerViewStateUtils;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab of MainActivity (MainFragment, MainPresenter, MainModel, MainAdapter) against the backend
 * stand-in: banner, icons, middle ad, category menu and goods; paging to the end; categories; the
 * sticky menu and back-to-top; pull to refresh; the header; clicks through RouterUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MainFragmentTest {

    private MainActivity activity;
    private RecyclerView list;

    private void open() throws Exception {
        Backend.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.home_recyclerView);
        Backend.await(() -> goodsCount() == 13);
    }

    /** Goods shown in the goods row (category 精选 holds all 13 goods of the stand-in). */
    private int goodsCount() {
        idle(50);
        RecyclerView goods = list.findViewById(R.id.home_goods_list);
        // Returns -1 while the goods row is not yet bound inside the list, so a poll for 13 keeps
        // waiting instead of failing on null.
        return goods == null ? -1 : goods.getAdapter().getItemCount();
    }

    /** The sticky menu over the list (the list's own category row has the same ids). */
    private ViewGroup sticky() {
        // The sticky menu is a sibling of the refresh layout and is found among that parent's
        // direct children. A plain findViewById could return the list's own menu row, which has
        // the same id.
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.refresh_layout).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getId() == R.id.header_meun_scrollview) {
                return (ViewGroup) frame.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads the title color of one menu item; the tests expect 0xffe1251b on the item just picked.
     */
    private static int titleColor(ViewGroup menu, int index) {
        return ((android.widget.TextView) menu.getChildAt(index).findViewById(R.id.home_meun_text)).getCurrentTextColor();
    }

    /** Taps a view; ButterKnife's click listeners take one tap a frame, so the looper runs after it. */
    private static void tap(View view) {
        view.performClick();
        idle(50);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsBannerIconsAdMenuAndGoods() throws Exception {
        open();
        assertEquals(2, ((Banner) activity.findViewById(R.id.main_banner)).getAdapter().getCount());
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.home_tools)).getAdapter().getItemCount());
        assertEquals(2, ((XBanner) activity.findViewById(R.id.home_middle_xbanner)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_middle_img2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.home_middle_img3).getVisibility());
        String shown = texts(list);
        // The full text is passed as the failure message, so a failing check prints everything the
        // list shows.
        assertTrue(shown, shown.contains("淘宝\n京东\n拼多多\n每日签到\n邀请好友"));
        assertTrue(shown, shown.contains("精选\n为你推荐\n女装\n时尚潮流\n男装"));
        assertTrue(shown, shown.contains("法式复古碎花连衣裙女夏季新款收腰显瘦气质长裙"));
    }

    @Test
    public void nextPageReachesTheEndAndTheStickyMenuScrollsBackToTop() throws Exception {
        open();
        View stickyMenu = sticky();
        View toTop = activity.findViewById(R.id.iv_cart);
        assertEquals(View.GONE, toTop.getVisibility());

        // Scrolling 20000 px passes the last goods row and asks for more. The footer must reach
        // TheEnd with the count still 13, so the end is reached without adding goods.
        list.scrollBy(0, 20000);
        Backend.await(() -> RecyclerViewStateUtils.getFooterViewState(list) == RecyclerViewLoadingFooter.State.TheEnd);
        assertEquals("已加载全部商品数据", ShadowToast.getTextOfLatestToast());
        assertEquals(13, goodsCount());
        assertEquals(View.VISIBLE, stickyMenu.getVisibility());
        assertEquals(View.VISIBLE, toTop.getVisibility());

        // Picking the first sticky item again scrolls the list so that position 3 is first. The
        // test then waits for the dialog shown during loading to close.
        tap(((ViewGroup) stickyMenu.findViewById(R.id.header_meun_view)).getChildAt(0)); // 精选 again
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        tap(toTop);
        // The scroll back to the top runs over time, so the looper is advanced 3000 ms before the
        // position and the hidden views are checked.
        idle(3000);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(View.GONE, stickyMenu.getVisibility());
        assertEquals(View.GONE, toTop.getVisibility());
    }

    @Test
    public void pickingACategoryReplacesTheGoodsAndPullingDownReloadsTheFirst() throws Exception {
        open();
        ViewGroup rowMenu = list.findViewById(R.id.header_meun_view);
        ViewGroup stickyMenu = sticky().findViewById(R.id.header_meun_view);
        // A tap on the list's menu must also mark the sticky menu, and a tap on the sticky menu
        // the list's, so the two stay in step.
        rowMenu.getChildAt(1).performClick(); // 女装
        Backend.await(() -> goodsCount() == 3);
        assertEquals(0xffe1251b, titleColor(stickyMenu, 1));

        stickyMenu.getChildAt(2).performClick(); // 男装
        Backend.await(() -> goodsCount() == 2);
        assertTrue(texts(list).contains("4.6折\n")); // the Vipshop shoes, ¥319 of ¥699
        assertEquals(0xffe1251b, titleColor(rowMenu, 2));

        // a pull down ends in SwipeRefreshLayout calling its listener once the spinner's view animation is
        // drawn to its place; Robolectric draws no frames, so the test calls the listener the fragment set
        SwipeRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, so isRefreshing turning false shows that the fragment's
        // listener ended the refresh.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Backend.await(() -> goodsCount() == 13 && !refresh.isRefreshing());
        // After the reload the first category, with all 13 goods, is selected again.
        assertEquals(0xffe1251b, titleColor(rowMenu, 0));
    }

    /**
     * For a guest, search opens SearchActivity, while messages and the head image go to login.
     * After sign-in they open MessageActivity and DailyBonusActivity.
     */
    @Test
    public void headerNeedsLoginForMessagesAndSignIn() throws Exception {
        open();
        tap(activity.findViewById(R.id.tv_title_content2));
        assertEquals(SearchActivity.class.getName(), next().getComponent().getClassName());
        tap(activity.findViewById(R.id.tv_right2));
        assertEquals(WelActivity.class.getName(), next().getComponent().getClassName());
        tap(activity.findViewById(R.id.img_head2));
        assertEquals(WelActivity.class.getName(), next().getComponent().getClassName());

        Backend.signIn();
        tap(activity.findViewById(R.id.tv_right2));
        assertEquals(MessageActivity.class.getName(), next().getComponent().getClassName());
        tap(activity.findViewById(R.id.img_head2));
        assertEquals(DailyBonusActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bannersIconsAdsAndGoodsRouteOnTapAndAskForLoginWhenTheyNeedIt() throws Exception {
        open();
        RecyclerView icons = activity.findViewById(R.id.home_tools);
        RecyclerView goods = list.findViewById(R.id.home_goods_list);

        ((Banner) activity.findViewById(R.id.main_banner)).getChildAt(0).performClick(); // 101 淘宝首页, nologin
        assertEquals(MallActivity.class.getName(), next().getComponent().getClassName());
        icons.getChildAt(3).performClick(); // 131 每日签到
        assertEquals(WelActivity.class.getName(), next().getComponent().getClassName());
        // The same goods row goes to login for a guest and to GoodsDetailActivity after sign-in.
        goods.getChildAt(0).performClick();
        assertEquals(WelActivity.class.getName(), next().getComponent().getClassName());

        Backend.signIn();
        icons.getChildAt(3).performClick();
        assertEquals(DailyBonusActivity.class.getName(), next().getComponent().getClassName());
        ((XBanner) activity.findViewById(R.id.home_middle_xbanner)).getChildAt(0).performClick(); // 104 京东首页
        assertEquals(MallActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.home_middle_img1).performClick(); // 129 新人大礼包
        assertEquals(JsWebViewActivity.class.getName(), next().getComponent().getClassName());
        goods.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
