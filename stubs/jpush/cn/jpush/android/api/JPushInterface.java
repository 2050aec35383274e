// Stands in for JPush (Jiguang push SDK): cn.jpush.android.api.JPushInterface. setAlias records the
// alias this device is to be pushed under (kept in SharedPreferences "jpush") and reports it back.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;

public class JPushInterface {
    private static final String PREFS = "jpush";
    private static final String KEY_ALIAS = "alias";

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).apply();
        if (callback != null) {
            callback.gotResult(0, alias, Collections.<String>emptySet());
        }
    }
}
