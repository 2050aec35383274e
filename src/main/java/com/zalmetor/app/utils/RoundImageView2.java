/*
 * Draws the image clipped to a rounded rectangle that covers the whole view, with a fixed 5dp
 * corner radius.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class RoundImageView2 extends ImageView {
    private static final float RADIUS_DP = 5;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundImageView2(Context context) {
        super(context);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is converted to pixels on every draw, so 5dp at density 2 gives 10px; the
        // path and rect fields are reused so that onDraw does not allocate.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to the drawing done by super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
