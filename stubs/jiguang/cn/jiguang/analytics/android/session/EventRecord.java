// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.session.EventRecord,
// one tracked event kept on file until it is reported (type 0 = count, 1 = calculate).
package cn.jiguang.analytics.android.session;

import cn.jiguang.analytics.android.api.Event;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRecord implements Serializable {
    private int type;
    private Event event;

    public void setType(int type) {
        this.type = type;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        if (event != null) {
            try {
                json = event.toJson();
                json.put("type", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}
