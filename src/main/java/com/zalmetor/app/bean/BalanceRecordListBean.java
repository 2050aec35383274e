/*
 * Holds the balance history and turns it into rows grouped by month. groupList stamps each record
 * with a year-month label and marks where a new month starts. month turns either seconds or a date
 * string into that label. The SectionEntity subclass wraps either a record or a header for a
 * sectioned adapter.
 */
package com.zalmetor.app.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 余额明细（UserBalanceRecord&a=getBalanceRecord2android），按月分组显示
 */
public class BalanceRecordListBean {
    private List<BalanceRecordListChildBean> list;

    public List<BalanceRecordListChildBean> getList() {
        return list;
    }

    /**
     * 按 pay_time 所在月份给每条记录标上 header；同一月份的第一条 is_header 为 true
     */
    public static List<BalanceRecordListChildBean> groupList(List<BalanceRecordListChildBean> list) {
        // The result is a new list, but its elements are the same record objects, changed in
        // place.
        List<BalanceRecordListChildBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        String pre = null;
        for (BalanceRecordListChildBean child : list) {
            child.header = month(child.pay_time);
            // Each record is compared only with the one before it, so the input has to be sorted
            // by time. For example, months Jan, Jan, Feb, Jan mark the 1st, 3rd and 4th records as
            // headers.
            child.is_header = !child.header.equals(pre);
            pre = child.header;
            result.add(child);
        }
        return result;
    }

    /**
     * 秒级时间戳或 yyyy-MM... 的日期文字 → yyyy年MM月
     */
    private static String month(String time) {
        // A null or empty time gives an empty label, which groups together with neighbours that
        // also have an empty label.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        if (TextUtils.isDigitsOnly(time)) {
            // Digits are taken as seconds and multiplied by 1000 to get the milliseconds Date
            // expects. The month follows the device's default time zone.
            return out.format(new Date(Long.parseLong(time) * 1000L));
        }
        try {
            // Only the leading year-month part is parsed, and anything after it is ignored. Text
            // that does not parse is returned unchanged and becomes its own group label.
            return out.format(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    public static class BalanceRecordListChildBean {
        /**
         * is_header and header are filled in by groupList, not read from the response.
         */
        public boolean is_header;
        public String header;
        public String real_money;
        private String action;
        private String action_zh;
        private String action_symbol;
        private String money;
        private String all_money;
        private String pay_time;

        public String getAction() {
            return action;
        }

        public String getAction_zh() {
            return action_zh;
        }

        public String getAction_symbol() {
            return action_symbol;
        }

        public String getMoney() {
            return money;
        }

        public String getAll_money() {
            return all_money;
        }

        public String getPay_time() {
            return pay_time;
        }
    }

    public static class BalanceRecordListChildGroupBean {
    }

    public static class BalanceRecordListBeanGroup extends SectionEntity<BalanceRecordListChildBean> {

        public BalanceRecordListBeanGroup(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public BalanceRecordListBeanGroup(BalanceRecordListChildBean child) {
            super(child);
        }
    }
}
