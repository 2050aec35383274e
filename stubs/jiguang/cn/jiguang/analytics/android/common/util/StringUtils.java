// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.util.StringUtils.
package cn.jiguang.analytics.android.common.util;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
