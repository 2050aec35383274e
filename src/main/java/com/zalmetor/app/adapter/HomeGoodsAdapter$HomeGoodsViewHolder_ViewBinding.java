/*
 * Connects each view field of a HomeGoodsViewHolder to its view in an inflated row and later lets
 * go of those references. The constructor looks up every id under source and writes the typed view
 * into the matching field of the holder, so the holder can be used as soon as construction
 * returns. unbind clears the same fields and keeps target only between the two calls, so it can
 * run once after construction.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;
import com.zalmetor.app.widget.SquareLayout;

/**
 * ButterKnife.bind(holder, itemView) in the holder's constructor reaches this class, passing the
 * holder as target and the row's root view as source.
 */
public class HomeGoodsAdapter$HomeGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind sets it to null, and that is how a
   * second unbind is detected.
   */
  private HomeGoodsAdapter.HomeGoodsViewHolder target;

  public HomeGoodsAdapter$HomeGoodsViewHolder_ViewBinding(HomeGoodsAdapter.HomeGoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class. It
    // throws if the view is absent or has another type, and the quoted field name goes into the
    // message, so a layout missing any of these ids fails here rather than later with a null
    // field.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.itemMall = Utils.findRequiredViewAsType(source, R.id.item_mall, "field 'itemMall'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemRebate = Utils.findRequiredViewAsType(source, R.id.item_rebate, "field 'itemRebate'", TextView.class);
    target.itemRebateLayout = Utils.findRequiredViewAsType(source, R.id.item_rebate_layout, "field 'itemRebateLayout'", FrameLayout.class);
    target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon, "field 'itemCoupon'", TextView.class);
    target.itemDiscount = Utils.findRequiredViewAsType(source, R.id.item_discount, "field 'itemDiscount'", TextView.class);
    target.itemValidPrice = Utils.findRequiredViewAsType(source, R.id.item_valid_price, "field 'itemValidPrice'", TextView.class);
    target.itemInvalidPrice = Utils.findRequiredViewAsType(source, R.id.item_invalid_price, "field 'itemInvalidPrice'", TextView.class);
    target.itemSaleCount = Utils.findRequiredViewAsType(source, R.id.item_sale_count, "field 'itemSaleCount'", TextView.class);
    target.homeAdRoot = Utils.findRequiredViewAsType(source, R.id.home_ad_root, "field 'homeAdRoot'", LinearLayout.class);
    target.homeGoodsRoot = Utils.findRequiredViewAsType(source, R.id.home_goods_root, "field 'homeGoodsRoot'", LinearLayout.class);
    target.homeArticleRoot = Utils.findRequiredViewAsType(source, R.id.home_article_root, "field 'homeArticleRoot'", LinearLayout.class);
    target.itemBanner = Utils.findRequiredViewAsType(source, R.id.home_ad_banner, "field 'itemBanner'", ImageView.class);
    target.squareLayout = Utils.findRequiredViewAsType(source, R.id.squre_layout, "field 'squareLayout'", SquareLayout.class);
    target.articalImage = Utils.findRequiredViewAsType(source, R.id.artical_image, "field 'articalImage'", ImageView.class);
    target.articalTitle = Utils.findRequiredViewAsType(source, R.id.artical_title, "field 'articalTitle'", TextView.class);
    target.articalTags = Utils.findRequiredViewAsType(source, R.id.artical_tags, "field 'articalTags'", LinearLayout.class);
    target.articalUserImg = Utils.findRequiredViewAsType(source, R.id.artical_user_img, "field 'articalUserImg'", CircleImageView.class);
    target.articalUserName = Utils.findRequiredViewAsType(source, R.id.artical_user_name, "field 'articalUserName'", TextView.class);
    target.articalCounts = Utils.findRequiredViewAsType(source, R.id.artical_counts, "field 'articalCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGoodsAdapter.HomeGoodsViewHolder target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call stops at the check above.
    this.target = null;

    // Each field is nulled one by one, matching the constructor's list, so the holder no longer
    // points at the views; a field added to the constructor needs a line here too.
    target.image = null;
    target.itemMall = null;
    target.title = null;
    target.itemRebate = null;
    target.itemRebateLayout = null;
    target.itemCoupon = null;
    target.itemDiscount = null;
    target.itemValidPrice = null;
    target.itemInvalidPrice = null;
    target.itemSaleCount = null;
    target.homeAdRoot = null;
    target.homeGoodsRoot = null;
    target.homeArticleRoot = null;
    target.itemBanner = null;
    target.squareLayout = null;
    target.articalImage = null;
    target.articalTitle = null;
    target.articalTags = null;
    target.articalUserImg = null;
    target.articalUserName = null;
    target.articalCounts = null;
  }
}
