/*
 * Shows goods cards in a RecyclerView on top of BaseRecyclerAdapter's list. Each row loads the
 * image, picks a platform badge from the shop type code, and fills the title, rebate, coupon,
 * discount, current price, struck-through original price and sales count, hiding pieces whose data
 * is absent. Tapping a row reads the bean at the holder's layout position from mDataSet. By shop
 * type again, it opens the matching detail screen through GoodsNavigateHelper.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BaseGoodsBean;
import com.zalmetor.app.modules.goods.helper.GoodsNavigateHelper;

public class BaseGoodsAdapter extends BaseRecyclerAdapter<BaseGoodsBean, BaseGoodsAdapter.GoodsViewHolder> {

    @Override
    protected void bindDataToItemView(GoodsViewHolder holder, BaseGoodsBean item) {

        Context context = holder.itemView.getContext();
        // The placeholder shows while loading, and dontAnimate makes the loaded image replace it
        // with no transition.
        Glide.with(context)
            .load(item.getImg_url())
            .placeholder(R.mipmap.placeholder_goods)
            .dontAnimate()
            .into(holder.image);

        // A code outside B, C, J, V and P sets no badge, so a recycled holder keeps the previous
        // row's badge. A null shop type throws a NullPointerException in this string switch.
        switch (item.getShop_type()) {
            case "B":
                holder.itemMall.setImageResource(R.drawable.ic_shop_tb);
                break;
            case "C":
                holder.itemMall.setImageResource(R.drawable.ic_shop_tmall);
                break;
            case "J":
                holder.itemMall.setImageResource(R.drawable.ic_shop_jd);
                break;
            case "V":
                holder.itemMall.setImageResource(R.drawable.ic_shop_vip);
                break;
            case "P":
                holder.itemMall.setImageResource(R.drawable.ic_shop_pdd);
                break;
        }

        holder.title.setText(String.valueOf("      " +item.getGoods_title()));
        holder.itemRebate.setText(String.valueOf("\u00a5" + item.getCommision()));
        // The coupon text is written even for a zero amount, and the check below then hides it.
        // For example, amount 0 gives GONE and amount 5 gives VISIBLE.
        holder.itemCoupon.setText(context.getString(R.string.goods_coupon_pattern, String.valueOf(item.getCoupon_amount())));

        if (item.getCoupon_amount() > 0) {
            holder.itemCoupon.setVisibility(View.VISIBLE);
        } else {
            holder.itemCoupon.setVisibility(View.GONE);
        }

        // A null or empty discount string hides the view, and only a non-empty one is formatted
        // into goods_discount_pattern.
        if (!TextUtils.isEmpty(item.getDiscount_amount())) {
            holder.itemDiscount.setVisibility(View.VISIBLE);
            holder.itemDiscount.setText(context.getString(R.string.goods_discount_pattern, String.valueOf(item.getDiscount_amount())));
        } else {
            holder.itemDiscount.setVisibility(View.GONE);
        }
        holder.itemValidPrice.setText(item.getSale_price());

        // A null or empty original price falls back to "0.00", so the price pattern always
        // receives a value.
        String invalidPrice = !TextUtils.isEmpty(item.getInvalid_price()) ? item.getInvalid_price() : "0.00";
        holder.itemInvalidPrice.setText(context.getString(R.string.goods_price_pattern, invalidPrice));
        // OR-ing the strike-through flag keeps the paint's other flags. Setting it again on a
        // recycled holder changes nothing.
        holder.itemInvalidPrice.getPaint().setFlags(holder.itemInvalidPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Uses INVISIBLE rather than GONE, so the sales count keeps its space in the row when
        // there is no count.
        if (TextUtils.isEmpty(item.getSale_count())) {
            holder.itemSaleCount.setVisibility(View.INVISIBLE);
        } else {
            holder.itemSaleCount.setVisibility(View.VISIBLE);
            holder.itemSaleCount.setText(context.getString(R.string.goods_sale_amount_pattern, String.valueOf(item.getSale_count())));
        }
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflateItemView attaches the item to RecyclerView lazily and uses parent only for layout
        // params.
        return new GoodsViewHolder(inflateItemView(parent, R.layout.item_base_goods));
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.item_mall)
        ImageView itemMall;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_rebate)
        TextView itemRebate;
        @BindView(R.id.item_coupon)
        TextView itemCoupon;
        @BindView(R.id.item_discount)
        TextView itemDiscount;
        @BindView(R.id.item_valid_price)
        TextView itemValidPrice;
        @BindView(R.id.item_invalid_price)
        TextView itemInvalidPrice;
        @BindView(R.id.item_sale_count)
        TextView itemSaleCount;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            // Binding must come first so the holder's fields exist before any row is bound.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = itemView.getContext();
                    // Reads the bean at click time from the adapter's list, so the row's current
                    // layout position decides which goods opens.
                    BaseGoodsBean goodsBean = mDataSet.get(getLayoutPosition());
                    String goodsId = goodsBean.getGoods_id();
                    // B and C share the same detail path despite their different badges. A shop
                    // type outside these codes makes the click do nothing.
                    if(goodsBean.getShop_type().equals("B")||goodsBean.getShop_type().equals("C")) {
                        GoodsNavigateHelper.navigate2TBGoodsDetail(context, goodsId);
                    }else if(goodsBean.getShop_type().equals("J")){
                        GoodsNavigateHelper.navigate2JDGoodsDetail(context, goodsId);
                    }else if(goodsBean.getShop_type().equals("P")){
                        GoodsNavigateHelper.navigate2PDDGoodsDetail(context, goodsId);
                    }else if(goodsBean.getShop_type().equals("V")){
                        GoodsNavigateHelper.navigate2VIPGoodsDetail(context, goodsId);
                    }
                }
            });
        }
    }
}
