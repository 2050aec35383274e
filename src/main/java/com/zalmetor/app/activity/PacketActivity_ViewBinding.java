/*
 * Wires the tv_left view of a PacketActivity to its no-argument onViewClicked, without storing the
 * view in any activity field. unbind detaches that listener and may run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class PacketActivity_ViewBinding implements Unbinder {
  private PacketActivity target;

  private View tvLeftView;

  public PacketActivity_ViewBinding(PacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PacketActivity_ViewBinding(final PacketActivity target, View source) {
    this.target = target;

    View view;
    // Only the method is bound, so the view is kept here just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
