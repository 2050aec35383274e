// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.logging.LogUtil,
// over android.util.Log.
package cn.jiguang.analytics.android.common.logging;

import android.util.Log;

public class LogUtil {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
