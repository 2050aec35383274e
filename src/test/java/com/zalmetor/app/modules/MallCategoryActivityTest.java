/*
 * Opens MallCategoryActivity through RouterUtils with type 137 and checks the categories, the
 * malls of the chosen one, the mall search and following a mall. open lets the router start the
 * screen and builds it from that intent. search types into inputSearch and fires the search action
 * as the keyboard key would. Taps on a mall or its follow button go to WelActivity until
 * Backend.signIn, so tests check the guest path first. Search results live in a fragment tagged
 * "search", which back hides rather than removes.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.click;
import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.row;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.modules.mallcate.MallCategoryActivity;
import com.zalmetor.app.utils.RouterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 全部分类 (RouterUtils 137): categories and their malls, searching malls, opening and following a mall. */
@RunWith(RobolectricTestRunner.class)
public class MallCategoryActivityTest {

    private MallCategoryActivity open() {
        RouterUtils.Data data = new RouterUtils.Data();
        data.setType("137");
        RouterUtils.navigate(Robolectric.buildActivity(Activity.class).setup().get(), data);
        Intent intent = Views.started();
        assertEquals(MallCategoryActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MallCategoryActivity.class, intent).setup().get();
    }

    private static void search(MallCategoryActivity activity, String keyword) {
        EditText input = activity.findViewById(R.id.inputSearch);
        input.setText(keyword);
        // onEditorAction runs the editor-action listener set on the field, the same path the
        // keyboard's search key takes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void showsCategoriesAndTheMallsOfTheChosenOne() throws Exception {
        Backend.start();
        MallCategoryActivity activity = open();
        RecyclerView categories = activity.findViewById(R.id.recyclerViewCate);
        RecyclerView malls = activity.findViewById(R.id.recyclerViewMall);
        // Two categories and two malls, the malls of the first category shown by default.
        Backend.await(() -> count(categories) == 2 && count(malls) == 2);
        assertEquals("综合商城", text(activity, R.id.mallCateName));
        assertEquals("天猫超市", text(row(malls, 0), R.id.mallName));
        // click runs the main looper, so the new heading and first mall can be read right after
        // it.
        click(row(categories, 1));
        assertEquals("生活服务", text(activity, R.id.mallCateName));
        assertEquals("美团外卖", text(row(malls, 0), R.id.mallName));

        // The same row goes to login for a guest and, after sign-in, to JsWebViewActivity, whose
        // WebView must have loaded the mall's address.
        click(row(malls, 0));
        assertEquals(WelActivity.class.getName(), Views.startedClass());
        Backend.signIn();
        click(row(malls, 0));
        Intent web = Views.started();
        assertEquals(JsWebViewActivity.class.getName(), web.getComponent().getClassName());
        JsWebViewActivity page = Robolectric.buildActivity(JsWebViewActivity.class, web).setup().get();
        assertEquals("https://h5.waimai.meituan.com/", shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void searchesMallsAndGoesBackToTheCategories() throws Exception {
        Backend.start();
        MallCategoryActivity activity = open();
        // An empty keyword only shows a toast.
        search(activity, "");
        assertEquals("请输入商场关键词", Views.toast());
        search(activity, "美团");
        // requireView throws if the search fragment was never added or has no view, so this line
        // also checks that a search shows it.
        View results = activity.getSupportFragmentManager().findFragmentByTag("search").requireView();
        RecyclerView found = results.findViewById(R.id.recyclerViewMall);
        Backend.await(() -> count(found) == 1);
        assertEquals("美团外卖", text(row(found, 0), R.id.mallName));
        // A keyword with no match shows emptyView in the same fragment view.
        search(activity, "不存在的商城");
        Backend.await(() -> results.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        activity.onBackPressed();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("search").isHidden());
    }

    /**
     * The follow state is kept by the backend between runs, so the test reads the current label
     * and expects 收藏 and 已收藏 to swap on each tap and then swap back.
     */
    @Test
    public void followingAMallNeedsLoginAndTogglesItsState() throws Exception {
        Backend.start();
        MallCategoryActivity guest = open();
        RecyclerView guestMalls = guest.findViewById(R.id.recyclerViewMall);
        Backend.await(() -> count(guestMalls) == 2);
        click(row(guestMalls, 0).findViewById(R.id.mallStatus));
        assertEquals(WelActivity.class.getName(), Views.startedClass());

        Backend.signIn();
        MallCategoryActivity activity = open();
        RecyclerView malls = activity.findViewById(R.id.recyclerViewMall);
        Backend.await(() -> count(malls) == 2);
        String before = text(row(malls, 0), R.id.mallStatus);
        String after = before.equals("收藏") ? "已收藏" : "收藏";
        click(row(malls, 0).findViewById(R.id.mallStatus));
        Backend.await(() -> text(row(malls, 0), R.id.mallStatus).equals(after));
        click(row(malls, 0).findViewById(R.id.mallStatus));
        Backend.await(() -> text(row(malls, 0), R.id.mallStatus).equals(before));
    }
}
