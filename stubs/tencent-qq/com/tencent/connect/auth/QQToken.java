// Stands in for Tencent QQ open SDK: com.tencent.connect.auth.QQToken, the app id and the (absent)
// sign-in of a Tencent instance.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
