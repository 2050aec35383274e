/*
 * Binds NewsActivity's six view fields under a root view and wires a debounced click on tv_left to
 * the activity's no-argument onViewClicked. unbind() clears those fields, removes that listener,
 * and throws if it is called a second time.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.utils.MyScrollView;
import com.tehuimai.tky.R;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  /**
   * Kept so unbind() can detach the listener attached to tv_left.
   */
  private View tvLeftView;

  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // bg_head is stored as a plain View, so any view type with this id is accepted.
    target.bg_head = Utils.findRequiredView(source, com.zalmetor.app.R.id.bg_head, "field 'bg_head'");
    target.titleOne = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.titleOne, "field 'titleOne'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.browser = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.web_arg, "field 'browser'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.bg_head = null;
    target.titleOne = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.browser = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
