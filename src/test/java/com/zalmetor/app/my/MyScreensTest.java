/*
 * Builds several "my" activities under Robolectric and reads their views by id through text().
 * Screens that load from the server are awaited before the assertions. Screens fed by intent
 * extras are checked right after setup(). MyOrderActivity's static CURRENT_ORDER_TYPE is read as
 * shared state, and its value follows the radio button last checked.
 */
package com.zalmetor.app.my;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.OrderPickActivity;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The "my" screens that only had bindings, and the balance and recharge screens RouterUtils starts. */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheSignedInUser() throws Exception {
        Backend.signIn();
        MyInformationActivity activity = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        // The profile fields fill after the user request returns, so the test waits until the
        // first field has text.
        Backend.await(() -> text(activity, R.id.et_one).length() > 0);
        assertEquals("特惠会员", text(activity, R.id.et_one));
        assertEquals(Backend.PHONE, text(activity, R.id.et_three));
        assertEquals("个人信息", text(activity, com.tehuimai.tky.R.id.tv_title));
    }

    @Test
    public void ordersOpenOnTheGivenMallWithTheOrderNumber() {
        Intent intent = new Intent().putExtra("order_type", 2).putExtra("se", "2024010112345");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        // An order_type of 2 checks rb_jd and sets CURRENT_ORDER_TYPE to 2, and the "se" extra
        // fills the order-number field.
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_jd)).isChecked());
        assertEquals(2, MyOrderActivity.CURRENT_ORDER_TYPE);
        assertEquals("2024010112345", text(activity, R.id.et_title));
        ((RadioButton) activity.findViewById(R.id.rb_pdd)).performClick();
        // Checking rb_pdd sets the static to 1, so the type numbers do not follow the radio
        // buttons' order on screen.
        assertEquals(1, MyOrderActivity.CURRENT_ORDER_TYPE);
        activity.findViewById(R.id.order_find).performClick();
        assertEquals(OrderPickActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawSendsTheSmsCode() throws Exception {
        Backend.start();
        // The toast awaited below shows this saved number with its first three and last four
        // digits kept and the middle four masked.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "phone", "13912340041");
        PutForwardActivity activity = Robolectric.buildActivity(PutForwardActivity.class).setup().get();
        assertEquals("提现", text(activity, com.tehuimai.tky.R.id.tv_title));
        tap(activity, R.id.get_old_sms);
        Backend.await(() -> "验证码已发送至139****0041".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void balanceShowsItsParts() {
        // Each part of the balance comes in as a string and is shown exactly as given, so "12.50"
        // keeps its trailing zero.
        Intent intent = new Intent().putExtra("balance", "12.50").putExtra("user", "10.00")
                .putExtra("service", "2.00").putExtra("plantform", "0.50");
        BalanceActivity activity = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        assertEquals("12.50", text(activity, R.id.tv_balance));
        assertEquals("10.00", text(activity, R.id.tv_balance_user));
        assertEquals("2.00", text(activity, R.id.tv_balance_service));
        assertEquals("0.50", text(activity, R.id.tv_balance_plantform));
    }

    @Test
    public void messagesAndRechargeOpenWithTheirTitles() {
        // Neither screen waits on the server: each title is checked right after setup().
        Activity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertEquals("我的消息", text(messages, com.tehuimai.tky.R.id.tv_title));
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        assertEquals("充值", text(recharge, com.tehuimai.tky.R.id.tv_title));
    }
}
