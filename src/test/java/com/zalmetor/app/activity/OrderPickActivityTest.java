/*
 * Claims orders on the order retrieval screen. pick types a number, presses the button, waits for
 * a toast and returns it. Both tests sign in as SignedIn.XIAOMING.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** 找回订单 (RouterUtils 133): claims an affiliate order by its number. */
@RunWith(RobolectricTestRunner.class)
public class OrderPickActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    private static String pick(OrderPickActivity activity, String number) throws Exception {
        // Toasts are reset first, so the wait sees only this press's toast; otherwise the previous
        // result would satisfy the wait at once.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.et_order)).setText(number);
        activity.findViewById(R.id.btn_pick).performClick();
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Idling after the first toast lets any later toast from the same response show, so the
        // latest one is returned.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    /** As 小明: a claimed order becomes an order message, which the demo user's message tests do not expect. */
    @Test
    public void claimsAnOrderOnce() throws Exception {
        SignedIn.as(SignedIn.XIAOMING);
        OrderPickActivity activity = Robolectric.buildActivity(OrderPickActivity.class).setup().get();
        assertEquals("订单找回成功", pick(activity, "2024060287654321"));
        // The repeated number gets a different message, showing the backend kept the first claim.
        assertEquals("该订单已在您的订单中", pick(activity, "2024060287654321"));
    }

    @Test
    public void checksTheNumber() throws Exception {
        SignedIn.as(SignedIn.XIAOMING);
        OrderPickActivity activity = Robolectric.buildActivity(OrderPickActivity.class).setup().get();
        assertEquals("请填写订单号", pick(activity, ""));
        // An empty number and an unknown number produce different messages.
        assertEquals("未找到该订单，请核对订单号", pick(activity, "123"));
    }
}
