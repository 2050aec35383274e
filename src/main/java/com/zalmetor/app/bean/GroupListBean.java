/*
 * Holder with public fields for a list of items, each of which carries only fee_user.
 */
package com.zalmetor.app.bean;

import java.util.List;

public class GroupListBean {
    public List<Item> list;

    public static class Item {
        public String fee_user;
    }
}
