/*
 * Tests the settings screen row by row. tap clicks a row, idles the main looper and returns the
 * screen that click started, so each assert names the expected target class or article id. The
 * other tests check three things. The push switch state must carry over to a new SetActivity.
 * Logging off must ask before it toasts and closes. Logging out must clear the stored token and
 * start the login screen.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckedTextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 设置 (RouterUtils 134): each row opens its screen; push switch; log off; log out. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    private static Intent tap(SetActivity activity, int row) {
        activity.findViewById(row).performClick();
        // Idling runs anything the click posted, so a start made on a later frame is also
        // captured.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each tap sees only what it
        // started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theRowsOpenTheirScreens() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(ClearCache.class.getName(), tap(activity, R.id.tv_seven).getComponent().getClassName());
        assertEquals(AddressActivity.class.getName(), tap(activity, R.id.tv_address).getComponent().getClassName());
        assertEquals(logOffActivity.class.getName(), tap(activity, R.id.tv_nine).getComponent().getClassName());
        // The agreement and privacy rows both open NewsActivity and differ only in the article_id
        // extra.
        Intent agreement = tap(activity, R.id.tv_xy);
        assertEquals(NewsActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(Constants.agreement, agreement.getStringExtra("article_id"));
        assertEquals(Constants.privacy, tap(activity, R.id.tv_zc).getStringExtra("article_id"));

        // No WeChat on this phone.
        activity.findViewById(R.id.tv_bind_wx).performClick();
        // The bind row is expected to answer with a toast, since the chat app is not installed on
        // the test device.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePushSwitchIsKept() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        CheckedTextView push = activity.findViewById(R.id.check_push);
        // Push starts out checked; the second SetActivity below must read the unchecked state the
        // click stored.
        assertTrue(push.isChecked());
        push.performClick();
        assertFalse(push.isChecked());
        SetActivity again = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A separate new instance, not a recreate, shows the state is kept outside the activity.
        assertFalse(((CheckedTextView) again.findViewById(R.id.check_push)).isChecked());
    }

    @Test
    public void logOffAsksFirst() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        // The log-off screen is built from the intent the settings row started, so it receives the
        // same extras.
        logOffActivity logOff = Robolectric.buildActivity(logOffActivity.class, tap(activity, R.id.tv_nine)).setup().get();
        logOff.findViewById(R.id.logoff_btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要注销账号吗？", shadowOf(dialog).getMessage().toString());
        // The positive button confirms; idling then lets the toast and finish posted by that click
        // run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("工作人员会在7个工作日内进行处理~~", ShadowToast.getTextOfLatestToast());
        assertTrue(logOff.isFinishing());
    }

    @Test
    public void logOutForgetsTheUserAndOpensTheLogin() throws Exception {
        Backend.signIn();
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        activity.findViewById(R.id.tv_ten).performClick();
        // Logging out waits on the backend, so the test waits until the screen finishes.
        Backend.await(activity::isFinishing);
        // The read defaults to "", so the check passes whether the key was cleared or removed.
        assertEquals("", SPUtils.getStringData(RuntimeEnvironment.getApplication(), "token", ""));
        assertEquals("com.zalmetor.app.login.v2.WelActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
