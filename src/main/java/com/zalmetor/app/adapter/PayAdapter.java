/*
 * A list adapter for choosing a payment method: each row shows the item's title with an icon on
 * its left, where type 1 uses icon_my_alipay and any other type uses icon_my_pay_wxpay. The
 * checkbox reflects the checked flag of the item at that position.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalmetor.app.bean.PayBean;
import com.tehuimai.tky.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class PayAdapter extends CommonAdapter<PayBean> {

    public PayAdapter(Context context, int layoutId, List<PayBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final PayBean item, final int position) {
        TextView tv_title = viewHolder.getView(R.id.tv_title);
        tv_title.setText(item.title);
        if (1 == item.type) {
            Drawable drawable = mContext.getResources().getDrawable(com.zalmetor.app.R.mipmap.icon_my_alipay);
            // setCompoundDrawables draws at the drawable's own bounds, so they are set from its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_title.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(com.zalmetor.app.R.mipmap.icon_my_pay_wxpay);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_title.setCompoundDrawables(drawable, null, null, null);
        }
        CheckBox rb_one = viewHolder.getView(com.zalmetor.app.R.id.rb_one);
        // Both branches set the box explicitly, so a recycled row never keeps the previous item's
        // checked state.
        if (mDatas.get(position).isChecked()) {
            rb_one.setChecked(true);
        } else {
            rb_one.setChecked(false);
        }
    }
}
