/*
 * Shares a local image through the Tencent QQ SDK, either to a friend or to QZone. Each call
 * builds a new Tencent instance and reports the outcome to the given IUiListener.
 */
package com.zalmetor.app.wmm;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * QQ 分享：把本地图片分享给 QQ 好友或 QQ 空间，结果回调给 listener
 */
public class QQShareUtil {
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    // 分享本地图片到 QQ 好友
    public static void shareImgToQQ(String path, Activity activity, IUiListener listener) {
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, imageParams(path), listener);
    }

    // 分享本地图片到 QQ 空间
    public static void shareImgToQQZONE(String path, Activity activity, IUiListener listener) {
        Bundle params = imageParams(path);
        // Same image request as the friend share, plus a flag asking QQ to open the QZone share
        // directly.
        params.putInt(QQShare.SHARE_TO_QQ_EXTRA_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);
        Tencent.createInstance(QQ_APP_ID, activity).shareToQQ(activity, params, listener);
    }

    private static Bundle imageParams(String path) {
        Bundle params = new Bundle();
        // Marks the share as image-only, with the file given by its local path.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, path);
        return params;
    }
}
