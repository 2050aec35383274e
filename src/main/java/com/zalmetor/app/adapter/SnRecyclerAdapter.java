/*
 * Fills a list of goods with a picture, a name prefixed by a label image, the sale price, the
 * struck-out regular price, a commission text, monthly sales and the supplier name. A discount
 * text is computed from the two prices and then hidden.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.SnBean;
import com.zalmetor.app.utils.VerticalImageSpan;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SnRecyclerAdapter extends CommonAdapter<SnBean> {
    /**
     * The "0" pattern formats a number with no fraction digits.
     */
    DecimalFormat df = new DecimalFormat("0");
    Drawable drawable ;
    SpannableString spannableString;


    public SnRecyclerAdapter(Context context, int layoutId, List<SnBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SnBean data, int position) {

        ImageView imgae=holder.getView(R.id.image);//商品图片
        // Only the item's first picture is shown; the error image replaces it if loading fails.
        Glide.with( mContext)
                .load(data.commodityInfo.pictureUrl.get(0).picUrl)
                .error(R.mipmap.placeholder_goods)
                .dontAnimate()
                .into(imgae);

        // Four leading spaces give the image span a character to cover; the span replaces only the
        // first space, and the other three leave a gap before the name.
        spannableString = new SpannableString("    "+data.commodityInfo.commodityName);
        //获取资源文件，生成drawable对象
        drawable= mContext.getResources().getDrawable(R.mipmap.label_vip);
        //设置drawable的属性
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //用drawable替换第一个字符
        spannableString.setSpan(new VerticalImageSpan(drawable), 0 ,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) holder.getView(R.id.title_child)).setText(spannableString);


        holder.setText(R.id.tx2,data.commodityInfo.snPrice);
        TextView tx = holder.getView(R.id.tx2_2);
        // The strike-through flag is added to the current paint flags so the regular price reads
        // as crossed out.
        tx.getPaint().setFlags(tx.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        tx.setText("¥"+data.commodityInfo.commodityPrice);
        TextView tx3 = holder.getView(R.id.tx3);//折扣
        try {
            tx3.setText("¥"+df.format(Float.valueOf(data.commodityInfo.snPrice + "") - Float.valueOf(data.commodityInfo.commodityPrice + "")).replace(".00",""));
            tx3.setText(String.format("%.1f",Double.valueOf(Double.parseDouble(tx3.getText().toString().replace("¥","")) / Double.parseDouble(tx.getText().toString().replace("¥","")))*10)+"折");
            // This hide runs only when both prices parse; otherwise the exception skips it and the
            // view keeps its previous visibility.
            tx3.setVisibility(View.GONE);
        }catch (Exception e){

        }

        // A null commission is shown as 0.
        holder.setText(R.id.tx4,"奖¥:"+(data.commission == null?"0":data.commission));
        holder.setText(R.id.tx5,"销量:"+data.commodityInfo.monthSales);

        try {
            holder.setText(R.id.shop_name,data.commodityInfo.supplierName);
        }catch (Exception e){

        }

    }
}
