/*
 * Fills and handles taps on home-feed rows, where each item's ltype picks one of three panels in
 * one layout: goods, ad banner, or article ("tz"). bindDataToItemView shows the matching panel and
 * fills it from the HomeGoodsBean. onClickLogic is called from the holder's click listener with
 * the row's layout position and reads the same bean from mDataSet. It routes by ltype and shop
 * type, but first sends a user with no stored token to login when the context is a BaseActivity
 * and the item's nologin is not "1". The holder gives all three panels one height, so every row
 * has the same size.
 */
package com.zalmetor.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.HomeGoodsBean;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.modules.goods.helper.GoodsNavigateHelper;
import com.zalmetor.app.utils.DimenUtils;
import com.zalmetor.app.utils.GoodsConvertUtils;
import com.zalmetor.app.utils.RouterUtils;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.SquareLayout;

/**
 * mDataSet and inflateItemView come from BaseRecyclerAdapter; every row uses the single layout
 * item_home_goods.
 */
public class HomeGoodsAdapter extends BaseRecyclerAdapter<HomeGoodsBean, HomeGoodsAdapter.HomeGoodsViewHolder> {
    /**
     * Holders are recycled, so each branch sets the visibility of all three panels and every text
     * it uses. Hidden panels use INVISIBLE, which keeps their layout space, unlike GONE. An
     * unknown ltype hides all three panels and leaves a blank row of the fixed height. getLtype()
     * must not be null here.
     */
    @Override
    protected void bindDataToItemView(HomeGoodsViewHolder viewHolder, HomeGoodsBean item) {
         Context mContext= viewHolder.itemView.getContext();
        if(item.getLtype().equals("goods")){
            viewHolder.homeAdRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeGoodsRoot.setVisibility(View.VISIBLE);
            viewHolder.homeArticleRoot.setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(item.getItempic())
                    .placeholder(R.mipmap.placeholder_goods).dontAnimate()
                    .into(viewHolder.image);

            // The shop letter picks the mall badge. A letter not listed here sets nothing, so the
            // ImageView keeps whatever image the recycled holder showed last.
            switch (item.getShoptype()) {
                case "B":
                    viewHolder.itemMall.setImageResource(R.drawable.ic_shop_tb);
                    break;
                case "C":
                    viewHolder.itemMall.setImageResource(R.drawable.ic_shop_tmall);
                    break;
                case "J":
                    viewHolder.itemMall.setImageResource(R.drawable.ic_shop_jd);
                    break;
                case "P":
                    viewHolder.itemMall.setImageResource(R.drawable.ic_shop_pdd);
                    break;
                case "V":
                    viewHolder.itemMall.setImageResource(R.drawable.ic_shop_vip);
                    break;
            }
            // "V" items show a discount instead of a coupon and sales count. The discount shows
            // only when it is neither "0" nor empty: "8.5" shows it, while "0" or "" hides it.
            if ("V".equals(item.getShoptype())) {
                viewHolder.itemCoupon.setVisibility(View.GONE);
                viewHolder.itemSaleCount.setVisibility(View.GONE);
                if ((!item.getDiscount().equals("0")) && (!item.getDiscount().equals(""))) {
                    viewHolder.itemDiscount.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemDiscount.setVisibility(View.GONE);
                }
            } else {
                // For other shops the VISIBLE set on itemCoupon just below is overridden by the
                // check that follows: the coupon shows only when couponmoney is neither "0" nor
                // "".
                viewHolder.itemDiscount.setVisibility(View.GONE);
                viewHolder.itemCoupon.setVisibility(View.VISIBLE);
                viewHolder.itemSaleCount.setVisibility(View.VISIBLE);
                if ((!item.getCouponmoney().equals("0")) && (!item.getCouponmoney().equals(""))) {
                    viewHolder.itemCoupon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.itemCoupon.setVisibility(View.GONE);
                }
            }
            SPUtils.getStringData(mContext, "token", "");
            // The general converter runs first; for "J" or "P" its result is replaced by the JD or
            // PDD converter's result for the same tkmoney.
            String commission = GoodsConvertUtils.getCommision(item.getTkmoney());
            if (item.getShoptype().equals("J")) {
                commission = GoodsConvertUtils.getJDCommision(item.getTkmoney());
            }  else if(item.getShoptype().equals("P")){
                commission = GoodsConvertUtils.getPDDCommision(item.getTkmoney());
            }
            // The rebate layout is hidden for an empty commission or exactly "0.00". The text is
            // still set below in either case.
            if (TextUtils.isEmpty(commission) || commission.equals("0.00")) {
                viewHolder.itemRebateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.itemRebateLayout.setVisibility(View.VISIBLE);
            }

            viewHolder.itemRebate.setText("¥" + commission);
            // The leading spaces indent only the first line of the title.
            viewHolder.title.setText("      " + item.getItemtitle());
            viewHolder.itemCoupon.setText(mContext.getString(R.string.goods_coupon_pattern, String.valueOf(item.getCouponmoney())));
            viewHolder.itemDiscount.setText(mContext.getString(R.string.goods_discount_pattern, String.valueOf(item.getDiscount())));
            viewHolder.itemValidPrice.setText(item.getItemendprice());
            // An empty original price shows as "0.00". The strike-through flag is OR'ed into the
            // existing paint flags, so other flags set on the paint stay.
            viewHolder.itemInvalidPrice.setText(mContext.getString(R.string.goods_price_pattern, TextUtils.isEmpty(item.getItemprice()) ? "0.00" : item.getItemprice()));
            viewHolder.itemInvalidPrice.getPaint().setFlags(viewHolder.itemInvalidPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.itemSaleCount.setText(mContext.getString(R.string.goods_sale_amount_pattern, item.getItemsale()));
        }else if(item.getLtype().equals("ad")){
            viewHolder.homeAdRoot.setVisibility(View.VISIBLE);
            viewHolder.homeGoodsRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeArticleRoot.setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(item.getImg_url())
                    .placeholder(R.mipmap.placeholder_banner2).dontAnimate()
                    .into(viewHolder.itemBanner);
        }else if(item.getLtype().equals("tz")){
            viewHolder.homeAdRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeGoodsRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeArticleRoot.setVisibility(View.VISIBLE);

            // Article rows use img_url for the cover, as ad rows do for the banner, and avatar for
            // the author's circle image.
            Glide.with(viewHolder.itemView.getContext()).load(item.getImg_url()).placeholder(R.mipmap.placeholder_goods).into(viewHolder.articalImage);
            Glide.with(viewHolder.itemView.getContext()).load(item.getAvatar()).into(viewHolder.articalUserImg);
            viewHolder.articalUserName.setText(item.getNickname());
            viewHolder.articalTitle.setText(item.getTitle());
            viewHolder.articalCounts.setText(item.getClicknum());
            // A recycled holder still carries the previous article's tag views; without
            // removeAllViews the tags would pile up across binds.
            viewHolder.articalTags.removeAllViews();
            // One TextView per comma-separated keyword: "sale,new" gives two tags. An empty
            // keyword gives one empty tag, because "".split(",") returns a single empty string.
            for(String tag:item.getKeyword().split(",")){
                TextView textView=new TextView(viewHolder.itemView.getContext());
                textView.setGravity(Gravity.CENTER);
                // Each tag wraps its text width, fills the row height and has a 6dp right margin.
                // Its 5dp horizontal and 2dp vertical padding goes through dip2px to become
                // pixels.
                LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0,0,DimenUtils.dip2px(viewHolder.itemView.getContext(),6),0);
                textView.setLayoutParams(layoutParams);
                textView.setText(tag);
                textView.setTextSize(12);
                textView.setTextColor(0xffE1251B);
                textView.setBackgroundResource(R.drawable.shape_red_border);
                textView.setIncludeFontPadding(false);
                textView.setPadding(
                        DimenUtils.dip2px(viewHolder.itemView.getContext(),5),
                        DimenUtils.dip2px(viewHolder.itemView.getContext(),2),
                        DimenUtils.dip2px(viewHolder.itemView.getContext(),5),
                        DimenUtils.dip2px(viewHolder.itemView.getContext(),2)
                );
                viewHolder.articalTags.addView(textView);
            }
        }else{
            viewHolder.homeAdRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeGoodsRoot.setVisibility(View.INVISIBLE);
            viewHolder.homeArticleRoot.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * viewType is ignored; every row inflates item_home_goods, and binding alone decides which
     * panel shows.
     */
    @Override
    public HomeGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeGoodsViewHolder(inflateItemView(parent, R.layout.item_home_goods));
    }

    /**
     * position is the holder's layout position at tap time, so it indexes the item currently shown
     * in mDataSet.
     */
    public void onClickLogic(Context mContext, int position) {
        HomeGoodsBean item = mDataSet.get(position);
        String isnotokay = item.getNologin();
        String mToken = SPUtils.getStringData(mContext, "token", "");
        // The login gate applies only when the token is empty. Navigation stops only if the
        // context is a BaseActivity and nologin is not "1"; in any other context the routing below
        // runs without a token.
        if (TextUtils.isEmpty(mToken)) {
            if (mContext instanceof BaseActivity&&!isnotokay.equals("1")) {
                ((BaseActivity) mContext).gotoLogin();
                return ;
            }
        }
        if(item.getLtype().equals("goods")){
        String itemId = item.getItemid();
        // "B" and "C" both open the TB detail. A letter outside B, C, J, P and V does nothing on
        // tap.
        if (item.getShoptype().equals("B") || item.getShoptype().equals("C")) {
           GoodsNavigateHelper.navigate2TBGoodsDetail(mContext,itemId);
        } else if (item.getShoptype().equals("J")) {
            GoodsNavigateHelper.navigate2JDGoodsDetail(mContext,itemId);
        }else if(item.getShoptype().equals("P")) {
            GoodsNavigateHelper.navigate2PDDGoodsDetail(mContext,itemId);
        } else if(item.getShoptype().equals("V")) {
            GoodsNavigateHelper.navigate2VIPGoodsDetail(mContext, itemId);
        }
    }else if(item.getLtype().equals("ad")) {
            // Ad taps hand the banner's type, title, href and type_value to the router, which
            // decides the destination.
            RouterUtils.navigateFromBannerV2(mContext, item.getType(), item.getTitle(), item.getHref(), item.getType_value());
        }else if(item.getLtype().equals("tz")) {
            // Article taps open href in the web view with an empty title.
            JsWebViewActivity.navigate(mContext, "", item.getHref());
        }
    }
    /**
     * An inner, non-static class, so its click listener can call the adapter's onClickLogic.
     */
    public class HomeGoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.item_mall)
        ImageView itemMall;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.item_rebate)
        TextView itemRebate;
        @BindView(R.id.item_rebate_layout)
        FrameLayout itemRebateLayout;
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
        @BindView(R.id.home_ad_root)
        LinearLayout homeAdRoot;
        @BindView(R.id.home_goods_root)
        LinearLayout homeGoodsRoot;
        @BindView(R.id.home_article_root)
        LinearLayout homeArticleRoot;
        @BindView(R.id.home_ad_banner)
        ImageView itemBanner;
        @BindView(R.id.squre_layout)
        SquareLayout squareLayout;
        @BindView(R.id.artical_image)
        ImageView articalImage;
        @BindView(R.id.artical_title)
        TextView articalTitle;
        @BindView(R.id.artical_tags)
        LinearLayout articalTags;
        @BindView(R.id.artical_user_img)
        CircleImageView articalUserImg;
        @BindView(R.id.artical_user_name)
        TextView articalUserName;
        @BindView(R.id.artical_counts)
        TextView articalCounts;

        public HomeGoodsViewHolder(View itemView) {
            super(itemView);
            // Binding must come first: the panel fields used just below are null until ButterKnife
            // fills them.
            ButterKnife.bind(this, itemView);
            Context mContext=itemView.getContext();
            // Half of the screen width minus 27dp, plus 130dp. For example, on a 1080px-wide
            // screen where dip2px gives 81px for 27dp and 390px for 130dp: (1080 − 81) / 2 = 499
            // with integer division, and 499 + 390 = 889px.
            int height=((DimenUtils.getScreenWidth(mContext)-DimenUtils.dip2px(mContext,27))/2)+DimenUtils.dip2px(mContext,130);
            // All three panels get the same height, so row size does not depend on which panel is
            // visible.
            homeAdRoot.getLayoutParams().height=height;
            homeGoodsRoot.getLayoutParams().height=height;
            homeArticleRoot.getLayoutParams().height=height;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   // The position is read when the tap happens, not when the row was bound, so the
                   // click still matches the shown item after items shift.
                   onClickLogic(view.getContext(),getLayoutPosition());
                }
            });
        }
    }
}
