/*
 * A spec picker calls this listener on select and on deselect, passing the chosen value of each
 * spec.
 */
package com.zalmetor.app.adapter;

/**
 * 规格选择的回调：选中或取消一个规格值时，带上各规格当前选中的值
 */
public interface SKUInterface {
    void selectedAttribute(String[] attr);

    void uncheckAttribute(String[] attr);
}
