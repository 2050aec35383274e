/*
 * Fills a grid of shop goods with an image, a name, a price, a sales count and a buy label. The
 * label depends on whether the goods are a gift. Gift goods name the group benefit and its length
 * in days, or a lifetime benefit when custom_time is "0". Other goods show a plain buy text.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopMallGoodsRecyclerAdapter extends CommonAdapter<ShopMallGoodsBean> {
    Drawable drawable ;


    public ShopMallGoodsRecyclerAdapter(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopMallGoodsBean data, int position) {

        ImageView imgae=holder.getView(R.id.image);//商品图片

        Glide.with( mContext)
                .load("http://api.mall.example"+data.img)
                .dontAnimate()
                .into(imgae);

        ((TextView)holder.getView(R.id.title_child)).setText(data.goods_name);

        holder.setText(R.id.tx2,"¥"+data.price);

        TextView tx=holder.getView(R.id.tx2_2);
        // The strike-through flag is OR-ed into the existing paint flags so the other flags stay
        // set; the struck-out text itself is left empty.
        tx.getPaint().setFlags(tx.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//删除线
        tx.setText("");
        holder.setText(R.id.tx5,"销量:"+data.sales_volume);

        try {
            if ("Y".equals(data.is_gift_goods)){
                if ("0".equals(data.custom_time)){
                    holder.setText(R.id.txt_buy,"享终生"+data.group_name+"权益");
                }else {
                    holder.setText(R.id.txt_buy,data.custom_time+"天"+data.group_name+"权益");
                }
            }else {
                holder.setText(R.id.txt_buy,"购买商品");
            }
        }catch (Exception e){
            // Any exception while building the label falls back to the plain buy text.
            holder.setText(R.id.txt_buy,"购买商品");
        }

    }
}
