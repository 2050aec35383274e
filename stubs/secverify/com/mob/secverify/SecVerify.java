// Stands in for Mob SecVerify (operator one-tap sign-in): com.mob.secverify.SecVerify. One-tap
// sign-in needs the operator's service over the SIM's mobile data, which this phone does not reach:
// verify fails with a VerifyException through GetTokenCallback, so the app's own login page opens.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;

public class SecVerify {
    private static UiSettings uiSettings;
    private static UiSettings landUiSettings;

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void setLandUiSettings(UiSettings settings) {
        landUiSettings = settings;
    }

    public static void verify(PageCallback pageCallback, GetTokenCallback tokenCallback) {
        if (tokenCallback != null) {
            tokenCallback.onFailure(new VerifyException("本机号码一键登录不可用，请使用其他方式登录"));
        }
    }
}
