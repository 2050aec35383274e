/*
 * Connects WelActivity to its layout. The constructor finds each required view, assigns the terms
 * checkbox to target.tnc, and attaches debouncing click listeners that call onCheckTnc or
 * ViewOnClicked; unbind undoes all of this. The view fields are kept only so unbind can detach
 * their listeners.
 */
package com.zalmetor.app.login.v2;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class WelActivity_ViewBinding implements Unbinder {
  private WelActivity target;

  private View tncCheckView;

  private View wechatView;

  private View regView;

  private View onceLoginView;

  private View otherLoginView;

  private View xieyiView;

  private View shengmingView;

  private View backView;

  /**
   * Searches from the window decor view, so setContentView must already have run before this is
   * built.
   */
  public WelActivity_ViewBinding(WelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelActivity_ViewBinding(final WelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message,
    // and castView checks that the view is a CheckedTextView.
    view = Utils.findRequiredView(source, R.id.tnc_check, "field 'tnc' and method 'onCheckTnc'");
    target.tnc = Utils.castView(view, R.id.tnc_check, "field 'tnc'", CheckedTextView.class);
    tncCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckTnc();
      }
    });
    // This view and the six after it all route to ViewOnClicked, which switches on the clicked
    // view's id. The debouncing listener suppresses a repeat click that arrives before the first
    // one is handled.
    view = Utils.findRequiredView(source, R.id.v2_img_wechat, "method 'ViewOnClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_reg, "method 'ViewOnClicked'");
    regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_oncelogin, "method 'ViewOnClicked'");
    onceLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_otherlogin, "method 'ViewOnClicked'");
    otherLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_xieyi, "method 'ViewOnClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v2_tv_shengming, "method 'ViewOnClicked'");
    shengmingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'ViewOnClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WelActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tnc = null;

    // Each listener is removed and its reference dropped, so the views no longer hold the activity
    // through their click handlers.
    tncCheckView.setOnClickListener(null);
    tncCheckView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    regView.setOnClickListener(null);
    regView = null;
    onceLoginView.setOnClickListener(null);
    onceLoginView = null;
    otherLoginView.setOnClickListener(null);
    otherLoginView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    shengmingView.setOnClickListener(null);
    shengmingView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
