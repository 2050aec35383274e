/*
 * Covers password recovery against the test backend. To leave shared accounts alone, the main test
 * first registers its own number by calling the backend's send, smsValidation and register calls
 * over HTTP. It then walks RetrievePasswordActivity: ask for a code, type it so the password
 * fields show, confirm matching passwords, and finally sign in through LoginActivity with the new
 * password. The second test shows that an empty or unregistered number gets no code.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.backend.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** Forgotten password: a code for a registered number only, then the new password twice (findPwdByPhone). */
@RunWith(RobolectricTestRunner.class)
public class RetrievePasswordActivityTest {
    private RetrievePasswordActivity activity;

    @Before
    public void open() {
        Backend.start();
        activity = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
    }

    /**
     * Sends the form body as a POST (setDoOutput makes the request a POST) and parses the whole
     * response body as one JSON object; a body that is not JSON throws.
     */
    private static JSONObject post(String call, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://api.app.example/app.php?c=" + call).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(UTF_8));
        return new JSONObject(new String(c.getInputStream().readAllBytes(), UTF_8));
    }

    /** A user of its own, registered through the backend, so that no other test's password changes. */
    private static void registerUser(String phone, String pwd) throws Exception {
        post("SmsAliyun&a=Send", "phone=" + phone);
        String code = BackendServer.smsCode(phone);
        // The status returned by the code check has to be sent to register along with the same
        // code.
        String status = post("UserAccount&a=smsValidation", "phone=" + phone + "&code=" + code)
                .getJSONObject("data").getString("status");
        post("UserAccount&a=register", "phone=" + phone + "&code=" + code + "&status=" + status
                + "&pwd1=" + pwd + "&pwd2=" + pwd);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsANewPasswordThatThenSignsIn() throws Exception {
        String phone = "13912340011";
        registerUser(phone, "old123");
        type(R.id.et_phone, phone);
        // With the number filled in, the action button requests the code; once the code row shows,
        // its label becomes 确认.
        tap(activity, R.id.btn_action);
        Backend.await(() -> activity.findViewById(R.id.ll_code).getVisibility() == View.VISIBLE);
        assertEquals("确认", ((TextView) activity.findViewById(R.id.btn_action)).getText().toString());

        type(R.id.et_yzm, BackendServer.smsCode(phone));
        // The password fields are expected to be visible once a code has been typed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_psw).getVisibility());
        type(R.id.et_psw, "new123");
        type(R.id.et_pswtwo, "new124");
        // Mismatched passwords are caught on the screen, so no wait is needed for the toast.
        tap(activity, R.id.btn_action);
        assertEquals("抱歉两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.et_pswtwo, "new123");
        tap(activity, R.id.btn_action);
        // On success the screen finishes and the toast reports the changed password.
        Backend.await(activity::isFinishing);
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());

        // A fresh sign-in with the new password shows that the change reached the server.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psd)).setText("new123");
        // The terms box starts unchecked on a new screen, so one tap checks it.
        tap(login, R.id.tnc_check);
        tap(login, R.id.btn_login);
        Backend.await(login::isFinishing);
        assertFalse(SPUtils.getStringData(login, "token", "").isEmpty());
    }

    @Test
    public void sendsNoCodeToAnUnregisteredNumber() throws Exception {
        // Tapping the code link with no number gives a prompt before any request.
        tap(activity, R.id.tv_code);
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13912340012");
        tap(activity, R.id.btn_action);
        // The server refuses a code for a number it does not know, and the code row stays hidden.
        Backend.await(() -> "该手机号码暂未注册！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_code).getVisibility());
    }
}
