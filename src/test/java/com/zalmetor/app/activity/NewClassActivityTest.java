/*
 * Checks the newbie class list. After the first page loads, the two lessons and their dates must
 * appear newest first. A pull-up on the refresh layout then asks for the next page, which is
 * empty, and the same two lessons must remain. Rows.texts reads one TextView id from each row.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** 新人课堂: the newbie tutorial videos (article category Constants.novice_tutorial), newest first. */
@RunWith(RobolectricTestRunner.class)
public class NewClassActivityTest {

    @Test
    public void listsTheLessonsAndKeepsThemWhenNoMoreCome() throws Exception {
        Backend.start();
        NewClassActivity activity = Robolectric.buildActivity(NewClassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        List<String> lessons = Arrays.asList("新手教程：如何邀请好友", "新手教程：如何领券下单");
        assertEquals(lessons, Rows.texts(list, R.id.txt_content));
        assertEquals(Arrays.asList("2024-03-02", "2024-03-01"), Rows.texts(list, R.id.txt_time));

        // Load more: the second page is empty, the lessons stay.
        boolean[] changed = {false};
        // The observer records any onChanged, so the test knows the load-more response has reached
        // the adapter. Without it, the final comparison could run before the second page is
        // applied.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        View refresh = activity.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A press at y=600 released at y=100 within 100 ms makes a 500-pixel upward drag, the
        // pull-up this test sends to the refresh layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100, 0));
        Backend.await(() -> changed[0]);
        assertEquals(lessons, Rows.texts(list, R.id.txt_content));
    }
}
