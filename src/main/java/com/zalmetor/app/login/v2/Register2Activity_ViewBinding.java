/*
 * Butter Knife binding for Register2Activity: the constructor looks up each required view in the
 * source view, assigns the five annotated fields and attaches debounced click listeners that
 * forward to onCheckTnc or ViewOnClicked. The clicked views are kept in fields so unbind can
 * detach their listeners and clear every reference. unbind may run once; a second call throws
 * because target is already null.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class Register2Activity_ViewBinding implements Unbinder {
  private Register2Activity target;

  /**
   * Views with click listeners, kept only so unbind can remove those listeners.
   */
  private View viewBtnReg;
  private View viewTnc;
  private View viewXieyi;
  private View viewShengming;
  private View viewBack;

  /**
   * Uses the window's decor view as the source, so it must run after setContentView, as initUI
   * does before calling bind.
   */
  public Register2Activity_ViewBinding(Register2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Register2Activity_ViewBinding(final Register2Activity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is absent from the layout; the description string names
    // the field or method in that error.
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswtwo = Utils.findRequiredViewAsType(source, R.id.et_pswtwo, "field 'etPswtwo'", EditText.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'ViewOnClicked'");
    target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", TextView.class);
    viewBtnReg = view;
    // The debouncing listener drops clicks that arrive in rapid succession, which limits repeated
    // register submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tnc_check, "field 'tnc' and method 'onCheckTnc'");
    target.tnc = Utils.castView(view, R.id.tnc_check, "field 'tnc'", CheckedTextView.class);
    viewTnc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTnc();
      }
    });
    // These three views have no field; they exist only to route clicks into ViewOnClicked.
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    viewShengming = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Register2Activity target = this.target;
    // target is cleared first, so any later unbind call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPsw = null;
    target.etPswtwo = null;
    target.etFour = null;
    target.btnReg = null;
    target.tnc = null;

    // Removing each listener releases the listener's reference to the activity before the view
    // fields are cleared.
    viewBtnReg.setOnClickListener(null);
    viewBtnReg = null;
    viewTnc.setOnClickListener(null);
    viewTnc = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewShengming.setOnClickListener(null);
    viewShengming = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
