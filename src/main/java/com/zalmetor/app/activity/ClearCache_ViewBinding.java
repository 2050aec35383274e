/*
 * Wires ClearCache's title and message TextViews and its two buttons. arg_noOk and arg_ok both
 * call onViewClicked with the tapped view, which is how ClearCache tells cancel from confirm.
 * unbind, allowed only once, nulls the fields and removes both listeners.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class ClearCache_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared.
   */
  private ClearCache target;

  /**
   * Stored only so unbind can detach the arg_noOk listener; the next field does the same for
   * arg_ok.
   */
  private View view7f090082;

  private View view7f090083;

  public ClearCache_ViewBinding(ClearCache target) {
    // The decor view is the lookup root, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  public ClearCache_ViewBinding(final ClearCache target, View source) {
    this.target = target;

    View view;
    // Throws with this description if arg_title is missing or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.arg_title, "field 'title'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'txt_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arg_noOk, "method 'onViewClicked'");
    view7f090082 = view;
    // The debouncing listener drops repeat taps in quick succession, so a double tap on confirm
    // clears the cache once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arg_ok, "method 'onViewClicked'");
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClearCache target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_msg = null;

    // Detaching the listeners drops their reference to the activity.
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
  }
}
