// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.session.TrafficSnapshot,
// the network traffic counters at one moment (android.net.TrafficStats). The device-wide counters
// are read live through the static getters.
package cn.jiguang.analytics.android.session;

import android.content.Context;
import android.net.TrafficStats;

import java.io.Serializable;

public class TrafficSnapshot implements Serializable {
    private long total;
    private long appReceivedBytes;
    private long appSentBytes;

    public void collect(Context context) {
        int uid = context.getApplicationInfo().uid;
        total = Math.max(0, TrafficStats.getTotalRxBytes()) + Math.max(0, TrafficStats.getTotalTxBytes());
        appReceivedBytes = Math.max(0, TrafficStats.getUidRxBytes(uid));
        appSentBytes = Math.max(0, TrafficStats.getUidTxBytes(uid));
    }

    public long getTotal() {
        return total;
    }

    public long getAppReceivedBytes() {
        return appReceivedBytes;
    }

    public long getAppSentBytes() {
        return appSentBytes;
    }

    public static long getReceivedBytes() {
        return TrafficStats.getTotalRxBytes();
    }

    public static long getSentBytes() {
        return TrafficStats.getTotalTxBytes();
    }

    public static long getReceivedPackets() {
        return TrafficStats.getTotalRxPackets();
    }

    public static long getSentPackets() {
        return TrafficStats.getTotalTxPackets();
    }
}
