// Stands in for JAnalytics (Jiguang analytics SDK): cn.jiguang.analytics.android.session.TrafficSnapshot,
// the network traffic counters at one moment (android.net.TrafficStats), taken by collect().
package cn.jiguang.analytics.android.session;

import android.content.Context;
import android.net.TrafficStats;

import java.io.Serializable;

public class TrafficSnapshot implements Serializable {
    private long total;
    private long appReceivedBytes;
    private long appSentBytes;
    private long receivedBytes;
    private long sentBytes;
    private long receivedPackets;
    private long sentPackets;

    public void collect(Context context) {
        int uid = context.getApplicationInfo().uid;
        total = Math.max(0, TrafficStats.getTotalRxBytes()) + Math.max(0, TrafficStats.getTotalTxBytes());
        appReceivedBytes = Math.max(0, TrafficStats.getUidRxBytes(uid));
        appSentBytes = Math.max(0, TrafficStats.getUidTxBytes(uid));
        receivedBytes = TrafficStats.getTotalRxBytes();
        sentBytes = TrafficStats.getTotalTxBytes();
        receivedPackets = TrafficStats.getTotalRxPackets();
        sentPackets = TrafficStats.getTotalTxPackets();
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

    public long getReceivedBytes() {
        return receivedBytes;
    }

    public long getSentBytes() {
        return sentBytes;
    }

    public long getReceivedPackets() {
        return receivedPackets;
    }

    public long getSentPackets() {
        return sentPackets;
    }
}
