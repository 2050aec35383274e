/*
 * Connects a DialogActivity2 to its views: the constructor looks up the search_content text view
 * and wires the search and close buttons to the activity's onViewClick, and unbind later drops
 * those references and listeners. Both buttons share one handler, so the activity tells them apart
 * by the clicked view's id.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class DialogActivity2_ViewBinding implements Unbinder {
  private DialogActivity2 target;

  private View view7f0903fd;

  private View view7f090117;

  public DialogActivity2_ViewBinding(DialogActivity2 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogActivity2_ViewBinding(final DialogActivity2 target, View source) {
    this.target = target;

    View view;
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onViewClick'");
    view7f0903fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onViewClick'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogActivity2 target = this.target;
    // A second call throws because target is already null; the two stored button views exist only
    // so their listeners can be removed here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContent = null;

    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
