// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.session.Record, one
// page visit within a session.
package cn.jiguang.analytics.android.session;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Record implements Serializable {
    private long startTime;
    private long endTime;
    private String pageName;
    private Record previous;
    private int index;

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPrevious(Record previous) {
        this.previous = previous;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("page_name", pageName);
            json.put("index", index);
            json.put("start_time", startTime / 1000);
            json.put("end_time", endTime / 1000);
            json.put("duration", (endTime - startTime) / 1000);
            json.put("previous", previous == null ? "" : previous.pageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
