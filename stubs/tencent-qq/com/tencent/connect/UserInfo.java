// Stands in for Tencent QQ open SDK: com.tencent.connect.UserInfo. Reading the QQ user's profile
// needs a QQ sign-in, which cannot happen here: getUserInfo reports an error through the listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {
    private final Context context;

    public UserInfo(Context context, QQToken token) {
        this.context = context;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(Tencent.unavailable(context));
        }
    }
}
