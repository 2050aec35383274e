/*
 * Tracks app sessions and the pages shown within them, and supplies stored sessions for reporting.
 * setup keeps the application context, installs a SessionAnalysisAction bound to this tracker with
 * JCoreInterface and registers with ReportManager. start, stop, startPage and stopPage check their
 * input and queue a SessionTask with the matching SessionAction on TaskExecutor. The static
 * access$ helpers read and update the shared session and context and set the resumed flag. init
 * moves any previously saved session into a stored list and opens a new Session; saveSession
 * snapshots the open one, and getReportData drains the stored list.
 */
package cn.jiguang.analytics.android.tracker;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.storage.PersistStore;
import cn.jiguang.analytics.android.common.util.HashUtils;
import cn.jiguang.analytics.android.common.util.JsonUtils;
import cn.jiguang.analytics.android.common.util.StringUtils;
import cn.jiguang.analytics.android.common.util.TaskExecutor;
import cn.jiguang.analytics.android.session.Record;
import cn.jiguang.analytics.android.session.Session;
import cn.jiguang.analytics.android.session.TrafficSnapshot;
import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionTracker extends ReportProvider {
    /**
     * Holds 24 strings filled by the static block below; s[0] is the first argument of every log
     * call in this class.
     */
    static final String[] s;
    private static SessionTracker instance;
    private boolean enabled = true;
    /**
     * Once this is true, later setup calls return without doing anything.
     */
    private AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Application context set by setup and init; saveSession, flushCache and getReportData skip
     * their storage work while it is null.
     */
    Context context;
    /**
     * The open session. It is null until init runs, and access$17600 calls init to create it when
     * it is missing.
     */
    Session session;
    /**
     * Reset to null each time init opens a new session.
     */
    Record pendingSession;
    boolean resumed;

    /**
     * Creates the single instance on the first call.
     */
    public static SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    private SessionTracker() {
    }

    public final void setup(Context context) {
        if (!this.initialized.get()) {
            // A null context is logged and initialized stays false, so a later setup call with a
            // valid context can still complete.
            if (context == null) {
                Logger.fatal(s[0], s[1]);
                return;
            }
            this.context = context.getApplicationContext();
            JCoreInterface.setAnalysisAction(new SessionAnalysisAction(this));
            ReportManager.getInstance().register(this);
            // Marked only after registration, so an exception in the steps above leaves setup able
            // to run again.
            this.initialized.set(true);
        }
    }

    /**
     * Synchronized on the tracker, like flushCache, so saving and flushing the saved session do
     * not interleave. It needs both a session and a context, otherwise nothing is saved. The log
     * shows the session before its end values are refreshed.
     */
    final synchronized void saveSession() {
        if (this.session != null && this.context != null) {
            Logger.trace(s[0], new StringBuilder(s[9]).append(this.session.toJson().toString()).toString());
            this.session.setEndTime(System.currentTimeMillis());
            TrafficSnapshot trafficSnapshot = new TrafficSnapshot();
            // End time and end traffic are refreshed first. The write then replaces any session
            // saved earlier under the same key, so only the latest snapshot is kept.
            trafficSnapshot.collect(this.context);
            this.session.setEndTraffic(trafficSnapshot);
            PersistStore.writeObject(this.context, s[10], this.session);
        }
    }

    final void init(Context context) {
        // Order matters here: flushCache runs while this.context still holds the previous value,
        // moving the last saved session into the stored list before this.session is replaced. On a
        // first call with no context, nothing is flushed. The parameter itself must be non-null.
        Logger.warn(s[0], s[17]);
        flushCache();
        this.context = context.getApplicationContext();
        this.session = new Session();
        // Seeds the session id with the time access$18000 stored at the last pause, or with the
        // current time when none is stored.
        long j = PersistStore.getInstance(context).getLong(s[18], System.currentTimeMillis());
        StringBuilder stringBuilder = new StringBuilder();
        String appKey = JCoreInterface.getAppKey();
        if (!StringUtils.isEmpty(appKey)) {
            stringBuilder.append(appKey);
        }
        String deviceId = JCoreInterface.getDeviceId(context);
        if (!StringUtils.isEmpty(deviceId)) {
            stringBuilder.append(deviceId);
        }
        // The id is a hash of the app key, device id and that time concatenated, with empty parts
        // left out. For example, app key K, device id D and time 500 hash the text KD500.
        String sessionId = HashUtils.hash(stringBuilder.append(j).toString());
        // Start and end begin equal; saveSession later moves the end forward.
        this.session.setStartTime(System.currentTimeMillis());
        this.session.setEndTime(System.currentTimeMillis());
        this.session.setSessionId(sessionId);
        // Records traffic at session start; saveSession records the matching end snapshot.
        TrafficSnapshot trafficSnapshot = new TrafficSnapshot();
        trafficSnapshot.collect(context);
        this.session.setStartTraffic(trafficSnapshot);
        this.pendingSession = null;
    }

    /**
     * Moves the session written by saveSession into the list of sessions waiting to be reported.
     */
    private synchronized void flushCache() {
        Logger.warn(s[0], s[23]);
        if (this.context != null) {
            Object obj = PersistStore.readObject(this.context, s[10]);
            // Missing or non-Session data leaves the saved file in place and the list unchanged.
            if (obj == null || !(obj instanceof Session)) {
                Logger.warn(s[0], s[20]);
                return;
            }
            // The saved slot is cleared before the list is updated, so a later init finds nothing
            // to flush for the same session.
            PersistStore.deleteFile(this.context, s[10]);
            Session session = (Session) obj;
            ArrayList<Session> readList = PersistStore.readList(this.context, s[11]);
            if (readList != null) {
                // remove relies on Session.equals: an equal entry already in the list is dropped
                // and the fresh copy added at the end, keeping one entry per session.
                if (readList.remove(session)) {
                    Logger.warn(s[0], s[22]);
                }
            } else {
                readList = new ArrayList<>();
            }
            readList.add(session);
            for (Session cached : readList) {
                Logger.debug(s[0], new StringBuilder(s[21]).append(cached.toJson().toString()).toString());
            }
            // The whole list is written back, replacing the stored one.
            PersistStore.writeList(this.context, s[11], readList);
        }
    }

    public final void startPage(Context context, String pageName) {
        // Empty or null page names are logged and ignored; the context is passed to the task
        // without checks.
        if (TextUtils.isEmpty(pageName)) {
            Logger.error(s[0], s[8]);
        } else {
            TaskExecutor.getInstance().execute(new SessionTask(this, SessionAction.PAGE_START, context, pageName));
        }
    }

    public final void stopPage(Context context, String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            Logger.error(s[0], s[16]);
        } else {
            TaskExecutor.getInstance().execute(new SessionTask(this, SessionAction.PAGE_END, context, pageName));
        }
    }

    public final void start(Context context) {
        Logger.trace(s[0], s[4]);
        // Work is queued only for contexts that pass checkContext; rejected ones queue nothing.
        if (checkContext(context)) {
            TaskExecutor.getInstance().execute(new SessionTask(this, SessionAction.START, context));
        }
    }

    public final void stop(Context context) {
        Logger.trace(s[0], s[7]);
        if (checkContext(context)) {
            TaskExecutor.getInstance().execute(new SessionTask(this, SessionAction.STOP, context));
        }
    }

    /**
     * Returns true only for a non-null context that is not an Application, such as an Activity.
     * Null and Application contexts are rejected and logged at debug level.
     */
    private static boolean checkContext(Context context) {
        String str;
        String str2;
        if (context == null) {
            str = s[0];
            str2 = s[15];
        } else if (!(context instanceof Application)) {
            return true;
        } else {
            str = s[0];
            str2 = s[14];
        }
        Logger.debug(str, str2);
        return false;
    }

    @Override
    public final Object getReportData() {
        // Reads the sessions gathered by flushCache and returns them as a JSON array, or null.
        Logger.debug(s[0], s[13]);
        if (this.context == null) {
            Logger.fatal(s[0], s[12]);
            return null;
        }
        ArrayList<Session> readList = PersistStore.readList(this.context, s[11]);
        JSONArray jSONArray = new JSONArray();
        if (readList != null) {
            for (Session session : readList) {
                // Sessions with a null or empty record list are not reported.
                if (!(session == null || session.getRecords() == null || session.getRecords().size() <= 0)) {
                    JSONObject toJson = session.toJson();
                    if (!JsonUtils.isEmpty(toJson)) {
                        jSONArray.put(toJson);
                    }
                }
            }
            // The stored list is deleted whenever it was read, even when every session was
            // skipped, so those sessions are not offered again.
            PersistStore.deleteFile(this.context, s[11]);
            // An empty array becomes null, just as a missing list does.
            if (!JsonUtils.isEmpty(jSONArray)) {
                return jSONArray;
            }
        }
        return null;
    }

    /**
     * Builds the Record for a page start and returns it without adding it to the session's list.
     * If no session is open, init creates one using the stored context, which must then be
     * non-null.
     */
    static Record access$17600(SessionTracker sessionTracker, String pageName) {
        Logger.trace(s[0], new StringBuilder(s[3]).append(pageName).toString());
        if (sessionTracker.session == null) {
            Logger.error(s[0], s[2]);
            sessionTracker.init(sessionTracker.context);
        }
        Record record = new Record();
        record.setStartTime(System.currentTimeMillis());
        record.setEndTime(System.currentTimeMillis());
        record.setPageName(pageName);
        // The previous link points at the last record in the session, if there is one, so records
        // chain back to the first page.
        List<Record> records = sessionTracker.session.getRecords();
        if (records != null && records.size() > 0) {
            record.setPrevious(records.get(records.size() - 1));
        }
        // The index is 1-based: with three records already present, the new one gets 4. This call
        // needs getRecords() to be non-null, unlike the guarded read above.
        record.setIndex(sessionTracker.session.getRecords().size() + 1);
        return record;
    }

    /**
     * The argument is ignored; every call sets resumed to true and returns true.
     */
    static boolean access$17800(SessionTracker sessionTracker, boolean value) {
        sessionTracker.resumed = true;
        return true;
    }

    /**
     * Marks a pause: stamps the open session, if any, and stores the current time under the key
     * init reads to seed the next session id. The context must be set for the store.
     */
    static void access$18000(SessionTracker sessionTracker) {
        Logger.trace(s[0], s[19]);
        Session session = sessionTracker.session;
        if (session != null) {
            session.setPauseTime(System.currentTimeMillis());
        }
        PersistStore.getInstance(sessionTracker.context).putLong(s[18], System.currentTimeMillis());
    }

    /**
     * Marks a resume: stamps the open session, if any, and stores the current time under a
     * separate key, s[6].
     */
    static void access$18100(SessionTracker sessionTracker) {
        Logger.trace(s[0], s[5]);
        Session session = sessionTracker.session;
        if (session != null) {
            session.setResumeTime(System.currentTimeMillis());
        }
        PersistStore.getInstance(sessionTracker.context).putLong(s[6], System.currentTimeMillis());
    }

    // Decodes the obfuscated string table
    static {
        // Fills 24 slots in order from index 0 to 23, one literal per pass. The characters are
        // XORed with a key chosen by position, the result is interned and stored at index, and
        // stage then picks the next index.
        String[] strings = new String[24];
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
                        // Position mod 5 selects the key, so positions 0, 5 and 10 share one key,
                        // as do 1, 6 and 11.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 64 : 77 : 123 : 74 : 24));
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
                    // Stage k stores into slot k+1 and moves on. The starting stage of -1 falls to
                    // default and fills slot 0, and stage 22 fills slot 23 and publishes s.
                    switch (stage) {
                        case 0:
                            strings[index] = value;
                            encoded = "";
                            stage = 1;
                            index = 2;
                            continue decode;
                        case 1:
                            strings[index] = value;
                            encoded = "";
                            stage = 2;
                            index = 3;
                            continue decode;
                        case 2:
                            strings[index] = value;
                            encoded = "";
                            stage = 3;
                            index = 4;
                            continue decode;
                        case 3:
                            strings[index] = value;
                            encoded = "";
                            stage = 4;
                            index = 5;
                            continue decode;
                        case 4:
                            strings[index] = value;
                            encoded = "";
                            stage = 5;
                            index = 6;
                            continue decode;
                        case 5:
                            strings[index] = value;
                            encoded = "";
                            stage = 6;
                            index = 7;
                            continue decode;
                        case 6:
                            strings[index] = value;
                            encoded = "";
                            stage = 7;
                            index = 8;
                            continue decode;
                        case 7:
                            strings[index] = value;
                            encoded = "";
                            stage = 8;
                            index = 9;
                            continue decode;
                        case 8:
                            strings[index] = value;
                            encoded = "";
                            stage = 9;
                            index = 10;
                            continue decode;
                        case 9:
                            strings[index] = value;
                            encoded = "";
                            stage = 10;
                            index = 11;
                            continue decode;
                        case 10:
                            strings[index] = value;
                            encoded = "";
                            stage = 11;
                            index = 12;
                            continue decode;
                        case 11:
                            strings[index] = value;
                            encoded = "";
                            stage = 12;
                            index = 13;
                            continue decode;
                        case 12:
                            strings[index] = value;
                            encoded = "";
                            stage = 13;
                            index = 14;
                            continue decode;
                        case 13:
                            strings[index] = value;
                            encoded = "";
                            stage = 14;
                            index = 15;
                            continue decode;
                        case 14:
                            strings[index] = value;
                            encoded = "";
                            stage = 15;
                            index = 16;
                            continue decode;
                        case 15:
                            strings[index] = value;
                            encoded = "";
                            stage = 16;
                            index = 17;
                            continue decode;
                        case 16:
                            strings[index] = value;
                            encoded = "";
                            stage = 17;
                            index = 18;
                            continue decode;
                        case 17:
                            strings[index] = value;
                            encoded = "";
                            stage = 18;
                            index = 19;
                            continue decode;
                        case 18:
                            strings[index] = value;
                            encoded = "";
                            stage = 19;
                            index = 20;
                            continue decode;
                        case 19:
                            strings[index] = value;
                            index = 21;
                            encoded = "";
                            stage = 20;
                            continue decode;
                        case 20:
                            strings[index] = value;
                            index = 22;
                            encoded = "";
                            stage = 21;
                            continue decode;
                        case 21:
                            strings[index] = value;
                            index = 23;
                            encoded = "";
                            stage = 22;
                            continue decode;
                        case 22:
                            strings[index] = value;
                            s = strings;
                            break decode;
                        default:
                            strings[index] = value;
                            encoded = "";
                            stage = 0;
                            index = 1;
                            continue decode;
                    }
                }
                pending = 1;
            }
        }
    }
}
