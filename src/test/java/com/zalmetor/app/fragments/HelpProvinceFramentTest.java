/*
 * Hosts the article list fragment in a bare AppCompatActivity and waits for the first page from
 * the backend. It then lays the list out by hand so that rows exist, opens the first row as an
 * article, and finally swipes up to ask for more.
 */
package com.zalmetor.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 商学院: the college articles (Constants.college), opened as articles; no more after the last. */
@RunWith(RobolectricTestRunner.class)
public class HelpProvinceFramentTest {

    @Test
    public void listsTheCollegeArticlesAndOpensOne() throws Exception {
        Backend.start();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HelpProvinceFrament fragment = new HelpProvinceFrament();
        // commitNow adds the fragment synchronously, so getView() is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.commuitity_list);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);

        // Measuring and laying out at 1080×1920 makes the RecyclerView create its rows; without
        // this pass getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("商学院：朋友圈推广技巧", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.performClick();
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), article.getComponent().getClassName());
        // The article id travels as a string extra.
        assertEquals("5", article.getStringExtra("article_id"));

        // Load more: nothing after the one article.
        View refresh = fragment.getView().findViewById(R.id.refresh_layout);
        // A press at y 600 released 100 ms later at y 100 is an upward swipe, which the refresh
        // layout takes as a load-more request.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已加载全部", ShadowToast.getTextOfLatestToast());
        // The list still holds the one article after the empty next page.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
