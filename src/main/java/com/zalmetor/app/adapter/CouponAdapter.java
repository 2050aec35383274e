/*
 * Shows coupons in one of three styles chosen by the coupon's type: 1 for unused, 2 for used, and
 * any other value for expired. Each style sets the icon, header background, tag and text colors.
 * Title, HTML content and date are then filled the same way for all three. Tapping a row opens
 * MyOrderActivity with the coupon's trade id under the "se" extra, but only when that id is
 * non-empty.
 */
package com.zalmetor.app.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.bean.CouponBean;
import com.zalmetor.app.my.MyOrderActivity;

public class CouponAdapter extends BaseRecyclerAdapter<CouponBean, CouponAdapter.CouponViewHolder> {

    @Override
    protected void bindDataToItemView(CouponViewHolder couponViewHolder, CouponBean item) {
        //未使用
        if (item.getType() == 1) {
            // An unused coupon hides its tag with INVISIBLE, so the tag's space stays reserved.
            // Every branch sets visibility, so a recycled row never keeps a stale tag.
            couponViewHolder.couponTag.setVisibility(View.INVISIBLE);
            couponViewHolder.couponImage.setImageResource(R.mipmap.icon_coupon1);
            couponViewHolder.couponTopBg.setBackgroundResource(R.mipmap.coupon_bg1);
            // Colors are ARGB ints with full alpha, so 0xFF333333 is opaque dark gray.
            couponViewHolder.couponText.setTextColor(0xFF333333);

            couponViewHolder.couponDate.setTextColor(0xFF999999);
        }
        //已使用
        else if (item.getType() == 2) {
            couponViewHolder.couponTag.setVisibility(View.VISIBLE);
            couponViewHolder.couponImage.setImageResource(R.mipmap.icon_coupon2);
            couponViewHolder.couponTag.setImageResource(R.mipmap.coupon_used_tag);
            couponViewHolder.couponTopBg.setBackgroundResource(R.mipmap.coupon_bg2);
            couponViewHolder.couponText.setTextColor(0xFFBBBBBB);

            couponViewHolder.couponDate.setTextColor(0xFFBBBBBB);
        }
        //已失效
        else {
            // Any type other than 1 or 2, including 0 or an unknown code, is styled as expired.
            couponViewHolder.couponTag.setVisibility(View.VISIBLE);
            couponViewHolder.couponImage.setImageResource(R.mipmap.icon_coupon3);
            couponViewHolder.couponTag.setImageResource(R.mipmap.coupon_useless_tag);
            couponViewHolder.couponTopBg.setBackgroundResource(R.mipmap.coupon_bg3);
            couponViewHolder.couponText.setTextColor(0xFFBBBBBB);

            couponViewHolder.couponDate.setTextColor(0xFFBBBBBB);
        }

        couponViewHolder.couponTitle.setText(item.getTitle());
        // The content is parsed as HTML, so markup in it shows as styled text.
        couponViewHolder.couponText.setText(Html.fromHtml(item.getContent()));
        couponViewHolder.couponDate.setText(item.getDate());
    }

    @Override
    public CouponViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflateItemView(viewGroup, R.layout.item_coupon);
        return new CouponViewHolder(view);
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupon_image)
        ImageView couponImage;
        @BindView(R.id.coupon_text)
        TextView couponText;
        @BindView(R.id.coupon_date)
        TextView couponDate;
        @BindView(R.id.coupon_tag)
        ImageView couponTag;
        @BindView(R.id.coupon_top_bg)
        RelativeLayout couponTopBg;
        @BindView(R.id.coupon_title)
        TextView couponTitle;

        public CouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. A null or empty trade id makes the tap do
                    // nothing.
                    String tradeID=mDataSet.get(getLayoutPosition()).getTrade_id();
                    if(!TextUtils.isEmpty(tradeID)){
                        //跳转到订单页
                        Intent go=new Intent(itemView.getContext(),MyOrderActivity.class);
                        go.putExtra("se",tradeID);
                        itemView.getContext().startActivity(go);
                    }

                }
            });
        }
    }
}
