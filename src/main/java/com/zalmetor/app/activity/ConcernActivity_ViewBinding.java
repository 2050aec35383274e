/*
 * Butter Knife binding for ConcernActivity: the constructor fills the activity's view fields from
 * the given root (the decor view by default) and routes clicks on the concern_brand, concern_goods
 * and concern_share views to onClickBrand, onClickGoods and onClickShare. It keeps those three
 * click views so that unbind, after nulling the activity's fields, can also remove their
 * listeners. unbind may be called only once.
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

public class ConcernActivity_ViewBinding implements Unbinder {
  private ConcernActivity target;

  /**
   * Views that get click listeners here; they are held only so unbind can clear those listeners.
   */
  private View brandView;
  private View goodsView;
  private View shareView;

  public ConcernActivity_ViewBinding(ConcernActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConcernActivity_ViewBinding(final ConcernActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn before that view is stored in its own field.
    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.concern_brand_text, "field 'tvBrand'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.concern_goods_text, "field 'tvGoods'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.concern_share_text, "field 'tvShare'", TextView.class);
    target.line1 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, com.zalmetor.app.R.id.line_3, "field 'line3'");
    target.mViewPager = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.main_view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bg_head, "field 'mHeaderLayout'", LinearLayout.class);
    // The click target is the concern_brand view, separate from the concern_brand_text label that
    // setPage styles.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.concern_brand, "method 'onClickBrand'");
    brandView = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a rapid double tap calls onClickBrand once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.concern_goods, "method 'onClickGoods'");
    goodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoods();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.concern_share, "method 'onClickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  public void unbind() {
    ConcernActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvBrand = null;
    target.tvGoods = null;
    target.tvShare = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.mViewPager = null;
    target.mHeaderLayout = null;

    // Removing the listeners stops tab clicks from reaching the activity after unbind, and the
    // references are then dropped.
    brandView.setOnClickListener(null);
    brandView = null;
    goodsView.setOnClickListener(null);
    goodsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
