/*
 * Checks that text on the clipboard makes the app start IntelligentRecognitionActivity once one of
 * its screens comes to the front, and that this screen shows the recognised goods and routes its
 * buttons. Each test starts the backend and then calls recognise. recognise gives every clip a
 * unique suffix, waits for the app's start intent and builds the recognition screen from that same
 * intent. The token test also depends on login and on a binding kept by the backend between tests,
 * so it covers both the unbound and the bound case.
 */
package com.zalmetor.app.modules;

import static com.zalmetor.app.modules.Views.click;
import static com.zalmetor.app.modules.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalmetor.app.Backend;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.modules.intelligent.IntelligentRecognitionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 智能识别: goods text and JD, PDD and VIP goods links copied elsewhere are recognised when the app comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentRecognitionTest {
    /**
     * The id in this link, 640321858012, is what the detail intent's extra and the copied token
     * are checked against.
     */
    private static final String COPIED = "【淘宝】法式复古碎花连衣裙 https://item.taobao.com/item.htm?id=640321858012";

    // the app remembers texts it has seen for the whole run: each recognition copies a new one
    private static int copies;

    /**
     * Reads the clipboard service of the Robolectric application, the one the app itself reads
     * when it comes to the front.
     */
    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Puts the text on the clipboard, brings a screen of the app to the front and opens what it recognises. */
    private static IntelligentRecognitionActivity recognise(String text) throws Exception {
        // The counter makes every clip new: if copies is 2 before the call, the clip is COPIED
        // followed by " #3", so the app does not skip a text it met earlier in the run.
        clipboard().setPrimaryClip(ClipData.newPlainText("", text + " #" + (++copies)));
        // Setting up a plain activity brings the app to the front, which triggers the clipboard
        // check; the controller is kept so the same screen can be resumed again below.
        ActivityController<Activity> front = Robolectric.buildActivity(Activity.class).setup();
        Intent[] opened = new Intent[1];
        // The start may come after setup returns, so the test polls and stores the intent in a
        // one-element array that the lambda may assign.
        Backend.await(() -> (opened[0] = Views.started()) != null);
        assertEquals(IntelligentRecognitionActivity.class.getName(), opened[0].getComponent().getClassName());
        // Pausing and resuming with the same clip must not start recognition a second time, which
        // the null check asserts.
        front.pause().resume();
        assertNull(Views.started());
        // Building the screen from the app's own intent means it sees exactly the extras the app
        // passed.
        return Robolectric.buildActivity(IntelligentRecognitionActivity.class, opened[0]).setup().get();
    }

    /**
     * Title, profit and both prices come from the backend's answer for the copied id. Accept must
     * open the goods detail with that id and finish the recognition screen.
     */
    @Test
    public void copiedGoodsAreShownAndLeadToTheirDiscount() throws Exception {
        Backend.start();
        IntelligentRecognitionActivity activity = recognise(COPIED);
        assertTrue(text(activity, R.id.txt_title).endsWith("法式复古碎花连衣裙女夏季新款收腰显瘦气质长裙"));
        assertEquals("7.92", text(activity, R.id.txt_profit));
        assertEquals("99.00", text(activity, R.id.txt_valid_price));
        assertEquals("129.00", text(activity, R.id.txt_invalid_price));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_copy_token).getVisibility());
        click(activity.findViewById(R.id.btn_accept));
        Intent detail = Views.started();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("640321858012", detail.getStringExtra("extra_goods_id"));
        assertTrue(activity.isFinishing());
    }

    /**
     * A guest is sent to login. A signed-in user without a binding is sent to BindTaoBao. Once
     * bound, the token must land on the clipboard and in CaiNiaoApplication.
     */
    @Test
    public void copyingThePasswordNeedsLoginAndATaobaoBinding() throws Exception {
        Backend.start();
        IntelligentRecognitionActivity guest = recognise(COPIED);
        click(guest.findViewById(R.id.btn_copy_token));
        assertEquals(WelActivity.class.getName(), Views.startedClass());

        Backend.signIn();
        // The binding outlives a single test, so this branch runs only while none exists; it binds
        // the account at its end, so the last part runs the same either way.
        if (!Views.taobaoBound()) {
            IntelligentRecognitionActivity member = recognise(COPIED);
            click(member.findViewById(R.id.btn_copy_token));
            // The screen finishes before it starts BindTaoBao, so the test waits for that before
            // reading the started class.
            Backend.await(() -> member.isFinishing());
            assertEquals(BindTaoBao.class.getName(), Views.startedClass());
            Views.bindTaobao();
        }
        // A new recognise is needed, with a new clip from the counter, because the previous screen
        // has already finished.
        IntelligentRecognitionActivity bound = recognise(COPIED);
        click(bound.findViewById(R.id.btn_copy_token));
        Backend.await(() -> "口令已复制".equals(Views.toast()));
        String token = clipboard().getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(token.contains("id=640321858012"));
        // The app must also record the token it copied, equal to the clipboard text.
        assertEquals(token, CaiNiaoApplication.getClipboardTbkToken());
    }

    /**
     * Each link follows other words, so the link has to be found inside free text. The title shown
     * must end with the goods name that belongs to that link.
     */
    @Test
    public void copiedGoodsLinksOfTheOtherMallsAreShown() throws Exception {
        Backend.start();
        String[][] links = {{"https://item.jd.com/100012043978.html", "小米 Redmi Buds 真无线蓝牙耳机 主动降噪长续航"},
                {"https://mobile.yangkeduo.com/goods.html?goods_id=215637890123", "抽纸整箱家用实惠装 原木纸巾 24包"},
                {"https://detail.vip.com/detail-1710612-6919357260651.html", "阿迪达斯 男子运动休闲跑步鞋"}};
        for (String[] link : links) {
            assertTrue(text(recognise("看看这个 " + link[0]), R.id.txt_title).endsWith(link[1]));
        }
    }
}
