/*
 * Puts the category menu row's horizontal scroll container and menu view onto a ClassViewHolder
 * from a root view, and nulls both fields on unbind; a second unbind throws because target is
 * cleared by the first.
 */
package com.zalmetor.app.modules.home.adapter;

import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.HomeMenuView;

public class MainAdapter$ClassViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.ClassViewHolder target;

  public MainAdapter$ClassViewHolder_ViewBinding(MainAdapter.ClassViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so a layout that lacks either id fails at construction and names
    // the field.
    target.mMeunScrollView = Utils.findRequiredViewAsType(source, R.id.header_meun_scrollview, "field 'mMeunScrollView'", HorizontalScrollView.class);
    target.mMeunView = Utils.findRequiredViewAsType(source, R.id.header_meun_view, "field 'mMeunView'", HomeMenuView.class);
  }

  @Override
  public void unbind() {
    MainAdapter.ClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMeunScrollView = null;
    target.mMeunView = null;
  }
}
