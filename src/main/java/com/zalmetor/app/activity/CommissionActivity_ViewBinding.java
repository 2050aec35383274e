/*
 * Butter Knife binding for CommissionActivity: the constructor looks up the four views by id under
 * the given root (by default the window's decor view) and stores them in the activity's fields,
 * and unbind sets those fields back to null.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tehuimai.tky.R;

public class CommissionActivity_ViewBinding implements Unbinder {
  private CommissionActivity target;

  public CommissionActivity_ViewBinding(CommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionActivity_ViewBinding(CommissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has another type, so the
    // layout must contain all four views.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_record = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rv_list, "field 'rl_record'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.refresh, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommissionActivity target = this.target;
    // A second call to unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.rl_record = null;
    target.refresh_layout = null;
  }
}
