/*
 * Appends one tracked event to a list kept in PersistStore, away from the caller's thread.
 * EventTracker.track builds the task from itself and an EventRecord and hands it to TaskExecutor.
 * When run, it reads the stored list, adds the record at the end and writes the whole list back
 * under the same key.
 */
package cn.jiguang.analytics.android.tracker;

import cn.jiguang.analytics.android.common.log.Logger;
import cn.jiguang.analytics.android.storage.PersistStore;
import cn.jiguang.analytics.android.session.EventRecord;

import java.util.ArrayList;

final class EventSaveTask implements Runnable {
    private static final String[] s;
    final EventRecord event;
    /**
     * This is read when the task runs, not when it is built, so the task uses whatever context the
     * tracker holds at that moment; with no context yet, the event is not stored.
     */
    final EventTracker outer;

    @Override
    public void run() {
        if (this.event != null) {
            if (this.outer.context != null) {
                PersistStore.getInstance(this.outer.context);
                ArrayList<EventRecord> readList = PersistStore.readList(this.outer.context, s[3]);
                // A null read means nothing is stored under this key yet, so the first event
                // starts a fresh one-element list.
                if (readList == null) {
                    readList = new ArrayList<>();
                }
                readList.add(this.event);
                Logger.trace(s[1], new StringBuilder(s[2]).append(this.event.toJson().toString()).toString());
                PersistStore.getInstance(this.outer.context);
                // The full list replaces what was stored, so each run rewrites every earlier event
                // plus the new one; list order follows the order in which tasks run.
                PersistStore.writeList(this.outer.context, s[3], readList);
                // The second log line is written only when the record wraps an event.
                if (this.event.getEvent() != null) {
                    Logger.info(s[1], new StringBuilder(s[0]).append(this.event.getEvent().toString()).toString());
                }
            }
        }
    }

    /**
     * The constructor only stores references; nothing is read or written until run.
     */
    EventSaveTask(EventTracker eventTracker, EventRecord record) {
        this.outer = eventTracker;
        this.event = record;
    }

    // Decodes the obfuscated string table
    static {
        // Fills four slots in order 0 to 3. Each pass XORs the characters of one literal with a
        // key picked by position, interns the result and stores it at index, and stage then picks
        // the next index. After the fourth string, s is published and the loop exits.
        String[] strings = new String[4];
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
                        // The key cycles with period five over the character position, so position
                        // 5 reuses the key of position 0 and position 7 reuses that of position 2.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 83 : 66 : 39 : 33 : 6));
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
                        if (stage != 1) {
                            if (stage == 2) {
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
                            stage = 2;
                            index = 3;
                        }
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
}
