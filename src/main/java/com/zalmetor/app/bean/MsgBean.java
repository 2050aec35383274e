/*
 * Holds a parsed message list as MsgItem rows whose fields, including the read flag and creation
 * time, are all kept as strings that callers convert themselves. Neither class has setters or an
 * argument constructor, so values arrive only by deserialization into the private fields.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 消息列表（MessagePush&a=messagePushList）
 */
public class MsgBean {
    /**
     * Null when the response carries no list, so callers check it before iterating.
     */
    private List<MsgItem> list;

    public List<MsgItem> getList() {
        return list;
    }

    public static class MsgItem {
        private String id;
        private String title;
        private String goods_id;
        private String user_type;
        private String phone;
        private String cps_type;
        private String order_id;
        private String content;
        private String create_time;
        private String is_read;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getCps_type() {
            return cps_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_read() {
            return is_read;
        }
    }
}
