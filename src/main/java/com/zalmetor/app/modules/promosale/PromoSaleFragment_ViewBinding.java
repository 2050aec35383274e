/*
 * Connects PromoSaleFragment's six view fields to the inflated layout and sends taps on tv_right
 * to onReload through a debouncing listener. unbind nulls the fields, removes that listener and
 * throws if called twice.
 */
package com.zalmetor.app.modules.promosale;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

import wendu.dsbridge.DWebView;

public class PromoSaleFragment_ViewBinding implements Unbinder {
  private PromoSaleFragment target;

  /**
   * Keeps the tv_right view so unbind can detach the click listener set on it.
   */
  private View view7f09051a;

  @UiThread
  public PromoSaleFragment_ViewBinding(final PromoSaleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // fails when the fragment binds rather than later.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", DWebView.class);
    target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorText'", TextView.class);
    target.mErrorButton = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mErrorButton'", Button.class);
    target.bgHead2 = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead2'", LinearLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onReload'");
    view7f09051a = view;
    // ButterKnife's debouncing listener ignores a tap that comes right after one it has just
    // passed on, so a quick double tap causes one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoSaleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.mErrorLayout = null;
    target.mErrorText = null;
    target.mErrorButton = null;
    target.bgHead2 = null;
    target.mTitle = null;

    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
  }
}
