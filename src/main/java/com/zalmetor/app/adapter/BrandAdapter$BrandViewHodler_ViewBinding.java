/*
 * Looks up the brand row's image, tag container, sale text and follow widgets by id in the item
 * view and stores them in the holder's fields. It also sends taps on the follow layout to the
 * holder's onClickLikeLayout through a debouncing listener. The constructor fills all of this in,
 * and unbind undoes it: it clears the fields and removes the listener. A second unbind call
 * throws.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class BrandAdapter$BrandViewHodler_ViewBinding implements Unbinder {
  private BrandAdapter.BrandViewHodler target;

  /**
   * Holds the follow layout view so unbind can remove the click listener that was put on it.
   */
  private View view7f0900b6;

  @UiThread
  public BrandAdapter$BrandViewHodler_ViewBinding(final BrandAdapter.BrandViewHodler target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the given class.
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'brandImage'", ImageView.class);
    target.brandTagGroup = Utils.findRequiredViewAsType(source, R.id.brand_tag_group, "field 'brandTagGroup'", LinearLayout.class);
    target.brandSaleValue = Utils.findRequiredViewAsType(source, R.id.brand_sale_value, "field 'brandSaleValue'", TextView.class);
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.brand_like_icon, "field 'likeIcon'", ImageView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.brand_like_text, "field 'likeText'", TextView.class);
    // The item layout must contain the follow layout, or binding fails here before any listener is
    // set.
    view = Utils.findRequiredView(source, R.id.brand_like_layout, "method 'onClickLikeLayout'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLikeLayout();
      }
    });
  }

  @Override
  public void unbind() {
    BrandAdapter.BrandViewHodler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind call fail at the check above.
    this.target = null;

    target.brandImage = null;
    target.brandTagGroup = null;
    target.brandSaleValue = null;
    target.likeIcon = null;
    target.likeText = null;

    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
