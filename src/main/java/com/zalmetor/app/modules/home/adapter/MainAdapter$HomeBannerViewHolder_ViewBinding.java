/*
 * Gives the banner row's view holder its Banner view from the inflated row, and takes it back in
 * unbind.
 */
package com.zalmetor.app.modules.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.youth.banner.Banner;

public class MainAdapter$HomeBannerViewHolder_ViewBinding implements Unbinder {
  private MainAdapter.HomeBannerViewHolder target;

  @UiThread
  public MainAdapter$HomeBannerViewHolder_ViewBinding(MainAdapter.HomeBannerViewHolder target,
      View source) {
    this.target = target;

    target.mainBannerView = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBannerView'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAdapter.HomeBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field, so a repeated unbind hits the null check and throws
    // instead of running twice.
    this.target = null;

    target.mainBannerView = null;
  }
}
