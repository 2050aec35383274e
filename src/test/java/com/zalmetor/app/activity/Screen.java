package com.zalmetor.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalmetor.app.common.SPUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Small helpers for the screen tests of this package: texts, clicks, toasts and started screens. */
final class Screen {
    private Screen() {
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife takes one click per frame). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the app started (from any activity or the application), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drags up across the view, as a finger asking a refresh layout for more rows does. */
    static void pullUp(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 100, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The row of the list that shows the text, or null. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether some TextView under the view shows the text. */
    static boolean shows(View view, String text) {
        return label(view, text) != null;
    }

    /** The TextView under the view that shows the text, or null. */
    static TextView label(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in another user of stubs/server/data.json (password 123456), as Backend.signIn does. */
    static void signInAs(String phone) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("account=" + phone + "&pwd=123456").getBytes(StandardCharsets.UTF_8));
        JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", answer.getString("uid"));
    }
}
