// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.util.ObjectUtils.
package cn.jiguang.analytics.android.common.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class ObjectUtils {

    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static boolean isEmpty(JSONArray json) {
        return json == null || json.length() == 0;
    }
}
