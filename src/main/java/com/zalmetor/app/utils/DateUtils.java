/*
 * Converts between dates, second-based timestamps and date text; each call builds its own
 * SimpleDateFormat, which is not thread-safe, so no formatter is shared.
 */
package com.zalmetor.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {

    public static String format_yyyy_MM_dd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 接口给的时间：秒级时间戳格式化成 yyyy-MM-dd HH:mm，已经是日期文字的原样返回
     */
    public static String format_yyyy_MMstr(String time) {
        if (TextUtils.isEmpty(time) || !TextUtils.isDigitsOnly(time)) {
            return time == null ? "" : time;
        }
        // The digits are seconds, so multiplying by 1000 gives the milliseconds Date expects;
        // digits too long for a long make parseLong throw NumberFormatException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000L));
    }

    /**
     * 按 pattern 解析日期文字，返回毫秒时间戳；解析不了返回 0
     */
    public static long dateToStamp(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // parse reads from the start of the text, so anything after a match is ignored.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
