/*
 * Binds the entry-point row's tools list to its view holder. The constructor finds the
 * RecyclerView in the inflated row and stores it on the holder, and unbind clears it again.
 */
package com.zalmetor.app.modules.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MainAdapter$EntryPointViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.EntryPointViewHolder target;

  @UiThread
  public MainAdapter$EntryPointViewHolder_ViewBinding(MainAdapter.EntryPointViewHolder target,
      View source) {
    this.target = target;

    target.homeToolsRecycerView = Utils.findRequiredViewAsType(source, R.id.home_tools, "field 'homeToolsRecycerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.EntryPointViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeToolsRecycerView = null;
  }
}
