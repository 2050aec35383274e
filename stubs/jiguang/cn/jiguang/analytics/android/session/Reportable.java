// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.session.Reportable,
// something kept on file until it is reported.
package cn.jiguang.analytics.android.session;

import java.io.Serializable;

public interface Reportable extends Serializable {
}
