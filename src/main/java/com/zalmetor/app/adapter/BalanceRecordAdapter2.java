/*
 * Renders the same balance records as BalanceRecordAdapter, but in a sectioned RecyclerView.
 * Header items show their header text, and content items unwrap the record from the group's t
 * field. Pay time goes through DateUtils formatting, and whether the balance line shows depends on
 * the type value set through setType.
 */
package com.zalmetor.app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BalanceRecordListBean;
import com.zalmetor.app.utils.DateUtils;

import java.util.List;

public class BalanceRecordAdapter2 extends BaseSectionQuickAdapter<BalanceRecordListBean.BalanceRecordListBeanGroup, BaseViewHolder> {
    /**
     * A value of 1, the default, hides the balance line, and any other value shows it. Changing
     * the type affects rows only when they are next bound.
     */
    private int type = 1;
    public BalanceRecordAdapter2(int layoutResId, int sectionHeadResId, List<BalanceRecordListBean.BalanceRecordListBeanGroup> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder holder, BalanceRecordListBean.BalanceRecordListBeanGroup item) {
        // Called only for header items, which carry header text rather than a record in t.
        holder.setText(R.id.tv_header,item.header);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BalanceRecordListBean.BalanceRecordListBeanGroup bean) {
        // For content items, the group wraps the record in t, and the record's fields feed every
        // text below.
        BalanceRecordListBean.BalanceRecordListChildBean item = bean.t;
        holder.setText(R.id.tv_one, item.getAction_zh());
        switch (item.getAction()) {
            case "draw":
                break;
            case "recharge":

                break;
        }
        if (item.real_money != null && !"".equals(item.real_money)) {
            holder.setText(R.id.tv_two, item.getAction_symbol() + item.getMoney() + "\u5143(\u5230\u8d26:" + item.real_money + ")\u5143");
        } else {
            holder.setText(R.id.tv_two, item.getAction_symbol() + item.getMoney() + "\u5143");
        }
        // Unlike BalanceRecordAdapter, the pay time is passed through DateUtils.format_yyyy_MMstr
        // rather than shown as stored.
        holder.setText(R.id.tv_three, DateUtils.format_yyyy_MMstr(item.getPay_time()));
        if(type==1){
            holder.getView(R.id.tv_four).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.tv_four).setVisibility(View.VISIBLE);
            // Here the balance carries no unit suffix after the amount.
            holder.setText(R.id.tv_four, "\u4f59\u989d\uff1a" + item.getAll_money());
        }
    }

}
