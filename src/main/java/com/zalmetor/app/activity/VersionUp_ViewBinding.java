/*
 * Looks up the VersionUp screen's title and message text views inside a source view and stores
 * them in the screen's fields. It also gives the arg_noOk and arg_ok buttons click listeners that
 * both call the screen's onViewClicked. unbind undoes all of this exactly once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class VersionUp_ViewBinding implements Unbinder {
  private VersionUp target;

  private View noOkView;
  private View okView;

  public VersionUp_ViewBinding(VersionUp target) {
    // The window's decor view is the lookup root, so the layout must already be set before this
    // constructor runs; a required id that is absent makes the lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUp_ViewBinding(final VersionUp target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.arg_title, "field 'title'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'txt_msg'", TextView.class);
    // Both buttons share one handler, which receives the clicked view and must tell the two apart
    // itself.
    view = Utils.findRequiredView(source, R.id.arg_noOk, "method 'onViewClicked'");
    noOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arg_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUp target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is cleared at
    // the start of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.txt_msg = null;

    noOkView.setOnClickListener(null);
    noOkView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
