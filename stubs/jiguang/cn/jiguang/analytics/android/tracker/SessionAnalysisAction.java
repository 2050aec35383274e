// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.tracker.SessionAnalysisAction,
// the session tracker's hook handed to JCore.
package cn.jiguang.analytics.android.tracker;

class SessionAnalysisAction {
    final SessionTracker tracker;

    SessionAnalysisAction(SessionTracker tracker) {
        this.tracker = tracker;
    }
}
