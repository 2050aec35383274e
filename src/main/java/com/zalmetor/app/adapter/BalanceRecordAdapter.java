/*
 * Fills a list row for one balance record with the action label, an amount line, the raw pay time
 * and a balance line. The amount line combines the sign symbol and the money, and includes the
 * received amount when one is present. The balance line is filled but kept hidden.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.view.View;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.BalanceRecordListBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class BalanceRecordAdapter extends CommonAdapter<BalanceRecordListBean.BalanceRecordListChildBean> {

    public BalanceRecordAdapter(Context context, int layoutId, List<BalanceRecordListBean.BalanceRecordListChildBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, BalanceRecordListBean.BalanceRecordListChildBean item, int position) {
        viewHolder.setText(R.id.tv_one, item.getAction_zh());
        switch (item.getAction()){
            case "draw":
                break;
            case "recharge":

                break;
        }
        // A non-empty real_money is placed inside the bracketed text after the amount. A null or
        // empty value gives only symbol, money and the unit suffix, for example symbol "-" and
        // money "50" give "-50" followed by the suffix.
        if (item.real_money!=null&&!"".equals(item.real_money)){
            viewHolder.setText(R.id.tv_two,item.getAction_symbol()+item.getMoney()+"\u5143(\u5230\u8d26:"+item.real_money+")\u5143");
        }else {
            viewHolder.setText(R.id.tv_two, item.getAction_symbol() + item.getMoney() + "\u5143");
        }
        viewHolder.setText(R.id.tv_three, item.getPay_time());

        // Hidden before its text is set, so this adapter never shows the balance even though it
        // writes it.
        viewHolder.getView(R.id.tv_four).setVisibility(View.GONE);
        viewHolder.setText(R.id.tv_four,"\u4f59\u989d\uff1a"+ item.getAll_money()+"\u5143");
    }

}
