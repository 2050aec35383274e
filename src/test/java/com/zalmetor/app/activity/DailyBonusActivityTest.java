/*
 * In @Before, every test signs in, then builds DailyBonusActivity and checks it against the
 * backend's answers: the week's rewards and the rules, the once-a-day sign-in flow, and where the
 * task rows lead. The waits go through Backend.await, with conditions on view texts and toasts.
 * started() is used to read which activity a click launched.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.shows;
import static com.zalmetor.app.activity.Screen.started;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 每日签到 (RouterUtils 131, home header): days, sign config, tasks, rules, signing in once a day, links. */
@RunWith(RobolectricTestRunner.class)
public class DailyBonusActivityTest {

    @Before
    public void signIn() throws Exception {
        Backend.signIn();
    }

    @Test
    public void showsTheRewardsOfTheWeekTasksAndRules() throws Exception {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        // Waiting on two texts from different parts of the screen ensures both have loaded before
        // the other fields are read.
        Backend.await(() -> text(activity, R.id.txtRule).contains("连续签到7天后重新从第1天开始计算")
                && text(activity, R.id.txt_info).equals("已完成"));
        assertEquals("积分+5", text(activity, R.id.txt_one));
        assertEquals("积分+50", text(activity, R.id.txt_seven));
        assertEquals("赚50积分", text(activity, R.id.txt_info_personal_tips));
        assertEquals("+200", text(activity, R.id.txt_tuijian));
        assertEquals("+100", text(activity, R.id.txt_gw));
        // The info task is already done, so its row is disabled. The recommend task is still open,
        // so its row stays enabled.
        assertTrue(activity.findViewById(R.id.txt_tuijian_layout).isEnabled());
        assertFalse(activity.findViewById(R.id.txt_info_layout).isEnabled());
    }

    @Test
    public void signsInOnceADayAndTheRecordShowsIt() throws Exception {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        Backend.await(() -> text(activity, R.id.txt_qdone).equals("签到领奖励"));

        click(activity, R.id.txt_qdone);
        // A one-element array lets the lambda store the intent it found, since a lambda can assign
        // only through an effectively final reference.
        Intent[] dialog = new Intent[1];
        Backend.await(() -> (dialog[0] = started()) != null);
        assertEquals(SignInDialog.class.getName(), dialog[0].getComponent().getClassName());
        // startsWith allows the message to carry more text after the reward.
        assertTrue(dialog[0].getStringExtra("msg").startsWith("签到成功，已连续签到1天，积分+5"));
        // The day-one cell turns white once the sign-in is recorded. The wait covers both the
        // button text and that colour.
        Backend.await(() -> text(activity, R.id.txt_qdone).equals("已签到")
                && ((TextView) activity.findViewById(R.id.txt_one)).getCurrentTextColor() == Color.WHITE);
        assertEquals("已签到", text(activity, R.id.txt_qd));

        click(activity, R.id.txt_qd_layout);
        Backend.await(() -> "今天已经签到过了".equals(toast()));
        // A second attempt on the same day shows a toast and launches nothing.
        assertEquals(null, started());

        click(activity, R.id.txt_record);
        assertEquals(AttendRecordActivity.class.getName(), started().getComponent().getClassName());
        // Robolectric records a started intent but does not open it, so the record screen is built
        // here directly.
        AttendRecordActivity record = Robolectric.buildActivity(AttendRecordActivity.class).setup().get();
        Backend.await(() -> shows(record.findViewById(R.id.rv_list), "签到奖励"));
        // The record lists sign-in rewards only, and the registration reward is not shown.
        assertFalse(shows(record.findViewById(R.id.rv_list), "注册奖励"));
    }

    @Test
    public void opensTheTaskPagesAndGoesBack() throws Exception {
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class).setup().get();
        // These clicks run right after setup, without waiting for any backend answer.
        click(activity, R.id.txt_info_layout);
        assertEquals(MyInformationActivity.class.getName(), started().getComponent().getClassName());
        click(activity, R.id.txt_tuijian_layout);
        assertEquals(MyShareUrlActivity.class.getName(), started().getComponent().getClassName());
        click(activity, R.id.txt_gw_layout);
        Intent home = started();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP makes the system close the activities above an existing
        // MainActivity instead of stacking a new one.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(activity, R.id.img_back);
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
