package com.zalmetor.app.bean;

/**
 * 是否已收藏：Y 是 N 否
 */
public class IsCollectBean {
    private String is_collect;

    public String getIs_collect() {
        return is_collect;
    }
}
