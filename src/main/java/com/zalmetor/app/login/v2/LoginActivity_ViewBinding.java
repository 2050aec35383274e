/*
 * Wires LoginActivity's two EditText fields and the agreement CheckedTextView to the views under a
 * source view. Clicks on the agreement view go to onCheckTnc, and clicks on six other views go to
 * ViewOnClicked with the clicked view, each through a DebouncingOnClickListener. unbind clears the
 * fields and listeners and throws if called again.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private LoginActivity target;

    /**
     * These fields keep each clicked view so unbind can detach its listener.
     */
    private View view7f0904a3;
    private View view7f090248;
    private View view7f0905de;
    private View view7f0905dd;
    private View view7f0900cf;
    private View view7f090519;
    private View view7f0904f4;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
        target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
        // tnc_check is looked up once for both the tnc field and its click. Its handler takes no
        // view argument.
        view = Utils.findRequiredView(source, R.id.tnc_check, "field 'tnc' and method 'onCheckTnc'");
        target.tnc = Utils.castView(view, R.id.tnc_check, "field 'tnc'", CheckedTextView.class);
        view7f0904a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckTnc();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
        view7f0905de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
        // btn_login gets only a listener here; LoginActivity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'ViewOnClicked'");
        view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'ViewOnClicked'");
        view7f090519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forgot, "method 'ViewOnClicked'");
        view7f0904f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_account = null;
        target.et_psd = null;
        target.tnc = null;

        // Detaching every listener stops the views from calling the activity once the bindings are
        // cleared.
        view7f0904a3.setOnClickListener(null);
        view7f0904a3 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f0904f4.setOnClickListener(null);
        view7f0904f4 = null;
    }
}
