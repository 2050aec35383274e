/*
 * Checks MyFootPrintActivity's RecyclerView of footprints tab by tab. The first row's mall code,
 * read from BaseGoodsAdapter, shows which tab's data has arrived. One test signs in, walks the
 * four tabs, clears all footprints through the confirm dialog and checks the error layout that
 * then covers the list. The other logs in as a second account by posting to the login endpoint
 * itself and saving the returned token with SPUtils, then checks the empty state. What the error
 * button opens depends on the tab that is selected.
 */
package com.zalmetor.app.my;

import static com.zalmetor.app.login.v2.LoginActivityTest.tap;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.BaseGoodsAdapter;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.modules.mall.MallActivity;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

/** Footprints (UserFootprint&a=getFootprintList) of the four malls, clearing them all, and the empty state. */
@RunWith(RobolectricTestRunner.class)
public class MyFootPrintActivityTest {

    private static int rows(MyFootPrintActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.home_recyclerView)).getAdapter().getItemCount();
    }

    /** The mall of the first row: B/C Taobao/Tmall, J JD, P Pinduoduo, V Vipshop. */
    private static String firstMall(MyFootPrintActivity activity) {
        BaseGoodsAdapter adapter = (BaseGoodsAdapter) ((RecyclerView) activity.findViewById(R.id.home_recyclerView)).getAdapter();
        // An empty list gives "", which the equals check in showTab never matches.
        return adapter.getItemCount() == 0 ? "" : adapter.getItem(0).getShop_type();
    }

    private static void showTab(MyFootPrintActivity activity, int tab, String mall) throws Exception {
        ((RadioButton) activity.findViewById(tab)).performClick();
        // Waiting on the first row's mall code, not on the row count, tells this tab's data apart
        // from the last tab's, which also had rows.
        Backend.await(() -> mall.equals(firstMall(activity)));
    }

    @Test
    public void listsTheFourMallsAndClearsThemAll() throws Exception {
        Backend.signIn();
        MyFootPrintActivity activity = Robolectric.buildActivity(MyFootPrintActivity.class).setup().get();
        assertEquals("我的足迹", ((TextView) activity.findViewById(com.tehuimai.tky.R.id.tv_title)).getText().toString());
        // "BC".contains("") is true, so an empty list alone would end the wait. rows > 0 keeps the
        // test waiting until the first tab's footprints are really there.
        Backend.await(() -> "BC".contains(firstMall(activity)) && rows(activity) > 0);
        showTab(activity, R.id.rb_jd, "J");
        showTab(activity, R.id.rb_pdd, "P");
        showTab(activity, R.id.rb_vip, "V");
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());

        tap(activity, R.id.tv_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认清空所有足迹？", ((TextView) dialog.findViewById(R.id.dialog_custom_message)).getText().toString());
        dialog.findViewById(R.id.dialog_custom_positive).performClick();
        View error = activity.findViewById(R.id.error_layout);
        // The clear finishes after the dialog click returns, so the test waits for the error
        // layout instead of checking it at once.
        Backend.await(() -> error.getVisibility() == View.VISIBLE);
        // it covers the list the clear left behind
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, error.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, error.getLayoutParams().width);
        assertNotNull(error.getBackground());

        activity.findViewById(R.id.error_btn).performClick(); // on the Vipshop tab: the home page
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserWithoutFootprintsSeesTheEmptyState() throws Exception {
        Backend.start();
        // Logs in with a direct POST instead of Backend.signIn(), so the token saved below belongs
        // to the account named in the form body.
        HttpURLConnection login = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        login.setDoOutput(true);
        login.getOutputStream().write("account=13800138001&pwd=123456".getBytes(UTF_8));
        String token = new JSONObject(new String(login.getInputStream().readAllBytes(), UTF_8)).getString("token");
        // The token is saved before the activity is built, so it is already there when setup()
        // runs the screen's first load.
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", token);
        MyFootPrintActivity activity = Robolectric.buildActivity(MyFootPrintActivity.class).setup().get();
        Backend.await(() -> activity.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        // The empty state comes with an adapter of zero rows, not just a visible error layout.
        assertEquals(0, rows(activity));
        activity.findViewById(R.id.error_btn).performClick(); // on the Taobao tab: the Taobao mall
        assertEquals(MallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
