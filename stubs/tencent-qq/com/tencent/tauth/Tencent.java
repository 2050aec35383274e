// Stands in for Tencent QQ open SDK: com.tencent.tauth.Tencent. The QQ open service is not part of
// this build: sharing reports an error through the listener, saying that QQ is not installed when
// it is not.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

    /** Error code of a call that could not be passed to QQ. */
    public static final int ERROR_QQ_UNAVAILABLE = -1;

    private final QQToken qqToken;

    private Tencent(String appId) {
        this.qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(unavailable(activity));
        }
    }

    /** The error of a QQ call on this phone: QQ missing, or the call could not be passed on. */
    public static UiError unavailable(Context context) {
        boolean installed = context != null
                && context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") != null;
        return installed ? new UiError(ERROR_QQ_UNAVAILABLE, "分享失败", null)
                : new UiError(ERROR_QQ_UNAVAILABLE, "请安装QQ客户端", null);
    }
}
