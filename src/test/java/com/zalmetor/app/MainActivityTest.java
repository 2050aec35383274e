/*
 * These are Robolectric tests of the main screen's tab handling. One checks that the EXTRA_PAGE
 * index in the launch intent picks the selected tab. The other switches tabs and then recreates
 * the activity. It counts the fragments placed in main_container to show that restoring state
 * neither adds a page twice nor leaves more than one page visible.
 */
package com.zalmetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheRequestedTab() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_PAGE, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Page index 1 is expected to select tab_promo.
        assertTrue(activity.findViewById(R.id.tab_promo).isSelected());
    }

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void recreatingShowsOnlyOnePageAndAddsNoneTwice() throws Exception {
        Backend.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The home page loads to its goods first, so that no answer reaches it after the recreate.
        Backend.await(() -> {
            // Each round lets 50 ms of main-looper time pass, so that queued network callbacks are
            // delivered.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            RecyclerView goods = controller.get().findViewById(R.id.home_goods_list);
            return goods != null && goods.getAdapter().getItemCount() > 0;
        });
        controller.get().findViewById(R.id.tab_mall).performClick();
        // recreate destroys the activity and builds a new one from its saved state, and the
        // FragmentManager restores the fragments.
        MainActivity activity = controller.recreate().get();
        int pages = 0;
        int visible = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_container) {
                pages++;
                visible += fragment.isHidden() ? 0 : 1;
            }
        }
        // The two pages are home and the mall page added by the click. After recreate, home is the
        // selected tab even though mall was clicked before.
        assertEquals(2, pages);
        assertEquals(1, visible);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
    }
}
