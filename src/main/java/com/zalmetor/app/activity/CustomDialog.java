/*
 * Builds two-button confirmation dialogs. Builder collects title, message, button texts and
 * listeners in any order. create makes the dialog with the CustomDialog style and the
 * dialog_custom layout, then passes everything to the static bind, which CustomWxDialog also uses.
 * bind fills the views, hides what is unset and wires each button either to its listener or to a
 * plain dismiss.
 */
package com.zalmetor.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;

/**
 * 确认对话框：标题、内容和左右两个按钮（左取消、右确定），用 Builder 创建
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each setter overwrites the previous value and returns the builder for chaining; create can
     * be called again to make another dialog from the same settings.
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

        /**
         * A null text hides the button even if a listener is given.
         */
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

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            dialog.setContentView(R.layout.dialog_custom);
            // bind must come after setContentView, because it looks the views up in the dialog's
            // content.
            bind(dialog, title, message, positiveButtonText, positiveButtonClickListener,
                    negativeButtonText, negativeButtonClickListener);
            return dialog;
        }
    }

    /**
     * 把文字和点击回调填进对话框；空的标题、内容不显示，没设置的按钮不显示
     */
    static void bind(final Dialog dialog, String title, String message,
                     String positiveText, final DialogInterface.OnClickListener positiveListener,
                     String negativeText, final DialogInterface.OnClickListener negativeListener) {
        // The layout must contain all five ids; if one is missing, findViewById returns null and
        // the next call on it fails.
        TextView titleView = dialog.findViewById(R.id.dialog_custom_title);
        TextView messageView = dialog.findViewById(R.id.dialog_custom_message);
        TextView positiveView = dialog.findViewById(R.id.dialog_custom_positive);
        TextView negativeView = dialog.findViewById(R.id.dialog_custom_negative);
        View buttonDivider = dialog.findViewById(R.id.dialog_custom_button_divider);

        titleView.setText(title);
        // Title and message hide on null or empty text, but a button hides only on null, so an
        // empty button text still shows a blank button.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        if (positiveText == null) {
            positiveView.setVisibility(View.GONE);
        } else {
            positiveView.setText(positiveText);
            positiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener the dialog is not dismissed automatically; the listener must
                    // dismiss it or the dialog stays open.
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (negativeText == null) {
            negativeView.setVisibility(View.GONE);
        } else {
            negativeView.setText(negativeText);
            negativeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
        // The divider shows only when both buttons show; a positive button alone, for example,
        // hides it.
        if (positiveText == null || negativeText == null) {
            buttonDivider.setVisibility(View.GONE);
        }
    }
}
