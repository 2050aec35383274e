/*
 * Renders a view into a white-backed ARGB_8888 bitmap. A view with no size yet is first laid out
 * at screen width. Screen width and height are read from display metrics.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 把 View 画成图片（分享海报），以及屏幕宽高
 */
public class BitmapUtils {

    /**
     * 把 View 当前的样子画成一张图；还没布局过的 View 先按屏幕宽度量一次
     */
    public static Bitmap createViewBitmap(View view, Context context) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // An exact screen width with unspecified height lets the view take its full content
            // height; on a 1080 px screen it is laid out 1080 px wide.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(getScreenWith(context), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // At four bytes per pixel, a 1080 by 1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
