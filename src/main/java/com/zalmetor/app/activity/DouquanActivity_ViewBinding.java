/*
 * Fills DouquanActivity's six view fields by looking up required ids in a root view, and clears
 * them on unbind.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.widget.indicator.MagicIndicator;
import com.tehuimai.tky.R;

public class DouquanActivity_ViewBinding implements Unbinder {
  private DouquanActivity target;

  public DouquanActivity_ViewBinding(DouquanActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DouquanActivity_ViewBinding(DouquanActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type, naming the field in
    // the error.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabBar = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tabBar, "field 'tabBar'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layMore = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.lay_more, "field 'layMore'", RecyclerView.class);
    target.cbMore = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.cb_more, "field 'cbMore'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DouquanActivity target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tabBar = null;
    target.viewpager = null;
    target.layMore = null;
    target.cbMore = null;
  }
}
