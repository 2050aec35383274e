/*
 * Callbacks CommonNavigator sends to each title for selection changes and drag progress.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs;

/**
 * 页签标题：被选中、取消选中，以及翻页拖动时离开、进入的进度
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The percent lies between 0 and 1 and follows the page offset; the enter percent works the
     * same way.
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
