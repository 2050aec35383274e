/*
 * Static helpers that read device state through the application Context from CaiNiaoApplication,
 * so they need no Activity; the two network checks share getActiveNetworkInfo.
 */
package com.zalmetor.app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalmetor.app.CaiNiaoApplication;

/**
 * 网络状态、版本号、屏幕宽度（都用应用的 Context）
 */
public class CommonUtils {

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) CaiNiaoApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the system service is missing or no network is active; both callers treat null
        // as not connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // An active network that is still connecting returns false here.
        return info != null && info.isConnected();
    }

    /**
     * 当前连接的网络类型名（WIFI、MOBILE…），没有连接时为空串
     */
    public static String getConnectedTypeName() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "";
        }
        String name = info.getTypeName();
        return name == null ? "" : name;
    }

    public static String getVersionName() {
        Context context = CaiNiaoApplication.getAppContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Falls back to an empty string both when versionName is unset and when the package
            // lookup fails, so callers never get null.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getScreenWidth() {
        // Width in pixels, from the application's resource display metrics.
        return CaiNiaoApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }
}
