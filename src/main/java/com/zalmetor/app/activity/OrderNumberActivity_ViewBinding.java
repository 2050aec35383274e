/*
 * Looks up the views of an OrderNumberActivity layout, stores five of them in the activity's
 * fields, and sends clicks on tv_left and btn_login to the activity's ViewOnClicked. The
 * constructor does all lookups at once. unbind undoes this: it clears the fields, detaches both
 * listeners and leaves the binding unusable, so it may be called only once.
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

public class OrderNumberActivity_ViewBinding implements Unbinder {
  private OrderNumberActivity target;

  private View tvLeftView;
  private View btnLoginView;

  public OrderNumberActivity_ViewBinding(OrderNumberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderNumberActivity_ViewBinding(final OrderNumberActivity target, View source) {
    this.target = target;

    View view;
    // The view is held in a local variable because it is both cast into tvLeft and kept so unbind
    // can later remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'ViewOnClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls ViewOnClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_account = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_account, "field 'et_account'", EditText.class);
    target.et_psd = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_psd, "field 'et_psd'", EditText.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_login, "field 'btnLogin' and method 'ViewOnClicked'");
    target.btnLogin = Utils.castView(view, com.zalmetor.app.R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ViewOnClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNumberActivity target = this.target;
    // A second unbind throws here instead of clearing fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.et_account = null;
    target.et_psd = null;
    target.btnLogin = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
