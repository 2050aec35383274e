/*
 * Connects MyFsActivity's annotated fields to the views in its layout and routes taps on the back
 * label to onViewClicked. unbind undoes all of this. The one-argument constructor searches the
 * activity window's decor view, and unbind may be called only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.widget.indicator.MagicIndicator;
import com.tehuimai.tky.R;

public class MyFsActivity_ViewBinding implements Unbinder {
  private MyFsActivity target;

  private View tvLeftView;

  public MyFsActivity_ViewBinding(MyFsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyFsActivity_ViewBinding(final MyFsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tabBar, "field 'tabBar'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFsActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabBar = null;
    target.viewpager = null;

    // The listener is removed through the kept view reference because the activity's tvLeft field
    // has already been nulled.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
