/*
 * Generated ButterKnife binding for ShareView. The constructor looks up the four share buttons in
 * the inflated source view and stores the save button in the target's field. It gives each button
 * a debouncing click listener that calls the matching ShareView handler, and keeps the views so
 * unbind can detach them.
 */
package com.zalmetor.app.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

/**
 * Provides unbinding from  (com.zalmetor.app.widget.popupwindow.ShareView).
 */
public class ShareView_ViewBinding implements Unbinder {
  private ShareView target;

  private View view2131296575;

  private View view2131296571;

  private View view2131296572;

  private View view2131296574;

  public ShareView_ViewBinding(final ShareView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'mSaveButton' and method 'onClickSave'");
    target.mSaveButton = Utils.castView(view, R.id.copy_taobao_btn, "field 'mSaveButton'", TextView.class);
    view2131296575 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onClickWeChatFriends'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeChatFriends(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onClickWeChatCircle'");
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWeChatCircle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onClickQQFriends'");
    view2131296574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQQFriends(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareView target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSaveButton = null;

    // Clearing the listeners drops the anonymous classes' references to the ShareView.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296574.setOnClickListener(null);
    view2131296574 = null;
  }
}
