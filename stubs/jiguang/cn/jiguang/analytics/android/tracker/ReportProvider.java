// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.tracker.ReportProvider,
// a tracker whose data the ReportManager collects.
package cn.jiguang.analytics.android.tracker;

public abstract class ReportProvider {

    public abstract Object getReportData();
}
