/*
 * Builds MyShareUrlActivity either signed in or with only Backend started. Signed in, the invite
 * posters fill the ViewPager and the copy button shares the link through a chooser. Signed out,
 * the server's error toast appears, and both buttons answer with a wait message instead of acting.
 */
package com.zalmetor.app.my;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Invite posters (User&a=invite) and sharing the invite link. */
@RunWith(RobolectricTestRunner.class)
public class MyShareUrlActivityTest {

    @Test
    public void showsThePostersAndSharesTheInviteLink() throws Exception {
        Backend.signIn();
        MyShareUrlActivity activity = Robolectric.buildActivity(MyShareUrlActivity.class).setup().get();
        ViewPager banner = activity.findViewById(R.id.invite_xbanner);
        // The pager has no adapter until the posters load, so the null check comes before the
        // count of two.
        Backend.await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        tap(activity, R.id.btn_copy);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT, and its EXTRA_TEXT holds the
        // link ending in the user id.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://api.shop.example/wap.php/Index/share/uid/10001", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSignedOutUserGetsTheServersMessageAndNoLink() throws Exception {
        Backend.start();
        MyShareUrlActivity activity = Robolectric.buildActivity(MyShareUrlActivity.class).setup().get();
        // Without a session the invite request fails, and its message reaches the user as this
        // toast.
        Backend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(activity, R.id.btn_copy);
        // With no link loaded, copying only toasts, and the same happens to saving the poster
        // below.
        assertEquals("链接生成中，请稍后", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.btn_invite_save);
        assertEquals("海报生成中，请稍后", ShadowToast.getTextOfLatestToast());
    }
}
