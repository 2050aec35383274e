/*
 * Covers the message centre, the announcement list and the message lists of the four types. It
 * checks times, unread counts and read marks, and the screen and extras each message starts.
 * NAME_ASCENDING makes the tests run a_ to f_. c_ marks a message read and e_ reads everything, so
 * either one running earlier would change the counts a_ checks. @Before signs in the demo user; f_
 * switches to another account. list opens MsgListActivity with a "type" extra and waits for the
 * first row.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.click;
import static com.zalmetor.app.activity.Screen.row;
import static com.zalmetor.app.activity.Screen.shows;
import static com.zalmetor.app.activity.Screen.started;
import static com.zalmetor.app.activity.Screen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zalmetor.app.my.MyOrderActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * 消息中心 (RouterUtils 136) → 官方公告 (142) → 文章; the message lists of the four types with read
 * marking and where each message leads. The backend keeps read state for the JVM, so "read all" runs last.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageCentreTest {

    @Before
    public void signIn() throws Exception {
        // The lists and read state belong to a user, so each test starts signed in.
        Backend.signIn();
    }

    private static MsgListActivity list(String type) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("type", type);
        MsgListActivity activity = Robolectric.buildActivity(MsgListActivity.class,
                new Intent().putExtras(extras)).setup().get();
        // The wait is on laid-out children rather than the adapter count, so rows already exist as
        // views when the test searches them.
        Backend.await(() -> ((ViewGroup) activity.findViewById(R.id.rv_list)).getChildCount() > 0);
        return activity;
    }

    @Test
    public void a_centreShowsEachKindAndOpensItsList() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Kinds 1, 3 and 5 each get their time text separately, so all three are awaited before
        // asserting.
        Backend.await(() -> !text(activity, R.id.tv_time1).isEmpty() && !text(activity, R.id.tv_time3).isEmpty()
                && !text(activity, R.id.tv_time5).isEmpty());
        assertEquals("2024-06-05", text(activity, R.id.tv_time1));
        // The unread counts are checked here, before c_ and e_ change the read state on the
        // backend.
        assertEquals("2", text(activity, R.id.tv_count3));
        assertFalse(text(activity, R.id.tv_count5).isEmpty());

        click(activity, R.id.guangfang);
        assertEquals(ComMsgActivity.class.getName(), started().getComponent().getClassName());
        // rows and ids are parallel arrays: pressing the i-th view must start MsgListActivity with
        // the i-th type, for example R.id.haowu with "haowu".
        String[] rows = {"xitong", "haowu", "chudan", "fensi"};
        int[] ids = {R.id.xitong, R.id.haowu, R.id.chudan, R.id.fensi};
        for (int i = 0; i < rows.length; i++) {
            click(activity, ids[i]);
            Intent intent = started();
            assertEquals(MsgListActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(rows[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void b_announcementsOpenTheirArticle() throws Exception {
        ComMsgActivity activity = Robolectric.buildActivity(ComMsgActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.rv_list);
        Backend.await(() -> shows(list, "关于平台返利结算时间调整的公告"));
        row(list, "关于平台返利结算时间调整的公告").performClick();
        Intent news = started();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        // The article id travels as a string extra, so "1" is compared, not the number.
        assertEquals("1", news.getStringExtra("article_id"));
    }

    @Test
    public void c_goodsMessageIsMarkedReadAndOpensTheGoods() throws Exception {
        MsgListActivity activity = list("haowu");
        assertEquals("好物精选", text(activity, com.tehuimai.tky.R.id.tv_title));
        View item = row(activity.findViewById(R.id.rv_list), "夏季连衣裙");
        // A visible view_is_new marks the message unread. After the press the mark must disappear,
        // and reopening the list shows the backend kept it read.
        assertEquals(View.VISIBLE, item.findViewById(R.id.view_is_new).getVisibility());
        item.performClick();
        Intent goods = started();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("640321858012", goods.getStringExtra("extra_goods_id"));
        Backend.await(() -> item.findViewById(R.id.view_is_new).getVisibility() == View.GONE);

        View again = row(list("haowu").findViewById(R.id.rv_list), "夏季连衣裙");
        assertEquals(View.GONE, again.findViewById(R.id.view_is_new).getVisibility());
    }

    @Test
    public void d_balanceFansAndOrderMessagesLeadToTheirLedgers() throws Exception {
        ViewGroup system = list("xitong").findViewById(R.id.rv_list);
        row(system, "提现到账通知").performClick();
        Intent draws = started();
        assertEquals(CommissionActivity.class.getName(), draws.getComponent().getClassName());
        // Both system messages open CommissionActivity and differ only in type: 2 for the
        // withdrawal notice, 1 for the earnings notice.
        assertEquals(2, draws.getIntExtra("type", 0));
        // Idling lets work posted by the first press run before the second press, so started()
        // returns the second intent.
        ShadowLooper.idleMainLooper();
        row(system, "收益到账通知").performClick();
        assertEquals(1, started().getIntExtra("type", 0));

        row(list("fensi").findViewById(R.id.rv_list), "新粉丝加入").performClick();
        Intent fans = started();
        assertEquals(MyMarketActivity.class.getName(), fans.getComponent().getClassName());
        // A new-fan message opens the friends screen on level t1, with the fan's phone number as
        // the search keyword.
        assertEquals("t1", fans.getStringExtra("type"));
        assertEquals("13800138001", fans.getStringExtra("keyword"));

        MsgListActivity orders = list("chudan");
        assertEquals("出单提醒", text(orders, com.tehuimai.tky.R.id.tv_title));
        row(orders.findViewById(R.id.rv_list), "出单提醒").performClick();
        Intent order = started();
        assertEquals(MyOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, order.getIntExtra("order_type", -1));
        assertEquals(2, order.getIntExtra("user_type", -1));
        // The order message opens MyOrderActivity with 2 for order_type and 2 for user_type, and
        // the order number in "se".
        assertEquals("2024060398765432", order.getStringExtra("se"));
    }

    @Test
    public void e_readAllClearsTheCounts() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The test waits until the counts and times have loaded, so the read-all press acts on
        // loaded data.
        Backend.await(() -> !text(activity, R.id.tv_count2).isEmpty() && !text(activity, R.id.tv_time3).isEmpty()
                && !text(activity, R.id.tv_time4).isEmpty() && !text(activity, R.id.tv_time5).isEmpty());
        click(activity, R.id.tv_right);
        // After reading all, the counts become empty text rather than "0".
        Backend.await(() -> text(activity, R.id.tv_count2).isEmpty() && text(activity, R.id.tv_count3).isEmpty()
                && text(activity, R.id.tv_count4).isEmpty() && text(activity, R.id.tv_count5).isEmpty());
    }

    @Test
    public void f_anEmptyListInvitesFriends() throws Exception {
        // This account has no system messages, so the list shows its empty label. Pressing that
        // label opens the share-link screen.
        Screen.signInAs("13800138001");
        MsgListActivity activity = list("xitong");
        assertEquals("系统通知", text(activity, com.tehuimai.tky.R.id.tv_title));
        ViewGroup list = activity.findViewById(R.id.rv_list);
        assertFalse(shows(list, "到账通知"));
        Screen.label(list, "暂无消息").performClick();
        assertEquals(MyShareUrlActivity.class.getName(), started().getComponent().getClassName());
    }
}
