/*
 * Finds KfActivity's four view fields and routes clicks on tv_left and btn_add_wx to
 * onViewClicked. It passes the clicked view so the activity can switch on its id. unbind clears
 * the fields and listeners, and a second call throws IllegalStateException.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class KfActivity_ViewBinding implements Unbinder {
  private KfActivity target;

  private View tvLeftView;

  private View btnAddWxView;

  public KfActivity_ViewBinding(KfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KfActivity_ViewBinding(final KfActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is looked up once and serves both as the tvLeft field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.phone, "field 'phone'", TextView.class);
    // kf_bg needs no cast, since the activity only sets its background.
    target.kf_bg = Utils.findRequiredView(source, com.zalmetor.app.R.id.kf_bg, "field 'kf_bg'");
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_add_wx, "method 'onViewClicked'");
    btnAddWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.phone = null;
    target.kf_bg = null;

    // Removing the listeners drops their references to the activity before the saved views are
    // cleared.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnAddWxView.setOnClickListener(null);
    btnAddWxView = null;
  }
}
