/*
 * Binds MyInformationActivity's header, avatar, eight AutoClearEditText fields, address, and
 * sex-selection views from a source view tree. Taps on six views go to the single handler
 * onViewClicked, which receives the tapped view and so must tell the six apart by its id. Four of
 * those clickable views are also stored on the target, while the avatar row and the finish view
 * are held only by this binding. Every lookup throws if its id is missing or the view has the
 * wrong type. unbind nulls each target field and detaches each listener, and works once per
 * binding.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zalmetor.app.widget.CircleImageView;

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including the two views
   * the target has no field for.
   */
  private View tvLeftView;

  private View tvRightView;

  private View tvFourView;

  private View tvAddressView;

  private View llAvaterView;

  private View tvFinishView;

  public MyInformationActivity_ViewBinding(MyInformationActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    target.bg_head = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bg_head'", LinearLayout.class);
    // Found once as a plain View and then cast, so the same instance becomes both the target's
    // field and the listener holder. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two ids come from a separately qualified R class, unlike the rest, which use the
    // imported one. Each id must still exist in the inflated layout.
    target.tv_title = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass p0, the clicked view, to the same method, so adding a clickable
        // id here also needs a matching branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.iv_avater = Utils.findRequiredViewAsType(source, R.id.iv_avater, "field 'iv_avater'", CircleImageView.class);
    target.et_one = Utils.findRequiredViewAsType(source, R.id.et_one, "field 'et_one'", AutoClearEditText.class);
    target.et_two = Utils.findRequiredViewAsType(source, R.id.et_two, "field 'et_two'", AutoClearEditText.class);
    target.et_three = Utils.findRequiredViewAsType(source, R.id.et_three, "field 'et_three'", AutoClearEditText.class);
    target.et_four = Utils.findRequiredViewAsType(source, R.id.et_four, "field 'et_four'", AutoClearEditText.class);
    target.et_five = Utils.findRequiredViewAsType(source, R.id.et_five, "field 'et_five'", AutoClearEditText.class);
    target.et_six = Utils.findRequiredViewAsType(source, R.id.et_six, "field 'et_six'", AutoClearEditText.class);
    target.et_seven = Utils.findRequiredViewAsType(source, R.id.et_seven, "field 'et_seven'", AutoClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_four, "field 'tv_four' and method 'onViewClicked'");
    target.tv_four = Utils.castView(view, R.id.tv_four, "field 'tv_four'", TextView.class);
    tvFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onViewClicked'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named et_adress but is bound to id et_address. The description string uses the
    // field spelling.
    target.et_adress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_adress'", AutoClearEditText.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    target.cb_sex_man = Utils.findRequiredViewAsType(source, R.id.cb_sex_man, "field 'cb_sex_man'", RadioButton.class);
    target.cb_sex_woman = Utils.findRequiredViewAsType(source, R.id.cb_sex_woman, "field 'cb_sex_woman'", RadioButton.class);
    // ll_avater and tv_finish get listeners only; no target field holds them, so only llAvaterView
    // and tvFinishView keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.ll_avater, "method 'onViewClicked'");
    llAvaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // Guards against a second unbind, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners, so the activity no longer points at views after
    // unbinding.
    target.bg_head = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.iv_avater = null;
    target.et_one = null;
    target.et_two = null;
    target.et_three = null;
    target.et_four = null;
    target.et_five = null;
    target.et_six = null;
    target.et_seven = null;
    target.tv_four = null;
    target.tv_address = null;
    target.et_adress = null;
    target.rg_sex = null;
    target.cb_sex_man = null;
    target.cb_sex_woman = null;

    // Each listener is removed before its reference is dropped, so none of the six views keeps a
    // listener that captures the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvFourView.setOnClickListener(null);
    tvFourView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    llAvaterView.setOnClickListener(null);
    llAvaterView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
