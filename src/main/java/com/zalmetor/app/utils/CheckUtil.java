/*
 * Input format checks. isMobile rejects null and empty input first, so 19900000000 passes and
 * 12000000000 fails.
 */
package com.zalmetor.app.utils;

import android.text.TextUtils;

/**
 * 输入格式校验
 */
public class CheckUtil {

    /**
     * 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    public static boolean isMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }
}
