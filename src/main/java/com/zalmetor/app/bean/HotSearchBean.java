/*
 * Wraps the hot-search list. Each child pairs an id with the search text.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 热门搜索（Tbk&a=getHotSearch）
 */
public class HotSearchBean {
    private List<HotSearchChildBean> list;

    public List<HotSearchChildBean> getList() {
        return list;
    }

    /**
     * Both values are read-only strings.
     */
    public static class HotSearchChildBean {
        private String id;
        private String search;

        public String getId() {
            return id;
        }

        public String getSearch() {
            return search;
        }
    }
}
