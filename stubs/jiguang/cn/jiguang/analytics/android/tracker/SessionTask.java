// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.tracker.SessionTask,
// one session step run on the TaskExecutor: start (or resume) a session, stop (pause and save) it,
// open a page record, or close it and add it to the session.
package cn.jiguang.analytics.android.tracker;

import android.content.Context;

import cn.jiguang.analytics.android.session.Record;

class SessionTask implements Runnable {
    private final SessionTracker tracker;
    private final SessionAction action;
    private final Context context;
    private final String pageName;

    SessionTask(SessionTracker tracker, SessionAction action, Context context) {
        this(tracker, action, context, null);
    }

    SessionTask(SessionTracker tracker, SessionAction action, Context context, String pageName) {
        this.tracker = tracker;
        this.action = action;
        this.context = context;
        this.pageName = pageName;
    }

    @Override
    public void run() {
        synchronized (tracker) {
            if (tracker.context == null && context != null) {
                tracker.context = context.getApplicationContext();
            }
            switch (action) {
                case START:
                    if (tracker.session == null) {
                        tracker.init(context);
                    }
                    SessionTracker.access$18100(tracker);
                    break;
                case STOP:
                    SessionTracker.access$18000(tracker);
                    tracker.saveSession();
                    break;
                case PAGE_START:
                    tracker.pendingSession = SessionTracker.access$17600(tracker, pageName);
                    break;
                case PAGE_END:
                    Record record = tracker.pendingSession;
                    if (record != null && pageName.equals(record.getPageName()) && tracker.session != null) {
                        record.setEndTime(System.currentTimeMillis());
                        tracker.session.addRecord(record);
                        tracker.pendingSession = null;
                    }
                    break;
            }
        }
    }
}
