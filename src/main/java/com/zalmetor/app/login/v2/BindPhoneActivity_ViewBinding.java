/*
 * Connects BindPhoneActivity's annotated fields and click methods to its layout. The constructor
 * looks up each view by id, checks its type and assigns it to the activity's field. Six views get
 * debouncing click listeners that call OnViewClicked, or onCheckTnc for the terms box, and those
 * views are kept so unbind can remove the listeners. unbind clears every field and listener and
 * may run only once.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BindPhoneActivity target;

  /**
   * Each of these six fields holds a view that has a click listener, so unbind can detach it
   * later.
   */
  private View view2131297502;

  private View view2131296453;

  private View view2131297534;

  private View view2131297443;

  private View view2131297758;

  private View view2131297757;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a layout change that drops one of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297502 = view;
    // The debouncing listener swallows rapid repeat taps, so one quick double tap does not send
    // two code or bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.etOne = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'etOne'", EditText.class);
    target.etTwo = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'etTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'OnViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.llRow1 = Utils.findRequiredViewAsType(source, R.id.ll_row1, "field 'llRow1'", LinearLayout.class);
    target.etFour = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'etFour'", EditText.class);
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'OnViewClicked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The terms box calls onCheckTnc, not OnViewClicked, so it toggles itself without going
    // through the view-id switch.
    view = Utils.findRequiredView(source, R.id.tnc_check, "field 'tnc' and method 'onCheckTnc'");
    target.tnc = Utils.castView(view, R.id.tnc_check, "field 'tnc'", CheckedTextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTnc();
      }
    });
    // Only a listener is needed for the agreement and privacy links, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'OnViewClicked'");
    view2131297758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'OnViewClicked'");
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call throws here, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.etOne = null;
    target.etTwo = null;
    target.btnAction = null;
    target.llRow1 = null;
    target.etFour = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tnc = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297758.setOnClickListener(null);
    view2131297758 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
  }
}
