/*
 * Binds SysMessageActivity's list, pull-to-refresh container and title-bar texts by ID. No click
 * handlers are attached, so unbind only clears the four fields.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class SysMessageActivity_ViewBinding implements Unbinder {
  private SysMessageActivity target;

  public SysMessageActivity_ViewBinding(SysMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysMessageActivity_ViewBinding(SysMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type. recy_focus and refresh
    // resolve through the imported app R, while tv_left and tv_title use the fully qualified R of
    // another package.
    target.recyFocus = Utils.findRequiredViewAsType(source, R.id.recy_focus, "field 'recyFocus'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SysMessageActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyFocus = null;
    target.refresh = null;
    target.tvLeft = null;
    target.tvTitle = null;
  }
}
