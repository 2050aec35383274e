// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.api.JAnalyticsInterface.
// There is no Jiguang analytics service to report to: onEvent writes the event to the log.
package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.util.Log;

public class JAnalyticsInterface {

    public static void onEvent(Context context, Event event) {
        if (event != null) {
            Log.i("JAnalytics", "onEvent " + event);
        }
    }
}
