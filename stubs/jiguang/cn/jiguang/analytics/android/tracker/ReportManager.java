// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.tracker.ReportManager,
// the registry of the trackers whose data is to be reported.
package cn.jiguang.analytics.android.tracker;

import java.util.ArrayList;
import java.util.List;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    private final List<ReportProvider> providers = new ArrayList<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(ReportProvider provider) {
        if (provider != null && !providers.contains(provider)) {
            providers.add(provider);
        }
    }
}
