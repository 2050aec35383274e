/*
 * Opens the favourites page by clicking the goods header of the follow screen, then reads its
 * home_recyclerView list as each mall's radio button is checked. shows() looks for the title
 * followed by a line break in the text gathered from that list. The second test logs in a
 * different user through a raw HTTP call to the stub backend and stores only the token.
 */
package com.zalmetor.app.fragments;

import static com.zalmetor.app.modules.home.ViewTexts.idle;
import static com.zalmetor.app.modules.home.ViewTexts.texts;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.ConcernActivity;
import com.zalmetor.app.common.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The favourite goods page of 我的关注 (GoodsCollectFragment in ConcernActivity): the four malls' lists of
 * the signed-in user, and the empty state of a user without favourites.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCollectFragmentTest {

    /**
     * The goods header selects the favourites page; idle(50) lets it attach before callers read
     * its views.
     */
    private ConcernActivity open() {
        ConcernActivity activity = Robolectric.buildActivity(ConcernActivity.class).setup().get();
        activity.findViewById(R.id.concern_goods).performClick();
        idle(50);
        return activity;
    }

    /**
     * Counts adapter items, not laid-out children, so rows off screen count as well.
     */
    private static int shown(ConcernActivity activity) {
        idle(50);
        RecyclerView list = activity.findViewById(R.id.home_recyclerView);
        return list.getAdapter().getItemCount();
    }

    private static boolean shows(ConcernActivity activity, String title) {
        idle(50);
        return texts(activity.findViewById(R.id.home_recyclerView)).contains(title + "\n");
    }

    @Test
    public void showsTheFavouritesOfEachMall() throws Exception {
        // The mall selected at start shows two favourites; each of the other three shows one.
        Backend.signIn();
        ConcernActivity activity = open();
        Backend.await(() -> shows(activity, "三只松鼠坚果大礼包每日坚果混合果仁零食"));
        assertEquals(2, shown(activity));
        String[] malls = {"小米 Redmi Buds 真无线蓝牙耳机 主动降噪长续航", "抽纸整箱家用实惠装 原木纸巾 24包", "阿迪达斯 男子运动休闲跑步鞋"};
        int[] buttons = {R.id.rb_jd, R.id.rb_pdd, R.id.rb_vip};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) activity.findViewById(buttons[i])).setChecked(true);
            String title = malls[i];
            Backend.await(() -> shows(activity, title));
            assertEquals(1, shown(activity));
        }
        // After the loop the last mall's list is shown, and this discount text is checked on it.
        assertTrue(shows(activity, "4.6折"));
        assertEquals(View.GONE, activity.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void aUserWithoutFavouritesSeesTheEmptyStateThatLeadsHome() throws Exception {
        // Logs in 13800138001 directly instead of through Backend.signIn; only the token is saved,
        // not the uid.
        Backend.start();
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("account=13800138001&pwd=123456".getBytes(UTF_8));
        JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));

        ConcernActivity activity = open();
        View empty = activity.findViewById(R.id.error_layout);
        // The empty view appears only after the list request answers; its button then starts
        // MainActivity.
        Backend.await(() -> empty.getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.error_btn).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
