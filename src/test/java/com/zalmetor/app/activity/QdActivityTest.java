package com.zalmetor.app.activity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalmetor.app.Backend;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.utils.RouterUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

/** The new-year bonus (RouterUtils 122 / 128): received once, then shown as already received. */
@RunWith(RobolectricTestRunner.class)
public class QdActivityTest {

    /** Signs in as 小红 (not the demo user), so that the bonus is still there. */
    private static void signInAsXiaohong() throws Exception {
        Backend.start();
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("account=13800138002&pwd=123456".getBytes(UTF_8));
        JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", answer.getString("uid"));
    }

    private static QdActivity receive(String type) throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouterUtils.navigateFromTools(from, type, "", "");
        Backend.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShadowToast.reset();
        return Robolectric.buildActivity(QdActivity.class, intent).setup().get();
    }

    @Test
    public void theBonusIsReceivedOnce() throws Exception {
        signInAsXiaohong();
        QdActivity first = receive("128");
        assertEquals("6.66", ((TextView) first.findViewById(R.id.txt_money)).getText().toString());
        assertEquals("新年红包已存至余额~", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.btn_ok).performClick();
        assertEquals(true, first.isFinishing());

        QdActivity again = receive("122");
        assertEquals("您已领取过新年红包", ShadowToast.getTextOfLatestToast());
    }
}
