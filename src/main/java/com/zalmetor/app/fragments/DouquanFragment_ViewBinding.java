/*
 * Sets this fragment's four view fields from the inflated layout by ID, and clears them again on
 * unbind.
 */
package com.zalmetor.app.fragments;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.indicator.MagicIndicator;

public class DouquanFragment_ViewBinding implements Unbinder {
  private DouquanFragment target;

  public DouquanFragment_ViewBinding(DouquanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view ID is missing or has the wrong type, so a layout
    // mismatch fails at bind time.
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.layMore = Utils.findRequiredViewAsType(source, R.id.lay_more, "field 'layMore'", RecyclerView.class);
    target.cbMore = Utils.findRequiredViewAsType(source, R.id.cb_more, "field 'cbMore'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DouquanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target marks the binding as used, so a second unbind hits the exception above.
    this.target = null;

    target.tabBar = null;
    target.viewpager = null;
    target.layMore = null;
    target.cbMore = null;
  }
}
