/*
 * Logged-in user identity fixed at construction; there are no setters, so a new instance replaces
 * an old one. It is Serializable and can be kept with ACache.put(String, Serializable).
 */
package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * 登录用户：uid、分组和 token
 */
public class UserBean implements Serializable {
    private String uid;
    private String group_id;
    private String token;

    public UserBean(String uid, String group_id, String token) {
        this.uid = uid;
        this.group_id = group_id;
        this.token = token;
    }

    public String getUid() {
        return uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getToken() {
        return token;
    }
}
