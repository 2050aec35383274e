// Stands in for JPush (Jiguang push SDK): cn.jpush.android.api.TagAliasCallback, the result of
// setting an alias (0 = done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
