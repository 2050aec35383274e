/*
 * Binds ComMsgActivity's RecyclerView, title, back view and SmartRefreshLayout to its fields, and
 * routes clicks on tv_left to ViewOnClicked. The ids come from two R classes: com.zalmetor.app.R
 * for the list and refresh layout and com.tehuimai.tky.R for the title bar. unbind, allowed once,
 * nulls the fields and detaches the only listener.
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

public class ComMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a repeated call.
   */
  private ComMsgActivity target;

  /**
   * The only clickable view; it is kept here solely so unbind can remove its listener.
   */
  private View view7f0904fe;

  public ComMsgActivity_ViewBinding(ComMsgActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ComMsgActivity_ViewBinding(final ComMsgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_list is absent or not a RecyclerView; the description names the field in that
    // error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'ViewOnClicked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f0904fe = view;
    // Debounced, so a quick double tap finishes the activity only once.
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
    ComMsgActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.refresher = null;

    // Removing the listener releases the anonymous class that holds the activity.
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
  }
}
