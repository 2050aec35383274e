// Stands in for JCore (Jiguang core SDK): cn.jiguang.api.JCoreInterface. Report times are in seconds;
// no Jiguang app key is configured for this app; the device id is made once and kept in
// SharedPreferences "jcore".
package cn.jiguang.api;

import android.content.Context;

import java.util.UUID;

public class JCoreInterface {
    private static Object analysisAction;

    public static long getReportTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static String getAppKey() {
        return "";
    }

    public static synchronized String getDeviceId(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("jcore", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public static void setAnalysisAction(Object action) {
        analysisAction = action;
    }
}
