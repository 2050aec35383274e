/*
 * Reads display metrics to convert dp to px and to get the screen height.
 */
package com.zalmetor.app.utils;

import android.content.Context;

import com.zalmetor.app.CaiNiaoApplication;

/**
 * 界面尺寸
 */
public class UIUtils {

    public static int dp2px(int dp) {
        float density = CaiNiaoApplication.getAppContext().getResources().getDisplayMetrics().density;
        // Adding only 0.5 rounds negative values toward zero: -3dp at density 1.5 gives -4, where
        // DimenUtils.dip2px gives -5.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenMeasuredHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
