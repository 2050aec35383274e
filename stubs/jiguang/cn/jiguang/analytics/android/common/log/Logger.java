// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.log.Logger,
// over android.util.Log.
package cn.jiguang.analytics.android.common.log;

import android.util.Log;

public class Logger {

    public static void trace(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void fatal(String tag, String msg) {
        Log.wtf(tag, String.valueOf(msg));
    }
}
