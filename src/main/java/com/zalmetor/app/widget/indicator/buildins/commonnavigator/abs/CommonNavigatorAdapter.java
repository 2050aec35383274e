/*
 * Supplies CommonNavigator with the page count, one title view per index and an optional
 * indicator.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * 给 CommonNavigator 提供页签数、每个标题 View 和指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /**
     * The returned object must also be a View.
     */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
