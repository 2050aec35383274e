/*
 * Finds the order screen's views under a root view and stores them in MyOrderActivity's fields.
 * These are a title spinner, two radio groups with four buttons, a pager, a search box and two
 * text actions. The binding holds the activity until unbind, which drops that reference and sets
 * each bound field back to null. The constructor must run after the layout is inflated, and unbind
 * may run only once per binding.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.widget.AutoClearEditText;
import com.tehuimai.tky.R;

import org.angmarch.views.NiceSpinner;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Using the decor view as root lets a lookup reach any view in the window, including the title
    // bar views.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is not under the root or the view has another type. The
    // quoted text names the field in that error, so a layout change fails at bind time rather than
    // later as a null field.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", NiceSpinner.class);
    target.rg = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_one = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_three = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.rb_four = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_four, "field 'rb_four'", RadioButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.rg_type = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rg_type, "field 'rg_type'", RadioGroup.class);
    target.etTitle = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_title, "field 'etTitle'", AutoClearEditText.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tv_search, "field 'tvRight'", TextView.class);
    target.order_find = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.order_find, "field 'order_find'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A null target means unbind has already run, so calling it twice fails instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.rg = null;
    target.rb_one = null;
    target.rb_two = null;
    target.rb_three = null;
    target.rb_four = null;
    target.viewpager = null;
    target.rg_type = null;
    target.etTitle = null;
    target.tvRight = null;
    target.order_find = null;
  }
}
