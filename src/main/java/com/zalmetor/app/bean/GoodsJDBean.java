/*
 * Response wrapper whose data is the goods list itself, unlike the PDD and Taobao wrappers, which
 * nest it under data.list.
 */
package com.zalmetor.app.bean;

import java.util.List;
import com.zalmetor.app.modules.search.result.bean.JDGoods;

/**
 * 京东商品列表：{code, data:[...]}
 */
public class GoodsJDBean {
    private int code;
    private List<JDGoods> data;

    public int getCode() {
        return code;
    }

    public List<JDGoods> getData() {
        return data;
    }
}
