/*
 * Collects app events and supplies them for reporting. track stamps each event with a report time,
 * wraps it in an EventRecord (type 1 for CalculateEvent) and queues an EventSaveTask on
 * TaskExecutor to persist it. init keeps the application context and registers the tracker with
 * ReportManager. getReportData turns the stored records into a JSON array and deletes the stored
 * file. A context must have been set by init or track before getReportData runs.
 */
package cn.jiguang.analytics.android.tracker;

import android.content.Context;

import cn.jiguang.analytics.android.api.CalculateEvent;
import cn.jiguang.analytics.android.api.Event;
import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.storage.PersistStore;
import cn.jiguang.analytics.android.common.util.JsonUtils;
import cn.jiguang.analytics.android.common.util.TaskExecutor;
import cn.jiguang.analytics.android.session.EventRecord;
import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventTracker extends ReportProvider {
    private static EventTracker instance;
    /**
     * Application context shared with EventSaveTask; it is replaced by init and by every track
     * call that gets a non-null context.
     */
    Context context;
    private static final String[] s;

    // Decodes the obfuscated string table
    static {
        // Fills three slots in order 0, 1, 2 from successive literals and assigns s after the last
        // one.
        String[] strings = new String[3];
        String encoded = "";
        int stage = -1;
        int index = 0;
        decode: while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int count = length = chars.length;
            int pos = 0;
            int pending;
            if (count <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int next = pos;
                    while (true) {
                        char ch = chars[pos];
                        int slot = next % 5;
                        // The key depends on position mod 5: 0 gives 25, 1 gives 1, 2 and 3 give
                        // 112, and 4 gives 70. For example, the character at position 8 is XORed
                        // with 112.
                        int key = 112;
                        if (slot != 0) {
                            if (slot != 1) {
                                if (slot != 2 && slot != 3) {
                                    key = 70;
                                }
                            } else {
                                key = 1;
                            }
                        } else {
                            key = 25;
                        }
                        chars[pos] = (char) (ch ^ key);
                        next++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = next;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    if (stage != 0) {
                        if (stage == 1) {
                            strings[index] = value;
                            s = strings;
                            break decode;
                        }
                        strings[index] = value;
                        encoded = "";
                        stage = 0;
                        index = 1;
                    } else {
                        strings[index] = value;
                        encoded = "";
                        stage = 1;
                        index = 2;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }

    /**
     * Creates the single instance on the first call; later calls return the same object.
     */
    public static EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    private EventTracker() {
    }

    public final void init(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed here is
        // not retained; a null context throws here, before registration.
        this.context = context.getApplicationContext();
        ReportManager.getInstance().register(this);
    }

    @Override
    public final Object getReportData() {
        PersistStore.getInstance(this.context);
        ArrayList<EventRecord> readList = PersistStore.readList(this.context, s[0]);
        JSONArray jSONArray = new JSONArray();
        // Nothing is stored yet, so the method returns null and leaves storage untouched.
        if (readList == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        for (EventRecord next : readList) {
            // Null records and records whose JSON is empty are skipped, but the delete below still
            // removes them.
            if (next != null) {
                jSONObject = next.toJson();
                if (!JsonUtils.isEmpty(jSONObject)) {
                    jSONArray.put(jSONObject);
                }
            }
        }
        PersistStore.getInstance(this.context);
        // The file is deleted once read, so each stored event is returned at most once.
        PersistStore.deleteFile(this.context, s[0]);
        // Callers get null both when nothing was stored and when no record produced JSON.
        if (JsonUtils.isEmpty(jSONArray)) {
            return null;
        }
        return jSONArray;
    }

    public final void track(Context context, Event event) {
        // A null context is logged and the event dropped. The event itself must be non-null,
        // because setItime is called on it.
        if (context == null) {
            Logger.error(s[2], s[1]);
            return;
        }
        this.context = context.getApplicationContext();
        EventRecord record = new EventRecord();
        // Only a CalculateEvent is marked with type 1; other events keep whatever type EventRecord
        // starts with.
        if (event instanceof CalculateEvent) {
            record.setType(1);
        }
        // The report time is written onto the caller's Event object itself.
        event.setItime(JCoreInterface.getReportTime());
        record.setEvent(event);
        // Saving happens asynchronously, so the event may not be stored yet when track returns.
        TaskExecutor.getInstance().execute(new EventSaveTask(this, record));
    }
}
