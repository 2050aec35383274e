package com.zalmetor.app.activity;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.zalmetor.app.Backend;
import com.zalmetor.app.common.SPUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * For the tests whose job changes the user's state on the backend for good (a bonus received, an
 * application sent): signs in one of the other users of stubs/server/data.json, as Backend.signIn
 * does for the demo user.
 */
final class SignedIn {
    static final String XIAOMING = "13800138001";
    static final String XIAOHONG = "13800138002";

    private SignedIn() {
    }

    static void as(String phone) throws Exception {
        Backend.start();
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("account=" + phone + "&pwd=" + Backend.PASSWORD).getBytes(UTF_8));
        JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", answer.getString("uid"));
    }
}
