/*
 * Each test signs in and opens CommissionActivity with a type extra that chooses the ledger: 1 for
 * income, 2 for withdrawals. It then runs the main looper until the list shows the expected texts
 * from the backend. The last test signs in as a different account whose income ledger has no rows.
 */
package com.zalmetor.app.activity;

import static com.zalmetor.app.activity.Screen.pullUp;
import static com.zalmetor.app.activity.Screen.shows;
import static com.zalmetor.app.activity.Screen.text;
import static com.zalmetor.app.activity.Screen.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 奖收入明细 / 提现明细 (RouterUtils 164, 165): the ledgers by type, the empty ledger and its end. */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest {

    private static CommissionActivity open(int type) {
        // setup runs the activity through create, start and resume before the test reads any
        // views.
        return Robolectric.buildActivity(CommissionActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    @Test
    public void incomeLedgerListsTheEarningsOnly() throws Exception {
        Backend.signIn();
        CommissionActivity activity = open(1);
        assertEquals("奖收入明细", text(activity, com.tehuimai.tky.R.id.tv_title));
        View list = activity.findViewById(R.id.rv_list);
        Backend.await(() -> shows(list, "自购佣金") && shows(list, "团队奖励"));
        // Absence is checked only after the wait has shown that the list is loaded.
        assertFalse(shows(list, "提现"));
    }

    @Test
    public void drawLedgerEndsWithNoMoreData() throws Exception {
        Backend.signIn();
        CommissionActivity activity = open(2);
        assertEquals("提现明细", text(activity, com.tehuimai.tky.R.id.tv_title));
        View list = activity.findViewById(R.id.rv_list);
        Backend.await(() -> shows(list, "提现"));
        View refresh = activity.findViewById(R.id.refresh);
        // the first pull loads an empty page 2; a pull after it has nothing more to ask for
        pullUp(refresh);
        // The loop pulls again on every round until the answer for page 2 has arrived and a later
        // pull produces the toast. Backend.await gives up after ten seconds.
        Backend.await(() -> {
            pullUp(refresh);
            return "没有更多数据了".equals(toast());
        });
        // The rows from page 1 stay in place after the empty page.
        assertTrue(shows(list, "提现"));
    }

    @Test
    public void anEmptyLedgerShowsTheEmptyView() throws Exception {
        Screen.signInAs("13800138002");
        CommissionActivity activity = open(1);
        Backend.await(() -> shows(activity.findViewById(R.id.rv_list), "暂无数据"));
    }
}
