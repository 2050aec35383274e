// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.api.Event, a named
// event with the time it was recorded (seconds).
package cn.jiguang.analytics.android.api;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event implements Serializable {
    private final String eventId;
    private long itime;

    protected Event(String eventId) {
        this.eventId = eventId;
    }

    public void setItime(long itime) {
        this.itime = itime;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event_id", eventId);
        json.put("itime", itime);
        return json;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{eventId='" + eventId + "', itime=" + itime + "}";
    }
}
