/*
 * Binds RegisterActivity's views and click handlers under a root view; the one-argument
 * constructor uses the window's decor view. Each view is looked up by id and cast to its field's
 * type. Each of the six clickable views gets a DebouncingOnClickListener that forwards to
 * ViewOnClicked, or to onCheckTnc for the terms box, and is also kept in a view7f… field so unbind
 * can detach it. unbind clears the activity's fields and can run only once.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view7f090199;

  private View view7f090168;

  private View view7f090393;

  private View view7f0902cb;

  private View view7f090528;

  private View view7f0901eb;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // tv_code is both a field and a click source, so the same view is cast into tvCode and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'ViewOnClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f090528 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'ViewOnClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.llCoce = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCoce'", LinearLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tnc_check, "field 'tnc' and method 'onCheckTnc'");
    target.tnc = Utils.castView(view, R.id.tnc_check, "field 'tnc'", CheckedTextView.class);
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTnc();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // img_back, v2_tv_xieyi and v2_tv_shengming have no field on the activity; only their listener
    // and the stored reference are set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    view7f090168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.btnAction = null;
    target.llCoce = null;
    target.etYzm = null;
    target.tnc = null;
    target.etPhone = null;

    // Clearing each listener removes the view's link back to the activity before the stored
    // reference is dropped.
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090168.setOnClickListener(null);
    view7f090168 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
