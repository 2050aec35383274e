// Stand-in for XBanner androidx (com.stx.xhb.androidx): only the members this app calls.
package com.stx.xhb.androidx.entity;

/** A banner model: it names the image its page shows. */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
