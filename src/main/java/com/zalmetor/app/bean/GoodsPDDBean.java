/*
 * Response wrapper. The goods are reached through getData().getList(), the same shape as
 * GoodsTaoBaoBean.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * 拼多多商品列表：{code, data:{list}}
 */
public class GoodsPDDBean {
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
        private List<PDDBean> list;

        public List<PDDBean> getList() {
            return list;
        }
    }
}
