/*
 * Each test opens the bind screen with WeChat extras (type, openid, name, empty avatar) after
 * starting the stub backend. One button does both steps of the form. With a phone entered and the
 * terms ticked, it requests an SMS code and reveals the code row ll_row1. After that, the same
 * button submits the code and the invitation code.
 */
package com.zalmetor.app.login.v2;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Binding a phone number to a WeChat sign-in: SMS code, then loginOauth. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {
    /**
     * Rebuilt by open() before every test, so no state carries over between tests.
     */
    private BindPhoneActivity activity;

    @Before
    public void open() {
        Backend.start();
        Intent intent = new Intent().putExtra("type", "wx").putExtra("openid", "wx-openid-bind")
                .putExtra("name", "微信用户").putExtra("avatar", "");
        activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * tnc_check toggles on each tap, so this expects the box unticked. The await marks that the
     * code was requested and the code row is shown.
     */
    private void sendCode(String phone) throws Exception {
        type(R.id.et_one, phone);
        tap(activity, R.id.tnc_check);
        tap(activity, R.id.btn_action);
        Backend.await(() -> activity.findViewById(R.id.ll_row1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bindsTheNumberAndSignsIn() throws Exception {
        assertEquals("绑定微信", ((TextView) activity.findViewById(com.tehuimai.tky.R.id.tv_title)).getText().toString());
        sendCode("13912340021");
        assertEquals("绑定", ((TextView) activity.findViewById(R.id.btn_action)).getText().toString());
        // BackendServer.smsCode returns the code the stub backend issued for this number, so the
        // test can type it.
        type(R.id.et_two, BackendServer.smsCode("13912340021"));
        // A four-character invitation code is refused on the screen before any request; the
        // six-character one passes.
        type(R.id.et_four, "TH88");
        tap(activity, R.id.btn_action);
        assertEquals("邀请码格式不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.et_four, "TH8888");
        tap(activity, R.id.btn_action);
        // The screen finishes once the server accepts the bind, and only then are the token and
        // phone found in preferences.
        Backend.await(activity::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getStringData(activity, "token", "").isEmpty());
        assertEquals("13912340021", SPUtils.getStringData(activity, "phone", ""));
    }

    @Test
    public void needsTheTermsAndTheRightCode() throws Exception {
        type(R.id.et_one, "13912340022");
        // With the terms unticked, the tap stops at the agreement toast and no code is requested.
        tap(activity, R.id.btn_action);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.tnc_check);
        tap(activity, R.id.btn_action);
        Backend.await(() -> activity.findViewById(R.id.ll_row1).getVisibility() == View.VISIBLE);
        // "x" is not the issued code. The server's refusal arrives asynchronously, hence the
        // await, and the screen stays open.
        type(R.id.et_two, "x");
        tap(activity, R.id.btn_action);
        Backend.await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }
}
