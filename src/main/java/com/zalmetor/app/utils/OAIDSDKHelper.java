/*
 * Answers every getDeviceIds call synchronously with an unsupported result: onIdsUpdate gets the
 * status text first, then onOAIDUpdate gets null.
 */
package com.zalmetor.app.utils;

import android.content.Context;

/**
 * 取设备的 OAID（匿名设备标识）。OAID 由手机厂商的移动安全联盟（MSA）SDK 提供，
 * 这台设备上没有这个 SDK，所以如实回报：不支持，OAID 为 null。
 */
public class OAIDSDKHelper {
    private final AppIdsUpdater appIdsUpdater;

    public OAIDSDKHelper(AppIdsUpdater appIdsUpdater) {
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context context) {
        // Without an updater there is no one to answer, so no callback fires.
        if (appIdsUpdater == null) {
            return;
        }
        appIdsUpdater.onIdsUpdate("support: false");
        appIdsUpdater.onOAIDUpdate(null);
    }

    public interface AppIdsUpdater {
        void onIdsUpdate(String ids);

        void onOAIDUpdate(String oaid);
    }
}
