// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.api.CalculateEvent,
// an event that carries a value to be summed.
package cn.jiguang.analytics.android.api;

public class CalculateEvent extends Event {

    public CalculateEvent(String eventId) {
        super(eventId);
    }
}
