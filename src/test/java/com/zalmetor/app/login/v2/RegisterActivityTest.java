/*
 * Walks registration through its two screens against the test backend. RegisterActivity takes a
 * phone number and the terms, asks for an SMS code, then sends the typed code for checking; on
 * success it starts Register2Activity with the phone, where password, repeat and invite code are
 * entered, and registering signs the user in and opens MainActivity. Codes are read back with
 * BackendServer.smsCode. The type and text helpers work on any activity, and sendCode returns a
 * screen whose code row is already shown.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Registration: SMS code with its countdown, its check (smsValidation), then password and invite code (register) and sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void start() {
        Backend.start();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Step 1: the number, the terms, 获取验证码; waits until the code box shows. */
    private static RegisterActivity sendCode(String phone) throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_phone, phone);
        tap(reg, R.id.tnc_check);
        // btn_action first asks for the code; once the code row shows, the same button reads 下一步
        // and submits the code.
        tap(reg, R.id.btn_action);
        Backend.await(() -> reg.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
        return reg;
    }

    @Test
    public void registersWithTheSmsCodeAndSignsIn() throws Exception {
        String phone = "13912340001";
        RegisterActivity reg = sendCode(phone);
        assertEquals("下一步", text(reg, R.id.btn_action));
        // The countdown has started on the code link; the end of the test checks that it runs out.
        assertTrue(text(reg, R.id.tv_code).startsWith("倒计时"));

        type(reg, R.id.et_yzm, BackendServer.smsCode(phone));
        tap(reg, R.id.btn_action);
        // Waits with peek so the intent stays queued for getNextStartedActivity to take on the
        // next line.
        Backend.await(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Intent step2 = shadowOf(reg).getNextStartedActivity();
        assertEquals(Register2Activity.class.getName(), step2.getComponent().getClassName());
        assertEquals(phone, step2.getStringExtra("phone"));

        // Step two is built from the very intent step one started, so it gets the extras step one
        // put in.
        Register2Activity reg2 = Robolectric.buildActivity(Register2Activity.class, step2).setup().get();
        type(reg2, R.id.et_psw, "abc123");
        type(reg2, R.id.et_pswtwo, "abc123");
        type(reg2, R.id.et_four, "TH8888");
        tap(reg2, R.id.tnc_check);
        tap(reg2, R.id.btn_reg);
        Backend.await(() -> shadowOf(reg2).peekNextStartedActivity() != null);
        // A successful register signs in: MainActivity is started and the token and phone are
        // saved.
        assertEquals(MainActivity.class.getName(), shadowOf(reg2).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getStringData(reg2, "token", "").isEmpty());
        assertEquals(phone, SPUtils.getStringData(reg2, "phone", ""));

        // Moves the step-one screen's main looper 61 seconds ahead, after which the code link is
        // expected to read 获取验证码 again.
        shadowOf(reg.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(reg, R.id.tv_code));
    }

    @Test
    public void stepOneChecks() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Seven digits leave the action button disabled, so no tap is needed to see the check.
        type(reg, R.id.et_phone, "1391234");
        assertFalse(reg.findViewById(R.id.btn_action).isEnabled());
        type(reg, R.id.et_phone, Backend.PHONE);
        // A valid number without the terms stops at the terms message before any request is made.
        tap(reg, R.id.btn_action);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
        tap(reg, R.id.tnc_check);
        tap(reg, R.id.btn_action);
        // Backend.PHONE is already registered, so the server's refusal is shown and the code row
        // stays hidden.
        Backend.await(() -> "该手机号码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, reg.findViewById(R.id.ll_code).getVisibility());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        RegisterActivity reg = sendCode("13912340002");
        // Any code other than BackendServer.smsCode for this number is refused by the server.
        type(reg, R.id.et_yzm, "x");
        tap(reg, R.id.btn_action);
        Backend.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started after a refused code: null means the queue of started activities is
        // empty.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void stepTwoChecks() {
        // Opens step two directly with phone, code and status extras, so its checks run without
        // the SMS round trip.
        Intent intent = new Intent().putExtra("phone", "13912340003").putExtra("code", "1").putExtra("status", "x");
        Register2Activity reg2 = Robolectric.buildActivity(Register2Activity.class, intent).setup().get();
        assertEquals("点此输入邀请码(选填)", ((EditText) reg2.findViewById(R.id.et_four)).getHint().toString());
        type(reg2, R.id.et_psw, "abc123");
        // With only the first password typed, the register button stays disabled.
        assertFalse(reg2.findViewById(R.id.btn_reg).isEnabled());
        type(reg2, R.id.et_pswtwo, "abc124");
        // The checks run in a fixed order, each reached only once the one before passes: terms,
        // matching passwords, then the invite code's format.
        tap(reg2, R.id.btn_reg);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
        tap(reg2, R.id.tnc_check);
        tap(reg2, R.id.btn_reg);
        assertEquals("抱歉两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(reg2, R.id.et_pswtwo, "abc123");
        // TH88 is refused, where TH8888 passed in the full registration.
        type(reg2, R.id.et_four, "TH88");
        tap(reg2, R.id.btn_reg);
        assertEquals("邀请码格式不正确", ShadowToast.getTextOfLatestToast());
        // A ten-digit number in the invite field is judged as a phone number and gets the
        // phone-format message instead.
        type(reg2, R.id.et_four, "2380013800");
        tap(reg2, R.id.btn_reg);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
    }
}
