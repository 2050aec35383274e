/*
 * Title view whose content is inflated from a layout and centred. It passes selection and drag
 * callbacks from CommonNavigator to an optional listener, which can then change the inflated
 * views.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 内容由布局决定的页签标题；选中、离开、进入的变化交给 OnPagerTitleChangeListener 处理
 */
public class CommonPagerTitleView extends LinearLayout implements IPagerTitleView {
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public CommonPagerTitleView(Context context) {
        super(context);
        // Centres the inflated content within the title's width and height.
        setGravity(Gravity.CENTER);
    }

    public void setContentView(int layoutId) {
        // Replaces any earlier content instead of stacking a second layout on top of it.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mOnPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // All four callbacks are ignored until a listener is set.
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
