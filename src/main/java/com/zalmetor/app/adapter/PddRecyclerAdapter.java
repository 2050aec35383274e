/*
 * Binds each PDDBean to a row: the thumbnail loads with Glide, the name gets the label_pdd icon in
 * front, and the price, coupon and commission fields, which the code treats as cents, are divided
 * by 100 and shown with two decimals. The shared df formatter and the reused spannableString and
 * drawable fields are rewritten on every convert call.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.PDDBean;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class PddRecyclerAdapter extends CommonAdapter<PDDBean> {
    /**
     * US symbols force a dot as the decimal separator, which the later Double.valueOf parsing of
     * df output needs under any device locale.
     */
    DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    SpannableString spannableString;
    Drawable drawable;

    public PddRecyclerAdapter(Context context, int layoutId, List<PDDBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PDDBean bean, int pos) {
        ImageView imageView = holder.getView(R.id.image);
        // error() shows the placeholder only when loading fails, not while the image is loading.
        Glide.with(mContext).load(bean.getGoods_thumbnail_url())
                .error(R.mipmap.placeholder_goods)
                .dontAnimate() //去除渐变
                .into(imageView);
        spannableString = new SpannableString("    " + bean.getGoods_name());
        drawable = mContext.getResources().getDrawable(R.mipmap.label_pdd);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The span replaces only the first of the four leading spaces; the rest pad the icon from
        // the name.
        spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = holder.getView(R.id.title_child);
        textView.setText(spannableString);
        //优惠价
        holder.setText(R.id.tx2, df.format(Double.valueOf(df.format(Float.valueOf(bean.getMin_group_price()) / 100)).doubleValue()
                - Double.valueOf(df.format(Float.valueOf(bean.getCoupon_discount()) / 100)).doubleValue()));
        //原价
        TextView textView1 = holder.getView(R.id.tx2_2);
        textView1.getPaint().setFlags(textView1.getPaint().getFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
        // Cents become currency here, e.g. 1990 shows ¥19.90; the discounted price above rounds
        // each amount to a string and parses it back before subtracting, so 1990 and 500 give
        // 19.90 - 5.00 = 14.90.
        textView1.setText("¥" + df.format(Float.valueOf(bean.getMin_group_price()) / 100));
        //优惠券
        holder.setText(R.id.tx3, "¥" + df.format(Float.valueOf(bean.getCoupon_discount()) / 100).replace(".00", ""));
        // A null commission counts as 0 so Float.valueOf has a value, e.g. 250 shows 奖¥2.50; the
        // coupon text above drops ".00", so 500 shows ¥5 while 550 shows ¥5.50.
        String commTmp = bean.getCommission()==null?"0":bean.getCommission();
        holder.setText(R.id.tx4, "奖¥" + df.format(Float.valueOf(commTmp) / 100));
        holder.setText(R.id.tx5, "销量" + bean.getSales_tip());
        // Any exception while setting the shop name is caught and ignored, so the rest of the row
        // stays bound.
        try {
            holder.setText(R.id.shop_name, bean.getMall_name());
        } catch (Exception e) {
        }
    }

}
