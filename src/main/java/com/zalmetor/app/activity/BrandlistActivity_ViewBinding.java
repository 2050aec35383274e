/*
 * Binds BrandlistActivity's back button, title and refresh layout from a view hierarchy, and
 * releases them in unbind.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tehuimai.tky.R;

public class BrandlistActivity_ViewBinding implements Unbinder {
  private BrandlistActivity target;

  private View tvLeftView;

  public BrandlistActivity_ViewBinding(BrandlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandlistActivity_ViewBinding(final BrandlistActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is both a field and a click target, so it is found once as a plain View and then
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // refresh_layout is resolved through a different R class than tv_left and tv_title.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BrandlistActivity target = this.target;
    // Throws on a second call. After this check, the target's three fields and the back button's
    // listener are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.refreshLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
