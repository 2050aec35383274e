/*
 * Wires logOffActivity's views. It finds the two TextViews by id, assigns them into the activity's
 * fields, and attaches click listeners to tv_left, logoff_btn and no_btn that all forward to
 * onViewClicked. It keeps references to the clicked views so unbind can detach their listeners and
 * clear the fields. unbind can succeed only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class logOffActivity_ViewBinding implements Unbinder {
  private logOffActivity target;

  private View tvLeftView;
  private View logoffBtnView;
  private View noBtnView;

  @UiThread
  public logOffActivity_ViewBinding(logOffActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public logOffActivity_ViewBinding(final logOffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until its re-enable post
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.logoff_btn, "method 'onViewClicked'");
    logoffBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.no_btn, "method 'onViewClicked'");
    noBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    logOffActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    logoffBtnView.setOnClickListener(null);
    logoffBtnView = null;
    noBtnView.setOnClickListener(null);
    noBtnView = null;
  }
}
