/*
 * Opens the password screen for a phone number passed as an extra, then walks its checks in the
 * order the button applies them: password match, invitation code length, then the server request.
 * The local checks answer at once, so their toasts are read right after the tap, while the
 * server's answer is awaited.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Password for a number from one-tap sign-in (loginMobPhone): its checks and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class FastRegisterActivityTest {

    @Test
    public void checksTheFormAndShowsTheServersAnswer() throws Exception {
        Backend.start();
        FastRegisterActivity activity = Robolectric.buildActivity(FastRegisterActivity.class,
                new Intent().putExtra("phone", "13912340031")).setup().get();
        assertEquals("13912340031", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_psw)).setText("abc123");
        // With only the first password filled, the button stays disabled.
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        ((EditText) activity.findViewById(R.id.et_pswtwo)).setText("abc124");
        tap(activity, R.id.btn_login);
        assertEquals("抱歉！两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_pswtwo)).setText("abc123");
        ((EditText) activity.findViewById(R.id.et_four)).setText("TH88");
        tap(activity, R.id.btn_login);
        assertEquals("邀请码长度不能小于6位", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_four)).setText("");
        tap(activity, R.id.btn_login);
        // the operator never proved this number here, so the server refuses it
        Backend.await(() -> "本机号码未认证，请使用验证码登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The server refused the number, so the token is still the default empty string.
        assertEquals("", SPUtils.getStringData(activity, "token", ""));
    }
}
