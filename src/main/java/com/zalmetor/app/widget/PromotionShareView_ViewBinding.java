/*
 * Binds a PromotionShareView to the inflated share layout: it finds seven required views in the
 * source and stores each in the matching field. unbind sets them all back to null. The views have
 * no listeners, so only the field references are cleared.
 */
package com.zalmetor.app.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.utils.RoundImageView3;
import com.tehuimai.tky.R;

/**
 * The share view gets an instance of this through ButterKnife.bind(this, contentView), with the
 * inflated share layout as the source.
 */
public class PromotionShareView_ViewBinding implements Unbinder {
  private PromotionShareView target;

  /**
   * Each lookup throws if its view is missing or is not of the expected type, so the layout must
   * contain all seven.
   */
  public PromotionShareView_ViewBinding(PromotionShareView target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'mRootView'", FrameLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView3.class);
    // title_share_img and share_coupon_money come from com.zalmetor.app.R, and the other five come
    // from the imported R.
    target.title_icon = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.title_share_img, "field 'title_icon'", ImageView.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.share_coupon_money = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.share_coupon_money, "field 'share_coupon_money'", TextView.class);
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionShareView target = this.target;
    // Calling unbind twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.iv = null;
    target.title_icon = null;
    target.title_share_tv = null;
    target.share_coupon_money = null;
    target.after_coupon_share_tv = null;
    target.erweima_tv = null;
  }
}
