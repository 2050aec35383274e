/*
 * Opens the friends screen on list t1 and checks the team counters, switching to level-two
 * friends, the empty state with its invite layout, and the search. The lists arrive from the
 * backend after setup, so every check on them waits first. The first two tests sign in the demo
 * user. The last signs in a member who has a referrer.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.shows;
import static com.zalmetor.app.activity.Screen.started;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.my.MyShareUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的好友 (RouterUtils 163): the team counters, the lists t1 / t2 / today / yesterday and the search. */
@RunWith(RobolectricTestRunner.class)
public class MyMarketActivityTest {

    private static MyMarketActivity open() {
        // The "type" extra t1 makes level one the starting list.
        return Robolectric.buildActivity(MyMarketActivity.class, new Intent().putExtra("type", "t1")).setup().get();
    }

    @Test
    public void countsTheTeamAndListsEachLevel() throws Exception {
        Backend.signIn();
        MyMarketActivity activity = open();
        View list = activity.findViewById(R.id.mListView);
        Backend.await(() -> !text(activity, R.id.num_tv).isEmpty() && shows(list, "小明"));
        // The total must equal the two levels added together; for example, 3 level-one and 2
        // level-two friends would show 5.
        assertEquals(Integer.parseInt(text(activity, R.id.num_tv)),
                Integer.parseInt(text(activity, R.id.one_person_tv)) + Integer.parseInt(text(activity, R.id.two_person_tv)));
        assertFalse(shows(list, "小红"));
        assertEquals(View.GONE, activity.findViewById(R.id.fans_invite_layout).getVisibility());

        // Tapping the level-two counter replaces the level-one names with the level-two ones.
        click(activity, R.id.two_person_tv);
        Backend.await(() -> shows(list, "小红") && !shows(list, "小明"));

        click(activity, R.id.lv_2);
        // After lv_2 the list is empty, so the invite layout shows and fans_listlayout is hidden.
        Backend.await(() -> activity.findViewById(R.id.fans_invite_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.fans_listlayout).getVisibility());
    }

    @Test
    public void searchNeedsAWordAndFiltersTheFriends() throws Exception {
        Backend.signIn();
        MyMarketActivity activity = open();
        Backend.await(() -> shows(activity.findViewById(R.id.mListView), "小明"));
        click(activity, R.id.tv_search);
        // Searching with an empty box is refused with a toast.
        assertEquals("请输入搜索内容", toast());

        EditText keyword = activity.findViewById(R.id.tv_keyword);
        shadowOf(activity).setCurrentFocus(keyword); // the user taps the box (Robolectric keeps no focus of its own)
        // No friend matches this keyword, so the empty result brings up the invite layout, whose
        // button opens the share-link screen.
        keyword.setText("没有这个人");
        click(activity, R.id.tv_search);
        Backend.await(() -> activity.findViewById(R.id.fans_invite_layout).getVisibility() == View.VISIBLE);
        click(activity, R.id.fans_invite_button);
        assertEquals(MyShareUrlActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void showsWhoInvitedTheMember() throws Exception {
        Screen.signInAs("13800138002");
        MyMarketActivity activity = open();
        // The referrer block daoshi becomes visible only once the data arrives. The last wait
        // shows that this member's own list is empty.
        Backend.await(() -> activity.findViewById(R.id.daoshi).getVisibility() == View.VISIBLE);
        assertEquals("小明", text(activity, R.id.referrer_nickname));
        assertEquals("13800138001", text(activity, R.id.referrer_phone));
        Backend.await(() -> activity.findViewById(R.id.fans_invite_layout).getVisibility() == View.VISIBLE);
    }
}
