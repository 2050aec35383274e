/*
 * Binds the OrderPickActivity layout. It stores the back text, title, order input and pick button
 * in the activity's fields, and routes clicks on the back text and pick button to onViewClicked
 * along with the clicked view, which the activity tells apart by id. unbind clears those four
 * fields and both listeners, and throws if called again.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class OrderPickActivity_ViewBinding implements Unbinder {
  private OrderPickActivity target;

  private View tvLeftView;
  private View btnPickView;

  public OrderPickActivity_ViewBinding(OrderPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPickActivity_ViewBinding(final OrderPickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the searched hierarchy, and the quoted
    // description goes into the message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOrder = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_order, "field 'etOrder'", EditText.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_pick, "field 'btnPick' and method 'onViewClicked'");
    target.btnPick = Utils.castView(view, com.zalmetor.app.R.id.btn_pick, "field 'btnPick'", Button.class);
    btnPickView = view;
    // Both listeners pass p0 through, since a single handler serves both views and tells them
    // apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPickActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.etOrder = null;
    target.btnPick = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnPickView.setOnClickListener(null);
    btnPickView = null;
  }
}
