/*
 * Wires the goods row's RecyclerView into its view holder when the binding is built, and nulls
 * that field in unbind, which may run only once per binding.
 */
package com.zalmetor.app.modules.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MainAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.GoodsViewHolder target;

  @UiThread
  public MainAdapter$GoodsViewHolder_ViewBinding(MainAdapter.GoodsViewHolder target, View source) {
    this.target = target;

    // Throws while binding if the row has no home_goods_list view or that view is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_goods_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
