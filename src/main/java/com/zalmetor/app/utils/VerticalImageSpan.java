/*
 * Places a drawable in text so that its middle sits on the middle of the font's ascent-to-descent
 * band. getSize grows the line metrics to fit the drawable, and draw uses the same center; both
 * read the drawable's bounds, which must be set beforehand.
 */
package com.zalmetor.app.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 与文字竖直居中对齐的图片（标题前的商城标识）
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int center = (fontFm.ascent + fontFm.descent) / 2;
            int half = rect.height() / 2;
            // Example: ascent -40 and descent 10 give center -15, and a 60px-high drawable spans
            // -45 to 15, so the line grows to ascent -45 and descent 15; the returned width
            // rect.right assumes the bounds start at x 0.
            fm.ascent = Math.min(fontFm.ascent, center - half);
            fm.descent = Math.max(fontFm.descent, center + half);
            fm.top = Math.min(fontFm.top, fm.ascent);
            fm.bottom = Math.max(fontFm.bottom, fm.descent);
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; with y 100 and the numbers above, the drawable spans 55 to 115.
        int transY = y + (fm.ascent + fm.descent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
