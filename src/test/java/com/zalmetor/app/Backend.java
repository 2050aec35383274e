package com.zalmetor.app;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.zalmetor.app.common.SPUtils;
import com.zalmetor.backend.BackendServer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * For the tests: the backend stand-in, a signed-in user (the demo user of stubs/server/data.json),
 * and waiting for the app's network callbacks, which arrive on the main looper.
 */
public final class Backend {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private Backend() {
    }

    public static void start() {
        BackendServer.start();
    }

    /** Signs the demo user in through the backend and keeps token and uid as LoginActivity does. */
    public static void signIn() throws Exception {
        start();
        HttpURLConnection connection = (HttpURLConnection)
                new URL("http://api.shop.example/app.php?c=UserAccount&a=login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("account=" + PHONE + "&pwd=" + PASSWORD).getBytes(UTF_8));
        JSONObject answer = new JSONObject(new String(connection.getInputStream().readAllBytes(), UTF_8));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", answer.getString("token"));
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", answer.getString("uid"));
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
