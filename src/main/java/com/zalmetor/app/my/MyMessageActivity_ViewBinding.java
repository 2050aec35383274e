/*
 * Copies four views of the message screen from a root view into MyMessageActivity's fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root, so the activity's content view must already be set when it runs.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.utils.MyWebView;
import com.tehuimai.tky.R;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.listView, "field 'listView'", MyWebView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // A second unbind throws here because the first one already set target to null; setting it to
    // null before the fields are cleared keeps a repeat call from reaching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tvTitle = null;
    target.listView = null;
    target.tvRight = null;
  }
}
