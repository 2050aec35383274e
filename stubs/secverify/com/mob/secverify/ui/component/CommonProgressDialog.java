// Stands in for Mob SecVerify: com.mob.secverify.ui.component.CommonProgressDialog, the progress
// dialog shown while a one-tap sign-in runs.
package com.mob.secverify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

public class CommonProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismissProgressDialog();
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
