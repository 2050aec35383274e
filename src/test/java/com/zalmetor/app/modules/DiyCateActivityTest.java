/*
 * Checks the category goods screen reached through RouterUtils. route builds a router Data with
 * the given type, category id and title, navigates from a bare activity, checks that the started
 * intent targets DiyCateActivity and returns it. One test opens each of the four mall routes with
 * an empty title; the other loads pages from the test backend and then refreshes.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.modules.diy.DiyCateActivity;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 分类商品 (RouterUtils 102, 105, 108, 111): a category's goods, page by page, and a refresh. */
@RunWith(RobolectricTestRunner.class)
public class DiyCateActivityTest {

    private static Intent route(String type, String cid, String title) {
        RouterUtils.Data data = new RouterUtils.Data();
        data.setType(type);
        data.setParams(cid);
        data.setTitle(title);
        RouterUtils.navigate(Robolectric.buildActivity(Activity.class).setup().get(), data);
        Intent intent = Views.started();
        assertEquals(DiyCateActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void eachMallsCategoryRouteOpensTheCategoryWithItsTitle() {
        // With an empty title, each route type shows its mall's own default title.
        String[][] routes = {{"102", "淘宝分类"}, {"105", "京东分类"}, {"108", "拼多多分类"}, {"111", "唯品会分类"}};
        for (String[] r : routes) {
            DiyCateActivity activity = Robolectric.buildActivity(DiyCateActivity.class, route(r[0], "16", "")).setup().get();
            assertEquals(r[1], text(activity, R.id.tv_title));
        }
    }

    @Test
    public void loadsTheCategoryPageByPageAndRefreshesFromTheFirst() throws Exception {
        Backend.start();
        DiyCateActivity activity = Robolectric.buildActivity(DiyCateActivity.class, route("102", "0", "精选")).setup().get();
        assertEquals("精选", text(activity, R.id.tv_title));
        RecyclerView goods = activity.findViewById(R.id.recyclerViewGoods);
        // The first page holds ten goods; pulling up adds a second page, bringing the list to 13.
        Backend.await(() -> count(goods) == 10);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        Views.pullUp(refresh);
        Backend.await(() -> count(goods) == 13);
        // A refresh reloads from the first page and replaces the list, so the count drops back to
        // 10 instead of growing.
        refresh.autoRefresh();
        ShadowLooper.idleMainLooper();
        Backend.await(() -> count(goods) == 10);
    }
}
