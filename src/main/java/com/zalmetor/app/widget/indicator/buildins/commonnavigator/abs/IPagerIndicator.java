/*
 * Callbacks an indicator receives from CommonNavigator: the forwarded ViewPager events plus the
 * list of title views to measure against.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

/**
 * 页签下的指示器：跟着翻页在各标题之间移动
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 各标题 View（与指示器同一坐标原点），按下标排列
     */
    void onPositionDataProvide(List<View> titleViews);
}
