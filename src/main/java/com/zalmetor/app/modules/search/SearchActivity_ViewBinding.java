/*
 * Connects SearchActivity's fields to views found under a root view, and routes clicks on
 * tv_search and delete_icon to onViewClicked through debouncing listeners. unbind reverses this:
 * it nulls every bound field and removes both listeners. A second unbind call throws, because
 * target is cleared on the first call.
 */
package com.zalmetor.app.modules.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.AutoClearEditText;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and it also serves as the already-unbound flag.
   */
  private SearchActivity target;

  /**
   * Holds the tv_search view so unbind can remove its listener.
   */
  private View view2131297564;

  /**
   * Holds the delete_icon view so unbind can remove its listener.
   */
  private View view2131296617;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // SearchActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is absent or the view
    // has the wrong type.
    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", AutoClearEditText.class);
    target.tv_left = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", TagFlowLayout.class);
    target.fy_hot = Utils.findRequiredViewAsType(source, R.id.fy_hot, "field 'fy_hot'", TagFlowLayout.class);
    target.tv_senior = Utils.findRequiredViewAsType(source, R.id.tv_senior, "field 'tv_senior'", TextView.class);
    target.searchLvTips = Utils.findRequiredViewAsType(source, R.id.search_lv_tips, "field 'searchLvTips'", ListView.class);
    target.searchRaiders = Utils.findRequiredView(source, R.id.search_raiders, "field 'searchRaiders'");
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297564 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap starts only one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_icon, "method 'onViewClicked'");
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Checked before anything is cleared, so a repeated call fails without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_head = null;
    target.tvTitle = null;
    target.tv_left = null;
    target.scroll_view = null;
    target.gridView = null;
    target.fy_hot = null;
    target.tv_senior = null;
    target.searchLvTips = null;
    target.searchRaiders = null;
    target.banner = null;

    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
  }
}
