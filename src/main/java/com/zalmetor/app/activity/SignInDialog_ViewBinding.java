/*
 * Binds SignInDialog's message text, sun icon and box, and routes taps on the close control to
 * onViewClicked. unbind undoes this and may run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class SignInDialog_ViewBinding implements Unbinder {
  private SignInDialog target;

  private View txtCloseView;

  public SignInDialog_ViewBinding(SignInDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInDialog_ViewBinding(final SignInDialog target, View source) {
    this.target = target;

    View view;
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.sun_icon = Utils.findRequiredViewAsType(source, R.id.sun_icon, "field 'sun_icon'", ImageView.class);
    // sign_box is taken as a plain View, so no type check applies.
    target.sign_box = Utils.findRequiredView(source, R.id.sign_box, "field 'sign_box'");
    // txt_close has no field on the target. The view is kept here only so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.txt_close, "method 'onViewClicked'");
    txtCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignInDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_msg = null;
    target.sun_icon = null;
    target.sign_box = null;

    // Clearing the listener drops the view's reference to the listener, which holds the dialog
    // activity.
    txtCloseView.setOnClickListener(null);
    txtCloseView = null;
  }
}
