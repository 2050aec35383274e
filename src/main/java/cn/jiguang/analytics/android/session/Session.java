/*
 * Holds one session's identity, start and end times, pause and resume times, the records added
 * during it, and two traffic snapshots. Callers fill it through setters and addRecord, then toJson
 * turns it into a JSONObject. toJson takes its keys and one fixed value from the decoded string
 * table at the bottom, and it nests the traffic differences that buildTraffic works out. equals
 * and hashCode look only at sessionId, so two sessions with the same id count as the same in sets
 * and maps.
 */
package cn.jiguang.analytics.android.session;

import cn.jiguang.analytics.android.common.util.MathUtils;
import cn.jiguang.analytics.android.common.util.ObjectUtils;
import cn.jiguang.api.JCoreInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Session implements Reportable {

    /**
     * This is the only field used by equals and hashCode. It may stay null, and two sessions that
     * both have a null id compare equal.
     */
    private String sessionId;

    private long startTime;

    private long endTime;

    /**
     * Only setEndTime sets this and only toString reads it. toJson works out its own duration from
     * startTime and endTime, so a stale value here never reaches the JSON.
     */
    private long duration;

    /**
     * resumeTime and pauseTime are only stored by their setters and printed by toString; nothing
     * here puts them into the JSON.
     */
    private long resumeTime;

    private long pauseTime;

    /**
     * Starts as an empty ArrayList, and no shown code ever assigns it again, so the null check in
     * toJson always passes. getRecords hands out this same list.
     */
    private List<Record> records;

    /**
     * buildTraffic subtracts each counter in this start snapshot from the same counter in
     * endTraffic.
     */
    private TrafficSnapshot startTraffic;

    private TrafficSnapshot endTraffic;

    public Session() {
        this.sessionId = null;
        this.records = new ArrayList();
    }

    /**
     * Builds a JSONObject with one total taken from the end snapshot and six differences between
     * end and start counters: received and sent bytes, received and sent packets, and the app's
     * received and sent bytes. Each difference is 0 when either snapshot is missing or when it
     * comes out negative. For example, a start of 500 and an end of 100 give -400, which is
     * written as 0.
     */
    private JSONObject buildTraffic() {
        String strEnd;
        long delta;
        TrafficSnapshot trafficSnapshot;
        long lastDelta;

        JSONObject traffic = new JSONObject();
        try {
            strEnd = strings[11];
            TrafficSnapshot end = this.endTraffic;
            long lastValue = 0L;
            // The total is the end snapshot's value alone, not a difference, and it is 0 when no
            // end snapshot is set.
            traffic.put(strEnd, end == null ? 0L : this.endTraffic.getTotal());
            strEnd = strings[13];
            // Short-circuit || means the assignment to delta inside the condition runs only when
            // both snapshots exist. If a snapshot is null, delta is set to 0 directly and never
            // computed.
            if (this.endTraffic == null || this.startTraffic == null || (delta = this.endTraffic.getReceivedBytes() - this.startTraffic.getReceivedBytes()) < 0) {
                delta = 0;
            }
            traffic.put(strEnd, delta);
            strEnd = strings[9];
            if (this.endTraffic == null || this.startTraffic == null || (delta = this.endTraffic.getSentBytes() - this.startTraffic.getSentBytes()) < 0) {
                delta = 0;
            }
            traffic.put(strEnd, delta);
            strEnd = strings[10];
            if (this.endTraffic == null || this.startTraffic == null || (delta = this.endTraffic.getReceivedPackets() - this.startTraffic.getReceivedPackets()) < 0) {
                delta = 0;
            }
            traffic.put(strEnd, delta);
            strEnd = strings[15];
            if (this.endTraffic == null || this.startTraffic == null || (delta = this.endTraffic.getSentPackets() - this.startTraffic.getSentPackets()) < 0) {
                delta = 0;
            }
            traffic.put(strEnd, delta);
            strEnd = strings[12];
            if (this.endTraffic == null || this.startTraffic == null || (delta = this.endTraffic.getAppReceivedBytes() - this.startTraffic.getAppReceivedBytes()) < 0) {
                delta = 0;
            }
            traffic.put(strEnd, delta);
            // Uses the same rule written another way: lastValue starts at 0 and is replaced only
            // when both snapshots exist and the difference is not negative.
            strEnd = strings[14];
            if (this.endTraffic != null) {
                trafficSnapshot = this.startTraffic;
                if (!(trafficSnapshot == null || (lastDelta = this.endTraffic.getAppSentBytes() - this.startTraffic.getAppSentBytes()) < 0)) {
                    lastValue = lastDelta;
                }
            }
            traffic.put(strEnd, lastValue);
            return traffic;
        } catch (JSONException e) {
            e.printStackTrace();
            return traffic;
        }
    }

    /**
     * Returns the live list, not a copy, so anything added through it appears in the next toJson.
     */
    public final List<Record> getRecords() {
        return this.records;
    }

    public final void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public final void setEndTraffic(TrafficSnapshot endTraffic) {
        this.endTraffic = endTraffic;
    }

    /**
     * Records keep the order in which they are added, and toJson writes them in that same order.
     */
    public final void addRecord(Record record) {
        this.records.add(record);
    }

    public final void setSessionId(String sessionID) {
        this.sessionId = sessionID;
    }

    /**
     * Writes the id, the start and end times, the elapsed time, one constant entry, the report
     * time from JCoreInterface, the records array and the traffic object. Every key comes from the
     * string table, so a JSON key can change only through that table.
     */
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            json.put(strings[16], this.sessionId);
            // Integer division truncates the value, so a startTime of 1999 is written as 1.
            json.put(strings[19], this.startTime / 1000);
            json.put(strings[20], this.endTime / 1000);
            // The difference is divided as a float before rounding. For example, start 1000 and
            // end 4567 give 3.567, which MathUtils.round receives with 2 as its second argument.
            json.put(strings[18], MathUtils.round(((float) (this.endTime - this.startTime)) / 1000.0f, 2));
            // This value is a fixed entry from the string table, the same for every session.
            json.put(strings[24], strings[23]);
            json.put(strings[22], JCoreInterface.getReportTime());

            if (this.records != null) {
                JSONArray recordsJson = new JSONArray();
                Iterator iterator = this.records.iterator();

                while (iterator.hasNext()) {
                    Record record = (Record) iterator.next();
                    recordsJson.put(record.toJsonObject());
                }

                // When ObjectUtils.isEmpty reports the array as empty, an empty string is stored
                // under this key in place of the array.
                json.put(strings[21], ObjectUtils.isEmpty(recordsJson) ? "" : recordsJson);
            }

            JSONObject traffic = this.buildTraffic();
            // The traffic object is added only when ObjectUtils.isEmpty reports that it has
            // content. Both paths return the same json object.
            if (!ObjectUtils.isEmpty(traffic)) {
                json.put(strings[17], traffic);
                return json;
            }
        } catch (JSONException e) {
            // A JSON error keeps the keys already put, and the partly filled object is still
            // returned.
            e.printStackTrace();
        }

        return json;
    }

    public final void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public final void setStartTraffic(TrafficSnapshot startTraffic) {
        this.startTraffic = startTraffic;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The duration is taken from whatever startTime holds at this moment, so setStartTime must be
     * called first. For example, with start 2000 and end 5000 the duration is 3000, but if the
     * start is set afterwards the duration keeps the old result.
     */
    public final void setEndTime(long endTime) {
        this.endTime = endTime;
        this.duration = this.endTime - this.startTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Session session = (Session) o;
            // Compares only ids, and it does so without failing on null: a null id equals only
            // another null id. Instances of a different class are never equal.
            return this.sessionId != null ? this.sessionId.equals(session.sessionId) : session.sessionId == null;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals: a null id hashes to 0, and any other id uses its own hash.
        return this.sessionId != null ? this.sessionId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Places each field after a label from the string table, in declaration order. The records
        // list is printed through its own toString.
        return new StringBuilder(strings[8]).append(this.sessionId).append('\'').append(strings[2]).append(this.startTime).append(strings[3]).append(this.endTime).append(strings[1]).append(this.duration).append(strings[4]).append(this.records).append(strings[6]).append(this.resumeTime).append(strings[5]).append(this.pauseTime).append(strings[7]).append(this.startTraffic).append(strings[0]).append(this.endTraffic).append('}').toString();
    }

    /**
     * This field must come before the static block below. Static initializers run in the order
     * they appear in the source, so the array has to exist before the block fills it.
     */
    private static final String[] strings = new String[25];

    // Decodes the string table; each character is XORed with a five-value key.
    static {
        String val = "";
        int cipher_index = -1;
        int strings_index = 0;
        decode:
        while (true) {
            char[] chars = val.toCharArray();
            int length = chars.length;
            int pos = 0;
            // Each character is processed by one pass through the inner while, which rewrites
            // chars[pos] and moves pos forward by one. The outer while stops once pos reaches the
            // length.
            boolean xorNext = length <= 1;

            while (true) {
                if (xorNext) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        byte key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 31;
                                break;
                            case 1:
                                key = 89;
                                break;
                            case 2:
                                key = 49;
                                break;
                            case 3:
                                key = 1;
                                break;
                            default:
                                key = 98;
                        }

                        chars[pos] = (char) (ch ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorNext = false;
                    continue;
                }
                if (length <= pos) {
                    break;
                }
                xorNext = true;
            }

            // Interning means each decoded entry is shared with any equal string literal used
            // anywhere else.
            String str = (new String(chars)).intern();
            // cipher_index starts at -1, so the default branch stores slot 0 and moves to state 0.
            // Each case k then stores slot k+1, and case 23 stores slot 24 and leaves the loop.
            // This fills all 25 slots exactly once, in order.
            switch (cipher_index) {
                case 0:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 1;
                    strings_index = 2;
                    break;
                case 1:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 2;
                    strings_index = 3;
                    break;
                case 2:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 3;
                    strings_index = 4;
                    break;
                case 3:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 4;
                    strings_index = 5;
                    break;
                case 4:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 5;
                    strings_index = 6;
                    break;
                case 5:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 6;
                    strings_index = 7;
                    break;
                case 6:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 7;
                    strings_index = 8;
                    break;
                case 7:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 8;
                    strings_index = 9;
                    break;
                case 8:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 9;
                    strings_index = 10;
                    break;
                case 9:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 10;
                    strings_index = 11;
                    break;
                case 10:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 11;
                    strings_index = 12;
                    break;
                case 11:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 12;
                    strings_index = 13;
                    break;
                case 12:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 13;
                    strings_index = 14;
                    break;
                case 13:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 14;
                    strings_index = 15;
                    break;
                case 14:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 15;
                    strings_index = 16;
                    break;
                case 15:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 16;
                    strings_index = 17;
                    break;
                case 16:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 17;
                    strings_index = 18;
                    break;
                case 17:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 18;
                    strings_index = 19;
                    break;
                case 18:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 19;
                    strings_index = 20;
                    break;
                case 19:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 20;
                    strings_index = 21;
                    break;
                case 20:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 21;
                    strings_index = 22;
                    break;
                case 21:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 22;
                    strings_index = 23;
                    break;
                case 22:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 23;
                    strings_index = 24;
                    break;
                case 23:
                    strings[strings_index] = str;
                    break decode;
                default:
                    strings[strings_index] = str;
                    val = "";
                    cipher_index = 0;
                    strings_index = 1;
            }
        }
    }
}
