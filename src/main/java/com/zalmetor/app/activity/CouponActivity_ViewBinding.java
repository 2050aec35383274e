/*
 * Wires CouponActivity to its layout through ButterKnife. The constructor assigns the activity's
 * view fields and puts debounced click listeners on the three coupon tabs, and unbind undoes both.
 * The views that got listeners are kept so unbind can detach them, and the binding holds the
 * activity only until unbind.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Kept only so unbind can clear the click listeners set on these views.
   */
  private View usefulView;
  private View usedView;
  private View uselessView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUseful = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.coupon_useful_text, "field 'tvUseful'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.coupon_used_text, "field 'tvUsed'", TextView.class);
    target.tvUseless = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.coupon_useless_text, "field 'tvUseless'", TextView.class);
    target.line1 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_3, "field 'line3'");
    target.mViewPager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.coupon_view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bg_head, "field 'mHeaderLayout'", LinearLayout.class);
    // Tab mapping: coupon_useful calls onClickBrand, coupon_used calls onClickGoods and
    // coupon_useless calls onClickShare.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.coupon_useful, "method 'onClickBrand'");
    usefulView = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has finished
    // dispatching, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.coupon_used, "method 'onClickGoods'");
    usedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoods();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.coupon_useless, "method 'onClickShare'");
    uselessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvUseful = null;
    target.tvUsed = null;
    target.tvUseless = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.mViewPager = null;
    target.mHeaderLayout = null;

    // Removing the listeners stops the views from reaching the activity through the handlers.
    usefulView.setOnClickListener(null);
    usefulView = null;
    usedView.setOnClickListener(null);
    usedView = null;
    uselessView.setOnClickListener(null);
    uselessView = null;
  }
}
