/*
 * A small centered progress dialog. createDialog is the entry point: it applies the
 * CustomProgressDialog theme and the loading layout, turns off the dimming behind the window, and
 * uses Glide to load the layerlist_loading drawable into the image. setMessage changes the tip
 * text of a dialog built this way.
 */
package com.zalmetor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;

public class LoadingDialog extends Dialog {
    private Context context = null;
    private static LoadingDialog customProgressDialog = null;

    public LoadingDialog(Context context) {
        super(context);
        this.context = context;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Builds a new dialog each call; the caller is responsible for showing and dismissing it.
     */
    public static LoadingDialog createDialog(Context context) {
        LoadingDialog customProgressDialog = new LoadingDialog(context, R.style.CustomProgressDialog);
        customProgressDialog.setContentView(R.layout.customer_loading_dialog);
        customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        customProgressDialog.getWindow().setDimAmount(0);
        ImageView loadingImg = customProgressDialog.findViewById(R.id.loading_img);
        // Glide's load is tied to this context's lifecycle.
        Glide.with(context).load(R.drawable.layerlist_loading).into(loadingImg);
        return customProgressDialog;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (customProgressDialog == null) {
            return;
        }
    }

    public LoadingDialog setTitile(String strTitle) {
        return this;
    }

    /**
     * findViewById works only once the content view is set, as it is in createDialog; if the view
     * is absent, the text is left alone and this still returns the dialog for chaining.
     */
    public LoadingDialog setMessage(String strMessage) {
        TextView tvMsg = (TextView) findViewById(R.id.tips_loading_msg);

        if (tvMsg != null) {
            tvMsg.setText(strMessage);
        }

        return this;
    }
}
