/*
 * Looks up the six views of the middle advertisement row inside a root view and stores them on an
 * ADViewHolder, then clears them again on unbind. Each lookup is passed the name of the field it
 * fills, so a missing or mistyped view fails at once with that field's name.
 */
package com.zalmetor.app.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.zalmetor.app.R;

public class MainAdapter$ADViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.ADViewHolder target;

  /**
   * source must contain every id below, because each lookup is required; the holder's fields are
   * therefore never left null after construction.
   */
  public MainAdapter$ADViewHolder_ViewBinding(MainAdapter.ADViewHolder target, View source) {
    this.target = target;

    target.mMiddleBannerLayout = Utils.findRequiredViewAsType(source, R.id.home_middle_banner_layout, "field 'mMiddleBannerLayout'", LinearLayout.class);
    target.mMiddleXBanner = Utils.findRequiredViewAsType(source, R.id.home_middle_xbanner, "field 'mMiddleXBanner'", XBanner.class);
    target.mMiddleImage1 = Utils.findRequiredViewAsType(source, R.id.home_middle_img1, "field 'mMiddleImage1'", ImageView.class);
    target.mMiddleImage2 = Utils.findRequiredViewAsType(source, R.id.home_middle_img2, "field 'mMiddleImage2'", ImageView.class);
    target.mMiddleImage3 = Utils.findRequiredViewAsType(source, R.id.home_middle_img3, "field 'mMiddleImage3'", ImageView.class);
    target.mMiddleImage4 = Utils.findRequiredViewAsType(source, R.id.home_middle_img4, "field 'mMiddleImage4'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainAdapter.ADViewHolder target = this.target;
    // Unbinding works once only: target is nulled right after this check, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMiddleBannerLayout = null;
    target.mMiddleXBanner = null;
    target.mMiddleImage1 = null;
    target.mMiddleImage2 = null;
    target.mMiddleImage3 = null;
    target.mMiddleImage4 = null;
  }
}
