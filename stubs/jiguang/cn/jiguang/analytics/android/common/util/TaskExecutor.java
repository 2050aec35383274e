// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.common.util.TaskExecutor,
// one background thread that runs the trackers' tasks in order.
package cn.jiguang.analytics.android.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
