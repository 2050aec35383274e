/*
 * Binds ResidenceActivity's views and clicks. The constructor finds each required view under the
 * source view and assigns it to the activity's fields. It also routes clicks on tv_left and btn_ok
 * through debouncing listeners to onViewClicked. unbind nulls those fields and listeners, and it
 * can run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class ResidenceActivity_ViewBinding implements Unbinder {
  private ResidenceActivity target;

  private View tvLeftView;
  private View btnOkView;

  public ResidenceActivity_ViewBinding(ResidenceActivity target) {
    // The decor view is the search root, so the activity must have set its layout first.
    this(target, target.getWindow().getDecorView());
  }

  public ResidenceActivity_ViewBinding(final ResidenceActivity target, View source) {
    this.target = target;

    View view;
    // If the view is absent, the lookup fails with an error that names this field and method.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Debouncing keeps a quick repeat tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_id, "field 'et_id'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.grid_view, "field 'gridView'", GridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.grid_view2, "field 'gridView2'", GridView.class);
    // btn_ok is bound only for its click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResidenceActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.et_phone = null;
    target.et_name = null;
    target.et_id = null;
    target.gridView = null;
    target.gridView2 = null;

    // Removing both listeners releases the anonymous classes that capture the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
