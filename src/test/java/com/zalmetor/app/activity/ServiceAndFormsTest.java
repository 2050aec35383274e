/*
 * Tests three screens built straight from their classes. The service screen loads an id from the
 * backend and copies it on confirm. The two forms complain about the first empty or malformed
 * field on each submit. click, imported from Screen, idles the main looper after each tap so
 * back-to-back submits are all taken. Each form ends with a submit that passes every check and
 * waits for the success toast.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 联系客服 (141), 合作意向 (140) and 意见反馈 (143): the service WeChat id, and the two forms with their checks. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndFormsTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void serviceShowsItsWeChatIdAndCopiesIt() throws Exception {
        Backend.signIn();
        KfActivity activity = Robolectric.buildActivity(KfActivity.class).setup().get();
        // The id arrives asynchronously, so its text is awaited before the copy button is pressed.
        Backend.await(() -> text(activity, R.id.phone).equals("tehuimai_kefu01"));
        click(activity, R.id.btn_add_wx);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("微信号已复制粘贴板，是否前往微信添加？",
                Screen.label(dialog.getWindow().getDecorView(), "微信号").getText().toString());
        dialog.findViewById(R.id.dialog_custom_positive).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is set by the positive button; the toast after it shows that the chat app is
        // not installed on the Robolectric device.
        assertEquals("tehuimai_kefu01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("您还未安装微信客户端", toast());
    }

    @Test
    public void businessFormChecksEachFieldThenSends() throws Exception {
        Backend.signIn();
        BussinessActivity activity = Robolectric.buildActivity(BussinessActivity.class).setup().get();
        assertEquals("合作意向", text(activity, com.tehuimai.tky.R.id.tv_title));
        int[] fields = {R.id.bussiness_company, R.id.bussiness_name, R.id.bussiness_title, R.id.bussiness_phone,
                R.id.bussiness_shop_name, R.id.bussiness_shop_url};
        String[] values = {"示例公司", "张三", "运营", "13800138000", "示例旗舰店", "https://shop.example/1"};
        String[] checks = {"请输入公司名称", "请输入您的姓名", "请输入您的岗位", "请输入您的联系电话",
                "请输入店铺名称", "请粘贴您的店铺链接地址"};
        // Each round submits with field i still empty and expects checks[i], then fills it, so the
        // three arrays must stay aligned in the screen's check order; for example, round 3 submits
        // with company, name and title filled and expects the phone prompt.
        for (int i = 0; i < fields.length; i++) {
            click(activity, R.id.bunniness_submit);
            assertEquals(checks[i], toast());
            // The phone also gets a format check: a 7-digit number must draw the wrong-phone toast
            // before the valid number is typed.
            if (fields[i] == R.id.bussiness_phone) {
                type(activity, fields[i], "1380013");
                click(activity, R.id.bunniness_submit);
                assertEquals("请输入正确的联系电话", toast());
            }
            type(activity, fields[i], values[i]);
        }
        click(activity, R.id.bunniness_submit);
        // The final submit goes to the backend, so the success toast is awaited rather than read
        // at once.
        Backend.await(() -> "提交成功".equals(toast()));
    }

    @Test
    public void feedbackChecksThenSendsAndCloses() throws Exception {
        Backend.signIn();
        // The screen is started with an int extra "type" of 1, the only value this test covers.
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        assertEquals("意见反馈", text(activity, com.tehuimai.tky.R.id.tv_title));
        click(activity, R.id.tv_ten);
        assertEquals("请描述您的问题或建议", toast());
        type(activity, R.id.et_question, "希望增加更多京东商品");
        // A 3-digit phone checks that the phone format is tested before the name is asked for.
        type(activity, R.id.et_phone, "138");
        click(activity, R.id.tv_ten);
        assertEquals("请输入正确的联系电话", toast());
        type(activity, R.id.et_phone, "13800138000");
        click(activity, R.id.tv_ten);
        assertEquals("请输入您的姓名", toast());
        type(activity, R.id.et_name, "张三");
        click(activity, R.id.tv_ten);
        Backend.await(() -> "提交成功".equals(toast()));
        assertTrue(activity.isFinishing());
    }
}
