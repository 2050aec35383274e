/*
 * Binds the views of BussinessActivity's form onto the activity's fields and wires its two
 * buttons, then undoes all of it in unbind. The constructor resolves each view by id under a root
 * view and assigns it straight to the activity's fields. Tapping tv_left calls onFinish and
 * tapping bunniness_submit calls onSubmit. unbind must run at most once: it nulls the fields and
 * detaches both listeners so the views stop referring back to the activity.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class BussinessActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how unbind spots a second call.
   */
  private BussinessActivity target;

  /**
   * Kept only so unbind can remove the tv_left click listener; the field below does the same for
   * the submit view.
   */
  private View view7f0904fe;

  private View view7f0900de;

  public BussinessActivity_ViewBinding(BussinessActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public BussinessActivity_ViewBinding(final BussinessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_left is absent, naming the field and method from the description string in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onFinish'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f0904fe = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a double tap runs onFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The form fields are resolved through com.zalmetor.app.R, while the two title-bar views use
    // the imported R class.
    target.mCompany = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_company, "field 'mCompany'", EditText.class);
    target.mName = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_name, "field 'mName'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_title, "field 'mTitle'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_phone, "field 'mPhone'", EditText.class);
    target.mShop = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_shop, "field 'mShop'", Spinner.class);
    target.mShopName = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_shop_name, "field 'mShopName'", EditText.class);
    target.mShopUrl = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bussiness_shop_url, "field 'mShopUrl'", EditText.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.bunniness_submit, "method 'onSubmit'");
    view7f0900de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    BussinessActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.mCompany = null;
    target.mName = null;
    target.mTitle = null;
    target.mPhone = null;
    target.mShop = null;
    target.mShopName = null;
    target.mShopUrl = null;

    // Removing the listener drops the anonymous class that holds the activity, so a view outliving
    // the activity no longer keeps it alive.
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
