/*
 * Fills each of GoodsViewHolder's nine view fields by finding the matching id under the item root
 * and casting it to ImageView or TextView. unbind clears all nine fields and can succeed only
 * once. No listeners are attached here, because the holder sets its own click listener.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class BaseGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private BaseGoodsAdapter.GoodsViewHolder target;

  @UiThread
  public BaseGoodsAdapter$GoodsViewHolder_ViewBinding(BaseGoodsAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, naming
    // the field in the message. So item_base_goods must contain all nine ids with matching view
    // types.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.itemMall = Utils.findRequiredViewAsType(source, R.id.item_mall, "field 'itemMall'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.itemRebate = Utils.findRequiredViewAsType(source, R.id.item_rebate, "field 'itemRebate'", TextView.class);
    target.itemCoupon = Utils.findRequiredViewAsType(source, R.id.item_coupon, "field 'itemCoupon'", TextView.class);
    target.itemDiscount = Utils.findRequiredViewAsType(source, R.id.item_discount, "field 'itemDiscount'", TextView.class);
    target.itemValidPrice = Utils.findRequiredViewAsType(source, R.id.item_valid_price, "field 'itemValidPrice'", TextView.class);
    target.itemInvalidPrice = Utils.findRequiredViewAsType(source, R.id.item_invalid_price, "field 'itemInvalidPrice'", TextView.class);
    target.itemSaleCount = Utils.findRequiredViewAsType(source, R.id.item_sale_count, "field 'itemSaleCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGoodsAdapter.GoodsViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.itemMall = null;
    target.title = null;
    target.itemRebate = null;
    target.itemCoupon = null;
    target.itemDiscount = null;
    target.itemValidPrice = null;
    target.itemInvalidPrice = null;
    target.itemSaleCount = null;
  }
}
