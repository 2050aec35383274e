/*
 * Binds views of a NewClassActivity layout to the activity's fields using Butter Knife. Each view
 * is looked up by id in a source view, and the lookup fails if the view is absent or of the wrong
 * type. A click on the left text view goes to the activity's onViewClicked through a debouncing
 * listener. unbind drops these references and the listener, and it can succeed only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class NewClassActivity_ViewBinding implements Unbinder {
  private NewClassActivity target;

  private View tvLeftView;

  public NewClassActivity_ViewBinding(NewClassActivity target) {
    // With no explicit source, lookups search the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewClassActivity_ViewBinding(final NewClassActivity target, View source) {
    this.target = target;

    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    // This reference is kept so unbind can detach the click listener.
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewClassActivity target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_head = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
