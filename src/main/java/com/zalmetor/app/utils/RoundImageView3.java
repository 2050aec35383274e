/*
 * Adds only constructors to RoundImageView2, so it draws the same 5dp rounded clip under its own
 * class name.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（与 RoundImageView2 相同）
 */
public class RoundImageView3 extends RoundImageView2 {

    public RoundImageView3(Context context) {
        super(context);
    }

    public RoundImageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
