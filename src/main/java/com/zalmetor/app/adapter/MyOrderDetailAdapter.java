/*
 * Binds each goods line of a mall order into one recycled row. Glide loads the picture from the
 * mall host joined with the item's relative img path, then four TextViews show the name, unit
 * price, points given back and quantity.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 商城订单详情里的商品（item_order_detail2）：图片、名称、单价、返积分、数量
 */
public class MyOrderDetailAdapter extends CommonAdapter<OrderDetailBean.OrderDetail2> {

    public MyOrderDetailAdapter(Context context, int layoutId, List<OrderDetailBean.OrderDetail2> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OrderDetailBean.OrderDetail2 item, int position) {
        ImageView imageView = holder.getView(R.id.goods_img);
        // A failed load shows the placeholder goods image, and dontAnimate drops Glide's default
        // transition.
        Glide.with(mContext)
                .load("http://api.mall.example" + item.img)
                .error(R.mipmap.placeholder_goods)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.goods_name, item.goods_name);
        holder.setText(R.id.goods_price, "¥" + item.price);
        holder.setText(R.id.goods_point, "购后返" + item.all_give_point + "积分");
        // The values are concatenated as they arrive, so num 3 shows as X3.
        holder.setText(R.id.goods_num, "X" + item.num);
    }
}
