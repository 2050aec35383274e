/*
 * Converts text to a number and reads trimmed text from a TextView.
 */
package com.zalmetor.app.utils;

import android.widget.TextView;

/**
 * 字符串转换
 */
public class StringUtils {

    /**
     * 价格等数字文字转 double，空或不是数字时为 0
     */
    public static double doStringToDouble(String value) {
        if (value == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first, so " 12.5 " gives 12.5, while "abc" gives 0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 输入框里的文字（去掉首尾空白）
     */
    public static String doViewToString(TextView view) {
        return view.getText().toString().trim();
    }
}
