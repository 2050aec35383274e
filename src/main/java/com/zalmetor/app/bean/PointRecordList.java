/*
 * Holds a parsed points-record list and prepares it for a sectioned list. groupList walks the
 * records in order, stamps each with a month label from month() and flags where the label changes.
 * PointRecordGroup is the SectionEntity wrapper, built either as a header row or around one
 * record.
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
 * 积分明细（UserPointRecord&a=getPointRecordAndroid），按月分组显示
 */
public class PointRecordList {
    private List<PointRecordBean> list;

    public List<PointRecordBean> getList() {
        return list;
    }

    /**
     * 按 create_time 所在月份给每条记录标上 header；同一月份的第一条 is_header 为 true
     */
    public static List<PointRecordBean> groupList(List<PointRecordBean> list) {
        // The same bean objects, changed in place, go into a new list; null input gives an empty
        // one.
        List<PointRecordBean> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        // Null at first, so the first record always opens a section. Only neighbours are compared,
        // so records must already be in time order: months A, A, B give true, false, true, while
        // A, B, A give three headers.
        String pre = null;
        for (PointRecordBean bean : list) {
            bean.header = month(bean.create_time);
            bean.is_header = !bean.header.equals(pre);
            pre = bean.header;
            result.add(bean);
        }
        return result;
    }

    /**
     * 秒级时间戳或 yyyy-MM... 的日期文字 → yyyy年MM月
     */
    private static String month(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        // Digits-only text is taken as seconds and scaled to milliseconds; a digit run too long
        // for a long makes Long.parseLong throw NumberFormatException.
        if (TextUtils.isDigitsOnly(time)) {
            return out.format(new Date(Long.parseLong(time) * 1000L));
        }
        try {
            // parse reads only the leading year-month and ignores the rest; text that does not
            // start that way becomes its own label unchanged.
            return out.format(new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }

    public static class PointRecordBean {
        public boolean is_header;
        public String header;
        private String action;
        private String action_zh;
        private String action_symbol;
        private String point;
        private String all_point;
        private String create_time;

        public String getAction() {
            return action;
        }

        public String getAction_zh() {
            return action_zh;
        }

        public String getAction_symbol() {
            return action_symbol;
        }

        public String getPoint() {
            return point;
        }

        public String getAll_point() {
            return all_point;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    public static class PointRecordGroup extends SectionEntity<PointRecordBean> {

        public PointRecordGroup(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public PointRecordGroup(PointRecordBean bean) {
            super(bean);
        }
    }
}
