/*
 * Looks up the coupon row's six views by id in the item view and stores them in the holder's
 * fields. No click handlers are bound here. unbind clears the fields and may run only once,
 * because target is cleared on the first call and a second call throws IllegalStateException.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.CouponViewHolder target;

  @UiThread
  public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class.
    target.couponImage = Utils.findRequiredViewAsType(source, R.id.coupon_image, "field 'couponImage'", ImageView.class);
    target.couponTitle = Utils.findRequiredViewAsType(source, R.id.coupon_title, "field 'couponTitle'", TextView.class);
    target.couponText = Utils.findRequiredViewAsType(source, R.id.coupon_text, "field 'couponText'", TextView.class);
    target.couponDate = Utils.findRequiredViewAsType(source, R.id.coupon_date, "field 'couponDate'", TextView.class);
    target.couponTag = Utils.findRequiredViewAsType(source, R.id.coupon_tag, "field 'couponTag'", ImageView.class);
    target.couponTopBg = Utils.findRequiredViewAsType(source, R.id.coupon_top_bg, "field 'couponTopBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind call fail at the check above.
    this.target = null;

    target.couponImage = null;
    target.couponTitle = null;
    target.couponText = null;
    target.couponDate = null;
    target.couponTag = null;
    target.couponTopBg = null;
  }
}
