/*
 * Drives the mall order detail screen through three stub orders chosen by id. Each test signs in
 * as the demo user, builds the screen from an "order_id" extra and waits for the status label to
 * fill before asserting anything. Buttons that start other screens are checked through the intent
 * popped from the shadow activity. For payment and the tracking number, the next screen is then
 * built from that captured intent. Dialogs are answered through their positive button, and results
 * are read from toasts, so the toast record is reset before each click whose toast is checked.
 */
package com.zalmetor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * 订单详情 of the demo user's mall orders (stubs/server/data.json): 501 awaits receipt, 502 awaits
 * payment, 503 is being refunded and waits for the return tracking number.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopMallOrderDetailActivityTest {

    @Before
    public void clicksOn() throws Exception {
        Clicks.on();
    }

    /**
     * Signing in first means the detail request carries a token. setup() takes the activity to
     * resumed, and the await returns only once the status text is non-empty, which marks the order
     * data as shown; assertions made before that would read blank labels.
     */
    private static ActivityController<ShopMallOrderDetailActivity> open(String orderId) throws Exception {
        Backend.signIn();
        Intent intent = new Intent().putExtra("order_id", orderId);
        ActivityController<ShopMallOrderDetailActivity> screen = Robolectric.buildActivity(ShopMallOrderDetailActivity.class, intent).setup();
        Backend.await(() -> text(screen.get(), R.id.txt_status).length() > 0);
        return screen;
    }

    /**
     * Casts to TextView, so every id passed here must name a TextView or the cast throws.
     */
    private static String text(ShopMallOrderDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the dialog with its first button. */
    private static void choose(String button) {
        // Takes the most recently shown dialog, so this must follow the click that opened it.
        // Checking the label first makes a wrong dialog fail here instead of being clicked
        // through.
        TextView positive = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive);
        assertEquals(button, positive.getText().toString());
        positive.performClick();
    }

    private static String toast() throws Exception {
        // Any toast ends the wait, because the answer arrives asynchronously. Callers reset
        // ShadowToast before the triggering click; otherwise an earlier toast would satisfy the
        // wait at once.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsAnOrderAndConfirmsItsReceipt() throws Exception {
        ShopMallOrderDetailActivity activity = open("501").get();
        assertEquals("待收货", text(activity, R.id.txt_status));
        assertEquals("¥47.00", text(activity, R.id.txt_total_price));
        assertEquals("包邮", text(activity, R.id.txt_delivery_type));
        // The separator after the name is a non-breaking space (U+00A0), so a plain space would
        // fail this prefix check.
        assertTrue(text(activity, R.id.txt_address).startsWith("张三\u00a0138****8000"));
        assertEquals(Collections.singletonList("保温杯 500ml"), Rows.texts(activity.findViewById(R.id.order_recy), R.id.goods_name));

        // Logistics
        activity.findViewById(R.id.txt_wuliu).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so each started
        // screen can be read only once.
        Intent express = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpressActivity.class.getName(), express.getComponent().getClassName());
        assertEquals("SF1234567890", express.getStringExtra("number"));

        // Confirm receipt
        ShadowToast.reset();
        activity.findViewById(R.id.txt_ok_shouhuo).performClick();
        choose("确认收货");
        assertEquals("收货成功", toast());
        assertEquals("已收货", text(activity, R.id.txt_status));
        // After a successful confirmation the status changes and the confirm button is hidden, so
        // it cannot be pressed twice.
        assertEquals(View.GONE, activity.findViewById(R.id.txt_ok_shouhuo).getVisibility());
    }

    @Test
    public void anUnpaidOrderIsPaidThroughAlipayOrCancelled() throws Exception {
        ShopMallOrderDetailActivity activity = open("502").get();
        assertEquals("待付款", text(activity, R.id.txt_status));
        assertEquals("¥135.00", text(activity, R.id.txt_total_price));

        // Pay: no Alipay here, so the order stays unpaid.
        activity.findViewById(R.id.txt_pay).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        // The amount is passed without the currency sign the detail shows: "¥135.00" on screen
        // becomes "135.00" in the extra.
        assertEquals("135.00", pay.getStringExtra("money"));
        // The payment screen is built by hand from the captured intent. With no Alipay in the test
        // environment, its pay button only yields the unfinished toast and the screen stays open.
        PayOrderMoneyActivity payScreen = Robolectric.buildActivity(PayOrderMoneyActivity.class, pay).setup().get();
        ShadowToast.reset();
        payScreen.findViewById(R.id.pay_btn).performClick();
        assertEquals("支付未完成", toast());
        assertTrue(!payScreen.isFinishing());

        // Cancel
        ShadowToast.reset();
        activity.findViewById(R.id.txt_cancle).performClick();
        choose("立即取消");
        assertEquals("取消成功", toast());
        // Cancelling finishes the detail screen, so nothing more is checked on it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theReturnTrackingNumberIsCheckedThenSent() throws Exception {
        // Keeps the controller rather than only the activity, so the lifecycle can be driven again
        // at the end of the test.
        ActivityController<ShopMallOrderDetailActivity> screen = open("503");
        ShopMallOrderDetailActivity activity = screen.get();
        assertEquals("申请退款中...", text(activity, R.id.txt_status));
        assertEquals("退款原因: 尺码不合适", text(activity, R.id.txt_reason));
        activity.findViewById(R.id.txt_danhao).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        OrderNumberActivity number = Robolectric.buildActivity(OrderNumberActivity.class, intent).setup().get();
        EditText express = number.findViewById(R.id.et_account);
        EditText phone = number.findViewById(R.id.et_psd);

        // These validation toasts are read without waiting, so the checks run synchronously on the
        // click. The tracking number is checked first, then the phone, so each toast names the
        // first field that fails.
        number.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入快递单号", ShadowToast.getTextOfLatestToast());
        express.setText("SF0000000001");
        phone.setText("12345");
        // Runs pending main-thread tasks so the edited fields are settled before the button reads
        // them.
        ShadowLooper.idleMainLooper();
        number.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800138000");
        // Reset before the submit so that toast() waits for the server's answer instead of
        // returning the phone-format toast.
        ShadowToast.reset();
        ShadowLooper.idleMainLooper();
        number.findViewById(R.id.btn_login).performClick();
        assertEquals("提交成功，请等待商家退款", toast());
        assertTrue(number.isFinishing());

        // Back on the detail, the order now waits for the refund.
        screen.pause().resume();
        Backend.await(() -> text(activity, R.id.txt_status).equals("退款中..."));
        assertEquals(View.GONE, activity.findViewById(R.id.txt_danhao).getVisibility());
    }
}
