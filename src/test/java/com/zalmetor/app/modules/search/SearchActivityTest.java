/*
 * Drives SearchActivity under Robolectric, waiting through Backend.await for the views the server
 * fills before asserting. Every test starts from open(), which returns only once the hot-word flow
 * layout has children. A search shows up as the intent queued for SearchResultActivity with a
 * keyword extra. The history is checked twice: in the TagFlowLayout of a second, newly built
 * activity and in ACache.
 */
package com.zalmetor.app.modules.search;

import static com.zalmetor.app.modules.home.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.HighSearchActivity;
import com.zalmetor.app.activity.WebViewActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.modules.home.ViewTexts;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zalmetor.app.modules.search.result.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * SearchActivity against the backend stand-in: hot words, the banner, submitting a keyword (kept in the
 * history in ACache), clearing the history, the empty-input check, suggestions while typing, advanced
 * search and the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Backend.start() comes before setup() builds the screen. The await on the hot-word layout
     * means every caller starts from a screen whose hot words have arrived.
     */
    private SearchActivity open() throws Exception {
        Backend.start();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout hot = activity.findViewById(R.id.fy_hot);
        Backend.await(() -> hot.getChildCount() > 0);
        return activity;
    }

    /**
     * Pops the next started intent, so each call uses up one queue entry. With no start pending it
     * fails with a NullPointerException on getComponent.
     */
    private static String started(SearchActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsHotWordsAndTheBannerAndSearchesAHotWord() throws Exception {
        SearchActivity activity = open();
        TagFlowLayout hot = activity.findViewById(R.id.fy_hot);
        // The flow layout holds one child view per hot word, so ten children means ten words.
        assertEquals(10, hot.getChildCount());
        // texts() ends each TextView's text with a newline, so the trailing newline keeps a longer
        // word that only begins with this one from matching.
        assertTrue(texts(hot).contains("连衣裙\n"));
        // The banner becomes visible separately from the hot words, so it gets its own wait before
        // its adapter is read.
        Backend.await(() -> activity.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
        assertEquals(1, ((Banner) activity.findViewById(R.id.banner)).getAdapter().getCount());

        ViewTexts.withText(hot, "连衣裙").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("连衣裙", intent.getStringExtra("keyword"));
    }

    @Test
    public void submittedKeywordsAreKeptInTheHistoryUntilCleared() throws Exception {
        SearchActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.grid_view).getVisibility());
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals("你未输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty input only toasts: the null shows that no search was started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(com.tehuimai.tky.R.id.tv_title)).setText("蓝牙耳机");
        ViewTexts.idle(50); // ButterKnife's click listeners take one tap a frame
        activity.findViewById(R.id.tv_search).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("蓝牙耳机", intent.getStringExtra("keyword"));

        // A second open() builds a new SearchActivity, so the history it shows can only come from
        // what the first submit stored.
        SearchActivity again = open();
        TagFlowLayout history = again.findViewById(R.id.grid_view);
        assertEquals(View.VISIBLE, history.getVisibility());
        // The exact text "蓝牙耳机\n" means one entry, which shows the rejected empty submit added
        // nothing to the history.
        assertEquals("蓝牙耳机\n", texts(history));

        again.findViewById(R.id.delete_icon).performClick();
        // Lets the looper run so the confirm dialog exists before its decor view is read.
        ViewTexts.idle(50);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("确认清空所有搜索记录？"));
        ViewTexts.withText(dialog, "确定").performClick();
        assertEquals(View.GONE, history.getVisibility());
        // Confirming hides the history and removes the HISTORICAL_RECORDS entry from ACache
        // entirely, so getAsObject returns null.
        assertNull(ACache.get(again).getAsObject("HISTORICAL_RECORDS"));
    }

    @Test
    public void typingSuggestsWordsOfTheGoodsAndATapSearchesOne() throws Exception {
        SearchActivity activity = open();
        ((EditText) activity.findViewById(com.tehuimai.tky.R.id.tv_title)).setText("蓝牙");
        ListView tips = activity.findViewById(R.id.search_lv_tips);
        // Suggestions arrive after typing, so the test waits until the adapter holds exactly one.
        Backend.await(() -> tips.getAdapter().getCount() == 1);
        // Passing null as convertView makes the adapter build a fresh row view to read the
        // suggestion's text from.
        assertEquals("蓝牙耳机", ((TextView) tips.getAdapter().getView(0, null, tips)).getText().toString());
        // The shadow fires the list's item-click listener for row 0, just as a tap would.
        shadowOf(tips).performItemClick(0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("蓝牙耳机", intent.getStringExtra("keyword"));
    }

    @Test
    public void opensAdvancedSearchAndTheMoneySavingGuide() throws Exception {
        SearchActivity activity = open();
        activity.findViewById(R.id.tv_senior).performClick();
        assertEquals(HighSearchActivity.class.getName(), started(activity));
        activity.findViewById(R.id.search_raiders).performClick();
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("省钱攻略", guide.getStringExtra("title"));
        assertEquals("http://api.shop.example/Public/h5app/search.html", guide.getStringExtra("url"));
    }
}
