package com.zalmetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheRequestedTab() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_PAGE, 1);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.tab_promo).isSelected());
    }

    @Test
    public void recreatingShowsOnlyOnePageAndAddsNoneTwice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_mall).performClick();
        MainActivity activity = controller.recreate().get();
        int pages = 0;
        int visible = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_container) {
                pages++;
                visible += fragment.isHidden() ? 0 : 1;
            }
        }
        assertEquals(2, pages);
        assertEquals(1, visible);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
    }
}
