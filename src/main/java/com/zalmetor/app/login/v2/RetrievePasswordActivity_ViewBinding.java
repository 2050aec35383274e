/*
 * Binds the views of RetrievePasswordActivity. Each bound field is looked up by id in a source
 * view and cast to its type. The five clickable views get debounced listeners that all forward to
 * ViewOnClicked, which switches on the view id. Those views are also kept in fields so that unbind
 * can detach their listeners. unbind clears every reference and can run only once.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  private View view7f0904de;

  private View view7f0900c5;

  private View view7f090248;

  private View view7f0905de;

  private View view7f0905dd;

  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target) {
    // With only the activity, the window's decor view is the root searched for ids, so this must
    // run after setContentView, as initUI does through ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RetrievePasswordActivity_ViewBinding(final RetrievePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'ViewOnClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f0904de = view;
    // DebouncingOnClickListener ignores clicks that come too soon after the previous one, so a
    // double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'ViewOnClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    // These views need no click listener, so they are only stored in the target's fields.
    target.llCoce = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCoce'", LinearLayout.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswTwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswTwo'", EditText.class);
    // img_back is bound only for its click; the activity has no field for it.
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
  }

  @Override
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.btnAction = null;
    target.llCoce = null;
    target.etYzm = null;
    target.etPhone = null;
    target.etPsw = null;
    target.etPswTwo = null;

    // Removing each listener drops its reference to the activity.
    view7f0904de.setOnClickListener(null);
    view7f0904de = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0905de.setOnClickListener(null);
    view7f0905de = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
