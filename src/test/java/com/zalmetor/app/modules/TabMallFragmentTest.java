/*
 * Hosts TabMallFragment in a bare FragmentActivity and checks that, once the backend answers, it
 * shows one banner page, two DIY malls and three hot privileges, with toolsContainer visible.
 * commitNow attaches the fragment synchronously, so requireView works on the next line.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.count;
import static com.zalmetor.app.modules.Views.row;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.modules.tabmall.TabMallFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 商城 tab: banners, the DIY malls and the hot privileges. */
@RunWith(RobolectricTestRunner.class)
public class TabMallFragmentTest {

    @Test
    public void showsBannersDiyMallsAndHotPrivileges() throws Exception {
        Backend.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabMallFragment fragment = new TabMallFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        RecyclerView diy = root.findViewById(R.id.recyclerViewMall);
        RecyclerView privileges = root.findViewById(R.id.recyclerViewPrivileges);
        Banner head = root.findViewById(R.id.bannerHead);
        // The three parts fill separately, so they are polled together. The banner adapter stays
        // null until its data arrives, hence the null check before getCount.
        Backend.await(() -> count(diy) == 2 && count(privileges) == 3
                && head.getAdapter() != null && head.getAdapter().getCount() == 1);
        // Rows of both lists show their title in a view with the id diy_title.
        assertEquals("视频会员", text(row(diy, 0), R.id.diy_title));
        assertEquals("音乐会员", text(row(privileges, 1), R.id.diy_title));
        assertEquals(View.VISIBLE, root.findViewById(R.id.toolsContainer).getVisibility());
    }
}
