/*
 * Fills a list of shop goods with an image, a name, a reward badge, a deduction tag, the price
 * after deduction and the sales count. Non-gift goods show how many points are returned after
 * purchase; gift goods show the other badge instead.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.ShopMallGoodsBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopMallGoodsRecyclerAdapter2 extends CommonAdapter<ShopMallGoodsBean> {
    Drawable drawable ;


    public ShopMallGoodsRecyclerAdapter2(Context context, int layoutId, List<ShopMallGoodsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShopMallGoodsBean data, int position) {

        ImageView imgae=holder.getView(R.id.image);//商品图片

        Glide.with(mContext)
                .load("http://api.mall.example"+data.img)
                .into(imgae);

        ((TextView)holder.getView(R.id.title_child)).setText(data.goods_name);
        // Both badges are hidden first and then one is shown, so a reused row never keeps the
        // badge of its previous item.
        holder.setVisible(R.id.fx_jf,false);
        holder.setVisible(R.id.fx_lb,false);
        if ("N".equals(data.is_gift_goods)){
            holder.setVisible(R.id.fx_jf,true);
            holder.setText(R.id.fx_jf,"购后返"+data.give_point+"积分");
        }else {
            holder.setVisible(R.id.fx_lb,true);
        }

        holder.setVisible(R.id.txt_dk,true);
        if ("0".equals(data.deduction_point)){
            holder.setVisible(R.id.txt_dk,false);
        }

        String price = data.price;
        try {
            // Computes price minus deduction money to two decimals, so "99.9" and "10" give
            // "89.90"; if either value fails to parse, the raw price stays.
            price= String.format("%.2f",Double.parseDouble(data.price) - Double.parseDouble(data.deduction_money));
        }catch (Exception e){

        }
        holder.setText(R.id.tx2,"¥"+price);

        holder.setText(R.id.tx5,"销量:"+data.sales_volume);

    }
}
