/*
 * Builds a dialog like CustomDialog but with the dialog_custom_wx layout. Builder collects the
 * same title, message, button texts and listeners, and create reuses CustomDialog.bind to fill and
 * wire them.
 */
package com.zalmetor.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.zalmetor.app.R;

/**
 * 分享到微信朋友圈前的提示对话框：除标题、内容外固定提示怎样在朋友圈发图，右边按钮打开微信
 */
public class CustomWxDialog extends Dialog {

    public CustomWxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Works like CustomDialog.Builder: setters overwrite the previous value and return the
     * builder, and a null button text hides that button.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomWxDialog create() {
            CustomWxDialog dialog = new CustomWxDialog(context, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_custom_wx);
            // This works only because dialog_custom_wx has the view ids bind looks up; bind runs
            // after setContentView so those views exist.
            CustomDialog.bind(dialog, title, message, positiveButtonText, positiveButtonClickListener,
                    negativeButtonText, negativeButtonClickListener);
            return dialog;
        }
    }
}
