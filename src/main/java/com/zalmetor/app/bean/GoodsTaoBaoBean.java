/*
 * Response wrapper. The goods are reached through getData().getList(), the same shape as
 * GoodsPDDBean.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 淘宝商品列表：{code, data:{list}}
 */
public class GoodsTaoBaoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Adds the one level between data and the list.
     */
    public static class DataBean {
        private List<TaoBaoBean> list;

        public List<TaoBaoBean> getList() {
            return list;
        }
    }
}
