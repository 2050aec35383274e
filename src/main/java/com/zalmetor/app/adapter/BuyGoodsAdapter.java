/*
 * Binds each cart entry into a row with its product image, name, quantity, price and a
 * struck-through old-price view. Each row also holds a nested RecyclerView that lists the entry's
 * selected spec values as wrapping chips through SkuAdapter. The chip list is rebuilt from the
 * entry on every bind.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.Selectbean;
import com.zalmetor.app.bean.SkuBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BuyGoodsAdapter extends CommonAdapter<BuyCarBean> {


    public BuyGoodsAdapter(Context context, int layoutId, List<BuyCarBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BuyCarBean buyCarBean, int position) {
        ImageView imageView = holder.getView(R.id.img_shop);
        // The image path is appended to a fixed host prefix. A failed load shows the goods
        // placeholder, and dontAnimate avoids a fade when recycled rows swap images.
        Glide.with(mContext).
                load("http://api.shop.example"+buyCarBean.getImg())
                .error(R.mipmap.placeholder_goods)
                .dontAnimate()
                .into(imageView);
        holder.setText(R.id.txt_name,buyCarBean.getGoods_name());
        // Quantity is shown with an "X" prefix, for example 3 shows as X3.
        holder.setText(R.id.txt_num,"X"+buyCarBean.getNum());
        holder.setText(R.id.txt_price,"¥"+buyCarBean.getPrice());
        TextView old_price = holder.getView(R.id.txt_old_price);
        // OR keeps the view's existing paint flags and adds strike-through, so the old price is
        // drawn crossed out.
        old_price.getPaint().setFlags(old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        //显示类型
        RecyclerView sku_recy = holder.getView(R.id.sku_recy);
        // Row direction with wrap lets spec chips flow left to right onto new lines. The setters
        // below apply the same two values the constructor already received.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        //自动换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

        // A fresh layout manager and adapter are made on every bind, so a recycled row never shows
        // the previous entry's chips.
        sku_recy.setLayoutManager(flexboxLayoutManager);
        List<SkuBean>skuBeans=new ArrayList<>();
        // Each selected spec becomes a SkuBean with only its value filled, an attribute id of 0
        // and an empty name. The cast requires every element of getSelectbeans to be a Selectbean,
        // or a ClassCastException is thrown.
        for (int k = 0; k <buyCarBean.getSelectbeans().size() ; k++) {
            SkuBean skuBean=new SkuBean();
            skuBean.attribute_id=0;
            skuBean.attribute_name="";
            skuBean.value=((Selectbean) buyCarBean.getSelectbeans().get(k)).getValue();
            skuBeans.add(skuBean);
        }
        SkuAdapter skuAdapter = new SkuAdapter(mContext, R.layout.item_sku2, skuBeans);
        sku_recy.setAdapter(skuAdapter);
        skuAdapter.notifyDataSetChanged();
    }
}
