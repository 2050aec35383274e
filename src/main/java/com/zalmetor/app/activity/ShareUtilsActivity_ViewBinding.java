/*
 * ButterKnife binding for ShareUtilsActivity: the constructor finds five required views in the
 * source view and gives each a DebouncingOnClickListener that passes the clicked view to
 * target.onViewClicked, which tells them apart by id. unbind undoes this by clearing target and
 * every listener and view reference. It can run once only: a second call finds target null and
 * throws IllegalStateException.
 */
package com.zalmetor.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class ShareUtilsActivity_ViewBinding implements Unbinder {
  private ShareUtilsActivity target;

  private View copyFriendsCicleZoneView;

  private View copyFriendsCicleBtnView;

  private View copyFriendsQqView;

  private View copyFriendsBtnView;

  private View shareBoxView;

  public ShareUtilsActivity_ViewBinding(ShareUtilsActivity target) {
    // The one-argument form searches the window's decor view, so all five ids must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ShareUtilsActivity_ViewBinding(final ShareUtilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the method that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    copyFriendsCicleZoneView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the pending
    // reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "method 'onViewClicked'");
    copyFriendsCicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    copyFriendsQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "method 'onViewClicked'");
    copyFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'onViewClicked'");
    shareBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // target.
    copyFriendsCicleZoneView.setOnClickListener(null);
    copyFriendsCicleZoneView = null;
    copyFriendsCicleBtnView.setOnClickListener(null);
    copyFriendsCicleBtnView = null;
    copyFriendsQqView.setOnClickListener(null);
    copyFriendsQqView = null;
    copyFriendsBtnView.setOnClickListener(null);
    copyFriendsBtnView = null;
    shareBoxView.setOnClickListener(null);
    shareBoxView = null;
  }
}
