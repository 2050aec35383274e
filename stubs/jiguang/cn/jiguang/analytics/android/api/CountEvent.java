// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.api.CountEvent, an
// event that is counted.
package cn.jiguang.analytics.android.api;

public class CountEvent extends Event {

    public CountEvent(String eventId) {
        super(eventId);
    }
}
