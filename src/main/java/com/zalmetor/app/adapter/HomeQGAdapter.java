/*
 * Shows each HaoDanBean with its title, final price and struck-through original price. A progress
 * bar shows coupons received against coupons issued, and a tap opens GoodsDetailActivity with the
 * item id.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.modules.goods.GoodsDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class HomeQGAdapter extends CommonAdapter<HaoDanBean> {
    public HomeQGAdapter(Context context, int layoutId, List<HaoDanBean> datas) {
        super(context, layoutId, datas);
    }

    DecimalFormat df = new DecimalFormat("0.00");

    @Override
    protected void convert(ViewHolder holder, HaoDanBean haoDanBean, int position) {
        holder.setText(R.id.txt_nine, haoDanBean.itemtitle);
        holder.setText(R.id.tx2, "¥"+haoDanBean.itemendprice+"");
        TextView tv22 = holder.getView(R.id.tx2_2);
        // The strike-through is OR'ed into the existing paint flags so other flags on the paint
        // stay.
        tv22.getPaint().setFlags(tv22.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv22.setText("¥" + haoDanBean.itemprice);
        ProgressBar pb = holder.getView(R.id.pb_progressbar);
        // Both bar values are parsed from strings with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException. For example, couponnum "1000" and couponreceive "250" fill
        // a quarter of the bar.
        pb.setMax(Integer.valueOf(haoDanBean.couponnum));
        pb.setProgress(Integer.valueOf(haoDanBean.couponreceive));
        final HaoDanBean bean = haoDanBean;
        // The listener is set again on every bind, so a recycled row opens its current item rather
        // than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("extra_goods_id", bean.itemid);
                mContext.startActivity(intent);
            }
        });
    }

}
