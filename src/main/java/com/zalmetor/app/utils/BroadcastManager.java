/*
 * Process-wide singleton that sends action-only broadcasts limited to this app's package.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 发应用内广播（只发给本应用）
 */
public class BroadcastManager {
    private static BroadcastManager instance;
    private final Context context;

    private BroadcastManager(Context context) {
        // Holding the application context keeps the singleton from pinning an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized BroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastManager(context);
        }
        return instance;
    }

    public void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        // Setting the package delivers the intent only to receivers in this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
