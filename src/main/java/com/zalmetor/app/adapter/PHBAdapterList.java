/*
 * Binds each PhbBean to a grid or list row: Glide loads the picture, the title gets a leading
 * label icon picked by user_type, and the price, original price, coupon, commission and sales
 * views are filled from the bean's string fields. The fields df, spannableString and drawable are
 * shared by all rows, and each convert call overwrites them before use.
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
import com.zalmetor.app.bean.PhbBean;
import com.zalmetor.app.utils.StringUtils;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class PHBAdapterList extends CommonAdapter<PhbBean> {
    DecimalFormat df = new DecimalFormat("0.00");
    SpannableString spannableString;
    Drawable drawable;

    public PHBAdapterList(Context context, int layoutId, List<PhbBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PhbBean bean, int pos) {
        ImageView imageView = holder.getView(R.id.image);
        Glide.with(mContext).load(bean.getPict_url())
                .placeholder(R.mipmap.placeholder_goods)
                .dontAnimate() //去除渐变
                .into(imageView);
        // The four leading spaces are placeholder text: the image span covers only the first one,
        // so the other three leave a gap between the icon and the title.
        spannableString = new SpannableString("    " + bean.getTitle());
        // Comparing on the literal means a null user_type falls to label_tb instead of throwing;
        // only exactly "1" selects label_tm.
        if ("1".equals(bean.getUser_type())) {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tm);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.label_tb);
        }
        // The image span draws the drawable at its bounds, so without this line the label icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spannableString.setSpan(new VerticalImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = holder.getView(R.id.title_child);
        textView.setText(spannableString);

        //优惠价
        holder.setText(R.id.tx2, "¥" + String.format("%.2f", StringUtils.doStringToDouble(bean.getZk_final_price()) - StringUtils.doStringToDouble(bean.getCoupon_amount())));
        //原价
        TextView textView1 = holder.getView(R.id.tx2_2);
        // The strike-through flag is ORed in to keep the paint's other flags; every row sets it,
        // so recycled views stay consistent.
        textView1.getPaint().setFlags(textView1.getPaint().getFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
        textView1.setText("¥" + bean.getZk_final_price());
        //优惠券
        holder.setText(R.id.tx3, bean.getCoupon_amount());

        // Double.valueOf throws on a null or non-numeric commission, which would abort binding
        // this row.
        holder.setText(R.id.tx4, "奖:" + String.format("%.2f", Double.valueOf(bean.getCommission())));
        // Below 1000 the raw volume string is shown; from 1000 up it is shown in units of ten
        // thousand, e.g. 1000 gives 0.10万 and 25600 gives 2.56万.
        int volume = Integer.valueOf(bean.getVolume());
        if (volume < 1000) {
            holder.setText(R.id.tx5, "已售:" + bean.getVolume());
        } else {
            holder.setText(R.id.tx5, "已售:" + df.format((float) volume / 10000) + "万");
        }

    }

}
