/*
 * Holds the list of main modules, each an Item of text settings.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;
import java.util.List;

public class SetBean implements Serializable {
    /**
     * 主模块列表
     */
    public List<Item> moduleList;

    /**
     * Item is a non-static inner class, so each instance needs and keeps a SetBean instance.
     */
    public class Item implements Serializable {
        public String id;

        //1首页，2自然推荐模块，3时时动态，4店招，
        //5爆款推荐模块、6分类目列表，7下拉菜单
        public String type;
        public String link;
        public String is_link;
        public String name;

        public String is_index_show;

        public String icon;
    }
}
