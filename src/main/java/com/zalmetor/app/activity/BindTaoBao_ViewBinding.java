/*
 * Connects BindTaoBao's annotated fields and click handler to views in a layout, and undoes that
 * in unbind. The one-argument constructor searches the activity's window decor view. The
 * two-argument one does the lookups, failing when a required id is missing or has the wrong type,
 * and routes both buttons to onViewClicked.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class BindTaoBao_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; null marks the binding as already released.
   */
  private BindTaoBao target;

  private View argNoOkView;

  private View argOkView;

  public BindTaoBao_ViewBinding(BindTaoBao target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindTaoBao_ViewBinding(final BindTaoBao target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.arg_title, "field 'title'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.tb_logo = Utils.findRequiredViewAsType(source, R.id.tb_logo, "field 'tb_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.arg_noOk, "method 'onViewClicked'");
    argNoOkView = view;
    // Debounced listener, so a rapid repeat click is dropped rather than calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arg_ok, "method 'onViewClicked'");
    argOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindTaoBao target = this.target;
    // A second unbind throws instead of clearing the fields and listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.logo = null;
    target.tb_logo = null;

    argNoOkView.setOnClickListener(null);
    argNoOkView = null;
    argOkView.setOnClickListener(null);
    argOkView = null;
  }
}
