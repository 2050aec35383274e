/*
 * Drives the password sign-in screen through Robolectric against the test backend. Each test
 * builds a fresh LoginActivity after Backend.start, fills the account and password fields and taps
 * through the shared tap helper. Once the server answers, detected with Backend.await, the tests
 * check the saved preferences, the application's user, the latest toast or the next started
 * activity. The other sign-in tests import tap from here.
 */
package com.zalmetor.app.login.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.zalmetor.app.Backend;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.MessageEvent;
import com.zalmetor.app.common.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Password sign-in (UserAccount&a=login): its checks, the server's answer and its links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    /**
     * Subscriber that records, in arrival order, the message of each MessageEvent posted on the
     * bus it is registered with.
     */
    public static class Events {
        public final List<String> got = new ArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            got.add(event.getMessage());
        }
    }

    @Before
    public void open() {
        Backend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** A tap; ButterKnife's click listeners take the next tap only after the main looper has run. */
    public static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills the form, taps the terms box when asked (it toggles) and taps 登录. */
    private void login(String phone, String pwd, boolean tapTerms) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_psd)).setText(pwd);
        if (tapTerms) {
            tap(activity, R.id.tnc_check);
        }
        tap(activity, R.id.btn_login);
    }

    @Test
    public void signsInSavesTheUserAndPostsLogin() throws Exception {
        Events events = new Events();
        // Registered before the tap so the event posted on sign-in is caught, and unregistered in
        // finally so a failing wait does not leave it on the default bus for later tests.
        EventBus.getDefault().register(events);
        try {
            login(Backend.PHONE, Backend.PASSWORD, true);
            // Success is judged by the screen finishing; a rejected password keeps it open, as the
            // wrong-password test shows.
            Backend.await(activity::isFinishing);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        // One sign-in is expected to land in four places: a token and uid 10001 in preferences,
        // the application's user bean, and the alias in the jpush preferences.
        assertFalse(SPUtils.getStringData(activity, "token", "").isEmpty());
        assertEquals("10001", SPUtils.getStringData(activity, "uid", ""));
        assertEquals("10001", CaiNiaoApplication.getUserBean().getUid());
        assertEquals("10001", activity.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", ""));
        // Exactly one event, so a second post of login would also fail the test.
        assertEquals(List.of("login"), events.got);
    }

    @Test
    public void checksTheFormBeforeAsking() {
        // A ten-digit number fails the phone check before the password or the terms are looked at;
        // this call's terms tap leaves the box checked.
        login("1380013800", Backend.PASSWORD, true);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // The terms tap is skipped because the box is still checked from the first call, so only
        // the empty password is reported.
        login(Backend.PHONE, "", false);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // This tap unchecks the box again, so with a valid number and password only the terms
        // message remains.
        login(Backend.PHONE, Backend.PASSWORD, true);
        assertEquals("请阅读并同意《用户协议》及《隐私声明》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        // 654321 differs from Backend.PASSWORD, so the server refuses it and its own message is
        // shown as a toast.
        login(Backend.PHONE, "654321", true);
        Backend.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused sign-in keeps the screen open and stores no token.
        assertFalse(activity.isFinishing());
        assertTrue(SPUtils.getStringData(activity, "token", "").isEmpty());
    }

    @Test
    public void linksToRegisterAndForgotPassword() {
        tap(activity, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so this check sees only the
        // forgot-password start and not the register one.
        tap(activity, R.id.tv_forgot);
        assertEquals(RetrievePasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
