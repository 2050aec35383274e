/*
 * Builds the result window straight from an intent whose "msg" extra it shows verbatim, then
 * checks that the close control finishes the activity.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.zalmetor.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sign-in result window DailyBonusActivity opens after a check-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInDialogTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    @Test
    public void showsTheResultUntilClosed() throws Exception {
        // The text comes only from the intent extra; this test starts no backend.
        Intent intent = new Intent().putExtra("msg", "签到成功，已连续签到1天，积分+5");
        SignInDialog dialog = Robolectric.buildActivity(SignInDialog.class, intent).setup().get();
        assertEquals("签到成功，已连续签到1天，积分+5", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.txt_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
