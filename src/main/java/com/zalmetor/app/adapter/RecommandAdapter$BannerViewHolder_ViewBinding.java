/*
 * Butter Knife view binding for the banner holder: the constructor finds the XBanner and its tag
 * TextView in the source view and assigns them to mBanner and mBannerTag, and unbind clears both.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.zalmetor.app.R;

public class RecommandAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private RecommandAdapter.BannerViewHolder target;

    public RecommandAdapter$BannerViewHolder_ViewBinding(RecommandAdapter.BannerViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, naming the field in
        // the message.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.recommand_xbanner, "field 'mBanner'", XBanner.class);
        target.mBannerTag = Utils.findRequiredViewAsType(source, R.id.recommand_banner_tag, "field 'mBannerTag'", TextView.class);
    }

    @Override
    public void unbind() {
        RecommandAdapter.BannerViewHolder target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBanner = null;
        target.mBannerTag = null;
    }
}
