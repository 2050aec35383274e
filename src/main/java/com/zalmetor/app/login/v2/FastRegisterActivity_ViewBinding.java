/*
 * Connects FastRegisterActivity's annotated fields and click handler to the views under a source
 * view. Four views are looked up by id with a type check. The submit view both fills btnLogin and
 * receives a listener, and the agreement, privacy and back views receive listeners only. Every
 * listener is a DebouncingOnClickListener that forwards the clicked view to ViewOnClicked. unbind
 * reverses all of this and may succeed only once.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class FastRegisterActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the bindings as cleared.
     */
    private FastRegisterActivity target;

    /**
     * These fields keep each clicked view so unbind can detach its listener later.
     */
    private View view7f0900cf;
    private View view7f0905de;
    private View view7f0905dd;
    private View view7f090248;

    public FastRegisterActivity_ViewBinding(FastRegisterActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public FastRegisterActivity_ViewBinding(final FastRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // names the field in its message.
        target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
        target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
        // btn_login is looked up once and serves both the btnLogin field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view7f0900cf = view;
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
        view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ViewOnClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FastRegisterActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPsw = null;
        target.etPswtwo = null;
        target.tvPhone = null;
        target.etFour = null;
        target.btnLogin = null;

        // Clearing each listener stops the views from calling back into the activity after
        // unbinding.
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
        view7f0905de.setOnClickListener(null);
        view7f0905de = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
    }
}
