/*
 * Search history entry whose identity is its content text.
 */
package com.zalmetor.app.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 搜索记录，按内容判断是否相同
 */
public class SearchHistoryBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchHistoryBean)) return false;
        return TextUtils.equals(content, ((SearchHistoryBean) o).content);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal contents give equal hashes, and null maps to 0.
        return content == null ? 0 : content.hashCode();
    }
}
