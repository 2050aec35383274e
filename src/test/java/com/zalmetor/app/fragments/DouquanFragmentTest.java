/*
 * Tests the coupon category pager both inside MainActivity, opened on its page 3, and in the
 * standalone DouquanActivity. Each category page is a QuanFragment found by its "id" argument.
 * goodsOf reads that page's list item count and returns -1 while the page or its view does not
 * exist yet, so the awaits keep polling. pickInGrid opens the category grid with the more
 * checkbox, clicks a cell, and checks that the grid closes and the box unticks.
 */
package com.zalmetor.app.fragments;

import static com.zalmetor.app.modules.home.ViewTexts.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.DouquanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 抖券 tab (DouquanFragment) and DouquanActivity: the Douyin coupon categories as pages, each a
 * QuanFragment with its category's goods; the 全部 grid jumps to a category.
 */
@RunWith(RobolectricTestRunner.class)
public class DouquanFragmentTest {

    /**
     * Scans every fragment in the activity's manager and returns the first QuanFragment whose "id"
     * argument matches, or null when none has been created. Each QuanFragment found here must
     * carry arguments, since getArguments() is dereferenced.
     */
    private static QuanFragment page(FragmentActivity activity, String catId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuanFragment && catId.equals(f.getArguments().getString("id"))) {
                return (QuanFragment) f;
            }
        }
        return null;
    }

    /**
     * idle(50) first lets pending loads deliver. -1 keeps "page not built yet" apart from a real
     * empty list, which gives 0.
     */
    private static int goodsOf(FragmentActivity activity, String catId) {
        idle(50);
        QuanFragment page = page(activity, catId);
        return page == null || page.getView() == null ? -1
                : ((RecyclerView) page.getView().findViewById(R.id.quan_list)).getAdapter().getItemCount();
    }

    /**
     * Expects the grid closed on entry, because performClick toggles the checkbox; called with the
     * grid open, it would close it instead.
     */
    private static void pickInGrid(Activity activity, int position) {
        CheckBox more = activity.findViewById(R.id.cb_more);
        RecyclerView grid = activity.findViewById(R.id.lay_more);
        more.performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Lets the grid lay out its cells so getChildAt finds the one to click.
        idle(50);
        grid.getChildAt(position).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        assertFalse(more.isChecked());
    }

    @Test
    public void tabShowsTheCategoriesAndTheGridJumpsToOne() throws Exception {
        Backend.start();
        // EXTRA_PAGE 3 opens MainActivity on the page where the category pager sits.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_PAGE, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Backend.await(() -> pager.getAdapter() != null);
        assertEquals(6, pager.getAdapter().getCount());
        Backend.await(() -> goodsOf(activity, "1") == 3); // 女装

        // Cell 2 turns the pager to page 2, whose category id is "3".
        pickInGrid(activity, 2); // 美妆
        assertEquals(2, pager.getCurrentItem());
        // Both must hold: no goods, and the empty view shown in their place.
        Backend.await(() -> goodsOf(activity, "3") == 0
                && page(activity, "3").getView().findViewById(R.id.quan_empty).getVisibility() == View.VISIBLE);
        RecyclerView grid = activity.findViewById(R.id.lay_more);
        // Reopening the grid shows the current category's cell, index 2, in the selected color.
        activity.findViewById(R.id.cb_more).performClick();
        idle(50);
        assertEquals(0xffe1251b, ((TextView) grid.getChildAt(2)).getCurrentTextColor());
    }

    @Test
    public void douquanActivityShowsTheSameCategories() throws Exception {
        Backend.start();
        DouquanActivity activity = Robolectric.buildActivity(DouquanActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Backend.await(() -> pager.getAdapter() != null);
        assertEquals(6, pager.getAdapter().getCount());
        // Cell 4 turns the pager to page 4, the same grid behaviour as in the main tab.
        pickInGrid(activity, 4);
        assertEquals(4, pager.getCurrentItem());
    }
}
