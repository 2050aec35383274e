/*
 * Binds the activity's views to its fields and sends clicks on tv_left and tv_ten to one
 * onViewClicked handler, which receives the clicked view so it can tell them apart. Each view is
 * found by id under a source view, cast to its field's type and stored on the target. unbind later
 * clears every field and both listeners.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FeedBackActivity target;

  /**
   * Held apart from the target's field so the click listener can still be removed after that field
   * has been nulled.
   */
  private View tvLeftView;
  private View tvTenView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // The decor view is the window's root, so every view in the activity's content can be found by
    // id from it.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // A debouncing listener ignores clicks that follow too soon after the last one, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etQuestion = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_question, "field 'etQuestion'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.et_name, "field 'etName'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.tv_ten, "field 'tvTen' and method 'onViewClicked'");
    target.tvTen = Utils.castView(view, com.zalmetor.app.R.id.tv_ten, "field 'tvTen'", Button.class);
    tvTenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.etQuestion = null;
    target.etPhone = null;
    target.etName = null;
    target.rgSex = null;
    target.tvTen = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvTenView.setOnClickListener(null);
    tvTenView = null;
  }
}
