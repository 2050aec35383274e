// Stand-in for youth Banner 1.x (com.youth.banner): only the members this app calls.
package com.youth.banner.listener;

/** Told which page of the banner was tapped. */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
