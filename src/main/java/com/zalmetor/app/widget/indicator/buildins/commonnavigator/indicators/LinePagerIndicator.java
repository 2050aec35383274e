/*
 * Draws a bar along the bottom edge whose ends and colour are interpolated between the current
 * title and the next one by the page offset. CommonNavigator supplies the title list through
 * onPositionDataProvide and forwards the pager events. onPageScrolled records the position and
 * offset, and onDraw works out the bar from the titles' current bounds.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标题下方的直线指示器，随翻页在两个标题之间平滑移动；
 * MODE_EXACTLY 时线宽固定并居中于标题，否则与标题同宽
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * In this mode the bar is a fixed width centred on each title; any other mode value uses the
     * title's own edges.
     */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private final float mLineHeight;
    private final float mLineWidth;
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitleViews = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    private int mPosition;
    private float mPositionOffset;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        // Both sizes are fixed in the constructor: 3 dp high and 20 dp wide, converted to pixels.
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 20);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn before the titles arrive, or when the position is past the last title.
        if (mTitleViews.isEmpty() || mPosition >= mTitleViews.size()) {
            return;
        }
        // At the last title, next clamps to the title itself, so the bar stays put.
        int next = Math.min(mPosition + 1, mTitleViews.size() - 1);
        // Example: titles spanning 0–100 and 100–180 with offset 0.5 give a bar from 50 to 140. In
        // MODE_EXACTLY with a 40 px bar, the ends move from 30–70 to 120–160, giving 75–115.
        float left = lineLeft(mPosition) + (lineLeft(next) - lineLeft(mPosition)) * mPositionOffset;
        float right = lineRight(mPosition) + (lineRight(next) - lineRight(mPosition)) * mPositionOffset;
        if (!mColors.isEmpty()) {
            // Colours cycle by index and blend toward the next title's colour. With no colours
            // set, the paint keeps its current colour.
            int color = mColors.get(mPosition % mColors.size());
            int nextColor = mColors.get(next % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(mPositionOffset, color, nextColor));
        }
        canvas.drawRect(left, getHeight() - mLineHeight, right, getHeight(), mPaint);
    }

    private float lineLeft(int index) {
        View title = mTitleViews.get(index);
        if (mMode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight()) / 2f - mLineWidth / 2f;
        }
        return title.getLeft();
    }

    private float lineRight(int index) {
        View title = mTitleViews.get(index);
        if (mMode == MODE_EXACTLY) {
            return (title.getLeft() + title.getRight()) / 2f + mLineWidth / 2f;
        }
        return title.getRight();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Applied only when idle; during a drag or settle, onPageScrolled already moves the bar.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            mPosition = position;
            mPositionOffset = 0;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }
}
