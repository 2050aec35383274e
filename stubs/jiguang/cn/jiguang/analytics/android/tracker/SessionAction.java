// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.tracker.SessionAction,
// what a SessionTask does.
package cn.jiguang.analytics.android.tracker;

enum SessionAction {
    START, STOP, PAGE_START, PAGE_END
}
