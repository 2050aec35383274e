/*
 * Binds MsgListActivity's list, title, back button and refresh layout by id, and sends back-button
 * clicks to ViewOnClicked. unbind clears those fields, detaches the listener and throws if called
 * a second time.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class MsgListActivity_ViewBinding implements Unbinder {
  private MsgListActivity target;

  /**
   * Kept only so unbind can remove the listener from tv_left.
   */
  private View view2131298076;

  public MsgListActivity_ViewBinding(MsgListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgListActivity_ViewBinding(final MsgListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing, so the layout must contain rv_list,
    // tv_title, tv_left and refresh.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'ViewOnClicked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.refresher = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresher'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target right after the check makes any later unbind throw.
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.refresher = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
  }
}
