/*
 * Parsed user data: user_msg holds completion flags and balance amounts, all as strings, so
 * callers parse them before comparing or adding.
 */
package com.zalmetor.app.bean;

/**
 * 用户信息（User&a=getUserMsg）
 */
public class UserInfoBean {
    public UserMsgBean user_msg;

    public static class UserMsgBean {
        public String is_complete_info;
        public String is_complete_invitebuy;
        public String is_complete_buy;
        public String balance;
        public String balance_user;
        public String balance_service;
        public String balance_plantform;
    }
}
