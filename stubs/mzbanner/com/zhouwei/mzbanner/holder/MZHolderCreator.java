// Stand-in for MZBannerView (com.zhouwei.mzbanner): only the members this app calls.
package com.zhouwei.mzbanner.holder;

/** Gives the banner a new holder for each page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
