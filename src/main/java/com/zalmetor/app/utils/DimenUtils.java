/*
 * Converts between dp and px using the display density, rounding half away from zero, and reads
 * the screen width.
 */
package com.zalmetor.app.utils;

import android.content.Context;

/**
 * dp 与 px 换算、屏幕宽度
 */
public class DimenUtils {

    public static int dip2px(Context context, int dpValue) {
        return dip2px(context, (float) dpValue);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 with the value's sign rounds away from zero: 3dp at density 1.5 gives 4.5+0.5
        // = 5, and -3dp gives -4.5-0.5 = -5.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5f : -0.5f));
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + (pxValue >= 0 ? 0.5f : -0.5f));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
