/*
 * Title view that measures and draws one line of text with its own Paint. It passes every
 * selection and drag callback from CommonNavigator to the listener set with
 * setmOnPagerTitleChangeListener, which can restyle the text through the setters.
 */
package com.zalmetor.app.widget.indicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.zalmetor.app.widget.indicator.buildins.UIUtil;
import com.zalmetor.app.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 画一行文字的页签标题，文字居中；选中、离开、进入的变化交给 OnPagerTitleChangeListener 处理
 */
public class ClipPagerTitleView extends View implements IPagerTitleView {
    private String mText;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    public ClipPagerTitleView(Context context) {
        super(context);
        // Defaults to 16 dp, converted to pixels.
        mPaint.setTextSize(UIUtil.dip2px(context, 16));
    }

    public void setText(String text) {
        mText = text;
        // Width depends on the text, so a new layout pass is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        mPaint.setColor(textColor);
        // A colour change does not affect size, so only a redraw is needed.
        invalidate();
    }

    /**
     * 文字大小，单位像素
     */
    public void setTextSize(int textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setmOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mOnPagerTitleChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Null text measures as empty, leaving only the padding.
        String text = mText == null ? "" : mText;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        int width = (int) Math.ceil(mPaint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        // Height is the font's ascent-to-descent span plus padding; resolveSize then applies the
        // parent's limits.
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText == null) {
            return;
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // The text is centred across the whole view width, padding included.
        float x = (getWidth() - mPaint.measureText(mText)) / 2f;
        // Baseline that centres the text vertically: height 60, ascent -30 and descent 8 give (60
        // - 8 + 30) / 2 = 41.
        float y = (getHeight() - metrics.descent - metrics.ascent) / 2f;
        canvas.drawText(mText, x, y, mPaint);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Without a listener, this and the other three callbacks do nothing.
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
