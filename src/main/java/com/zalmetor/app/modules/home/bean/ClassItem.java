/*
 * Home list entry of item type TYPE.CLASS. It holds the category list and the id of the selected
 * category, and both stay null until their setters run.
 */
package com.zalmetor.app.modules.home.bean;

import com.zalmetor.app.bean.ClassBean;

import java.util.List;

public class ClassItem extends MainItem {
    private List<ClassBean> classList;
    /**
     * 当前选中的分类
     */
    private String cateId;

    public ClassItem() {
        setItemType(TYPE.CLASS);
    }

    public List<ClassBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassBean> classList) {
        this.classList = classList;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }
}
