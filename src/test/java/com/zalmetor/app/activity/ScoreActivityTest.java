/*
 * Checks the points history list by reading the adapter's data rather than laid-out views. rows
 * flattens each PointRecordGroup into either its month header or an "action symbol+points" string.
 * One test compares the oldest four rows, then drags up on the refresh view to ask for another
 * page and requires the data to stay equal. The other overwrites the token and expects a toast and
 * a finished screen with no rows.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PointRecordList;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 积分明细 (RouterUtils 160): the signed-in user's point records by month, with refresh and load more. */
@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    /** The rows the list holds: month headers, and records as "action symbol+points". */
    private static List<String> rows(ScoreActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        List<String> rows = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            PointRecordList.PointRecordGroup g = (PointRecordList.PointRecordGroup) o;
            // Header groups contribute only their header text; record groups contribute the record
            // in t, so an action with symbol "-" and point 200 gives "<action> -200".
            rows.add(g.isHeader ? g.header : g.t.getAction_zh() + " " + g.t.getAction_symbol() + g.t.getPoint());
        }
        return rows;
    }

    private static void swipeUp(View view) {
        long t = SystemClock.uptimeMillis();
        // A down at y 600 and an up at y 100 on the same x make a 500-pixel upward drag with no
        // moves in between.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void showsThePointRecordsByMonthAndLoadsMore() throws Exception {
        Backend.signIn();
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        Backend.await(() -> !rows(activity).isEmpty());
        // Newest first; the daily sign-in of other tests may have added this month's records above.
        List<String> first = rows(activity);
        // Only the last four rows are compared, because newer records added by other tests sit
        // above them.
        assertEquals(Arrays.asList("2024年06月", "积分抵扣 -200", "2024年01月", "注册奖励 +500"),
                first.subList(first.size() - 4, first.size()));

        // The next page is empty: the rows stay as they are, with no header twice.
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // A one-element array lets the anonymous observer set a flag the lambda below can read,
        // since captured locals must be effectively final.
        boolean[] changed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        swipeUp(activity.findViewById(R.id.refresh));
        // onChanged fires when the adapter reports a full data change, so this waits for the
        // load-more reply to be applied before comparing.
        Backend.await(() -> changed[0]);
        assertEquals(first, rows(activity));
    }

    @Test
    public void aSignedOutUserIsToldAndTheScreenCloses() throws Exception {
        Backend.start();
        // The stored token is overwritten after Backend.start, so the screen's request does not
        // carry a signed-in user's token.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "");
        ScoreActivity activity = Robolectric.buildActivity(ScoreActivity.class).setup().get();
        // The screen finishes only after the reply, so finishing is awaited before the toast is
        // read.
        Backend.await(activity::isFinishing);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(rows(activity).isEmpty());
    }
}
