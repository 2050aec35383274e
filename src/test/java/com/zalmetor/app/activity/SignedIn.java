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
 * does for the demo user. Also calls the backend directly, for what a test is given (a goods bean).
 */
final class SignedIn {
    static final String XIAOMING = "13800138001";
    static final String XIAOHONG = "13800138002";

    private SignedIn() {
    }

    /** Calls the backend as the app does (POST, with the signed-in user's token) and returns its answer. */
    static JSONObject call(String url, String form) throws Exception {
        Backend.start();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        String token = SPUtils.getStringData(RuntimeEnvironment.getApplication(), "token", "");
        connection.getOutputStream().write((form + "&token=" + token).getBytes(UTF_8));
        return new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8));
    }

    static void as(String phone) throws Exception {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "");
        JSONObject answer = call("http://api.shop.example/app.php?c=UserAccount&a=login",
                "account=" + phone + "&pwd=" + Backend.PASSWORD);
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", answer.getString("uid"));
    }
}
