/*
 * Binds MyFootPrintActivity's view fields to views found in a source view tree, routes taps on the
 * tv_right view to onDeleteAll, and undoes both in unbind. Each lookup is required, so the
 * constructor must run after the layout is in place, or it throws. unbind clears the target's
 * fields and the listener, and can run only once per binding.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tehuimai.tky.R;

public class MyFootPrintActivity_ViewBinding implements Unbinder {
  private MyFootPrintActivity target;

  /**
   * Kept so unbind can detach the click listener, since no field on the target holds this view.
   */
  private View tvRightView;

  public MyFootPrintActivity_ViewBinding(MyFootPrintActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFootPrintActivity_ViewBinding(final MyFootPrintActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgType = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.home_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toTopIcon = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.iv_cart, "field 'toTopIcon'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    // Only a listener is attached here; the view is not stored on the target, and a missing id
    // throws just as for the fields.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.tv_right, "method 'onDeleteAll'");
    tvRightView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not call
    // onDeleteAll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAll();
      }
    });
  }

  @Override
  public void unbind() {
    MyFootPrintActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.rgType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.toTopIcon = null;
    target.errorLayout = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
