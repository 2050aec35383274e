/*
 * Connects MyShopMallOrderActivity's title bar, tab indicator and view pager fields to its layout,
 * and sends taps on tv_left through a debouncing listener to onViewClicked, which takes no
 * argument. Only tv_left gets a listener, so tvLeftView is the single view unbind has to detach
 * after nulling the four activity fields; calling unbind a second time throws.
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

public class MyShopMallOrderActivity_ViewBinding implements Unbinder {
  private MyShopMallOrderActivity target;

  private View tvLeftView;

  public MyShopMallOrderActivity_ViewBinding(MyShopMallOrderActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public MyShopMallOrderActivity_ViewBinding(final MyShopMallOrderActivity target, View source) {
    this.target = target;

    View view;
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
    target.tabBar = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tabBar, "field 'tabBar'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyShopMallOrderActivity target = this.target;
    // target doubles as the released flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabBar = null;
    target.viewpager = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
