/*
 * Binds a DialogActivity3 to its layout: it fills the ss, ss2 and txt_ok fields and routes clicks
 * from six views (ok, cancel and four images) to the activity's single onViewClicked, which
 * branches on the view id. Each clicked view is kept in its own field only so unbind can detach
 * its listener later. unbind may run once, and a second call throws.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class DialogActivity3_ViewBinding implements Unbinder {
  private DialogActivity3 target;

  private View txtOkView;

  private View txtCancleView;

  private View imgTView;

  private View imgDView;

  private View imgPView;

  private View imgVView;

  public DialogActivity3_ViewBinding(DialogActivity3 target) {
    // Looks views up under the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivity3_ViewBinding(final DialogActivity3 target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has the wrong type; the quoted text
    // names the field in that error.
    target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", TextView.class);
    target.ss2 = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'ss2'", TextView.class);
    // txt_ok is both a field and a click target, so it is found once, cast to TextView for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txt_ok' and method 'onViewClicked'");
    target.txt_ok = Utils.castView(view, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    txtOkView = view;
    // The debouncing listener filters rapid repeated taps before passing the view to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancle, "method 'onViewClicked'");
    txtCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_t, "method 'onViewClicked'");
    imgTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_d, "method 'onViewClicked'");
    imgDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_p, "method 'onViewClicked'");
    imgPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_v, "method 'onViewClicked'");
    imgVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ss = null;
    target.ss2 = null;
    target.txt_ok = null;

    // Clearing each listener stops the views from keeping the anonymous listeners, which reference
    // the activity.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    txtCancleView.setOnClickListener(null);
    txtCancleView = null;
    imgTView.setOnClickListener(null);
    imgTView = null;
    imgDView.setOnClickListener(null);
    imgDView = null;
    imgPView.setOnClickListener(null);
    imgPView = null;
    imgVView.setOnClickListener(null);
    imgVView = null;
  }
}
