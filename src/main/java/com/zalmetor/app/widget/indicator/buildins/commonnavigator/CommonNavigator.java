/*
 * Horizontally scrolling tab strip. init asks the adapter for one title view per page, lays the
 * titles out left to right, and stacks the adapter's indicator over them in the same frame so both
 * share one coordinate origin. ViewPager events arrive through the three onPage methods. They are
 * passed to the indicator, turned into onLeave/onEnter progress and onSelected/onDeselected calls
 * on the titles, and used to keep the active title centred. setAdapter rebuilds everything and
 * resets the selection to index 0.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的页签条：标题从左往右排在 LinearLayout 里，指示器叠在上面；
 * 跟随翻页通知各标题选中/离开/进入，并把选中的标题滚到中间
 */
public class CommonNavigator extends FrameLayout {
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    private final List<View> mTitleViews = new ArrayList<>();

    /**
     * 点标题跳多页时，中间经过的标题不收 onLeave/onEnter
     */
    private boolean mSkimOver;
    /**
     * Current and previous selected index; during a settle these are the only two titles that are
     * never skipped.
     */
    private int mCurrentIndex;
    private int mLastIndex;
    /**
     * Kept so onPageSelected and skipped can tell whether the pager is dragging, settling or idle.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /**
     * Previous position plus offset, compared with the new sum to work out the scroll direction.
     */
    private float mLastPositionOffsetSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    private void init() {
        removeAllViews();
        mTitleViews.clear();
        mCurrentIndex = 0;
        mLastIndex = 0;
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the titles' frame to at least the strip's width when the titles
        // are narrower than the strip.
        mScrollView.setFillViewport(true);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Titles and indicator share this frame, so a title's getLeft and getRight are also valid
        // x coordinates for the indicator.
        FrameLayout content = new FrameLayout(getContext());
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new FrameLayout(getContext());
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Title views must be Views as well as IPagerTitleView, because they are cast both
            // ways.
            View titleView = (View) mAdapter.getTitleView(getContext(), i);
            mTitleContainer.addView(titleView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mTitleViews.add(titleView);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // An indicator that is not a View still gets every callback but is not added to the
        // layout.
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mIndicator != null) {
            // The indicator receives the navigator's own list, which init clears and refills
            // whenever the adapter changes.
            mIndicator.onPositionDataProvide(mTitleViews);
        }
        // Starting state: index 0 is selected and every other title is deselected.
        for (int i = 0; i < count; i++) {
            if (i == mCurrentIndex) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleViews.size();
        // With no titles there is nothing to animate or scroll to; the indicator has already had
        // its callback.
        if (count == 0) {
            return;
        }
        float offsetSum = position + positionOffset;
        // Direction comes from the change in position plus offset: going from 1.3 to 1.2 counts as
        // leftToRight, while going from 1.3 to 1.4 does not.
        boolean leftToRight = offsetSum < mLastPositionOffsetSum;
        mLastPositionOffsetSum = offsetSum;
        // Runs only while the pager sits between two existing pages. Example: at position 1 with
        // offset 0.4 and the sum rising, title 1 leaves at 0.4 and title 2 enters at 0.4. With
        // offset 0.3 and the sum falling, title 2 leaves and title 1 enters, both at 0.7.
        if (positionOffset > 0 && position + 1 < count) {
            if (leftToRight) {
                leave(position + 1, 1 - positionOffset, true);
                enter(position, 1 - positionOffset, true);
            } else {
                leave(position, positionOffset, false);
                enter(position + 1, positionOffset, false);
            }
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int count = mTitleViews.size();
        if (position < 0 || position >= count) {
            return;
        }
        // Only the new and the previous selection are notified. If the same position is selected
        // again, the first branch wins and that title just gets onSelected.
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onSelected(i, count);
            } else if (i == mLastIndex) {
                title(i).onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // While dragging or settling, onPageScrolled keeps the strip moving. When idle, no scroll
        // callbacks follow, so the sum is reset and the title is centred here instead.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mLastPositionOffsetSum = position;
            scrollToTitle(position, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleViews.get(index);
    }

    /**
     * With skim-over on and the pager settling, titles other than the current and previous one are
     * skipped. Tapping from 0 to 3 spares titles 1 and 2 any onLeave/onEnter calls.
     */
    private boolean skipped(int index) {
        return mSkimOver && mScrollState == ViewPager.SCROLL_STATE_SETTLING
                && index != mCurrentIndex && index != mLastIndex;
    }

    private void leave(int index, float percent, boolean leftToRight) {
        if (!skipped(index)) {
            title(index).onLeave(index, mTitleViews.size(), percent, leftToRight);
        }
    }

    private void enter(int index, float percent, boolean leftToRight) {
        if (!skipped(index)) {
            title(index).onEnter(index, mTitleViews.size(), percent, leftToRight);
        }
    }

    /**
     * 把 position 与下一个标题之间按 positionOffset 插值的位置滚到页签条中间
     */
    private void scrollToTitle(final int position, final float positionOffset) {
        // Posted so it runs after layout, when the titles have their positions.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                if (position >= mTitleViews.size()) {
                    return;
                }
                float center = centerOf(position);
                if (position + 1 < mTitleViews.size()) {
                    // Linear blend of the two title centres: centres 50 and 150 with offset 0.4
                    // give 90.
                    center += (centerOf(position + 1) - center) * positionOffset;
                }
                // Scrolls so the blended centre sits mid-strip. With a width of 200 the target is
                // -10, which the scroll view clamps to 0.
                mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
            }
        });
    }

    private float centerOf(int index) {
        View view = mTitleViews.get(index);
        return (view.getLeft() + view.getRight()) / 2f;
    }
}
