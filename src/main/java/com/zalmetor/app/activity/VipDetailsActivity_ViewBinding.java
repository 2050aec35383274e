/*
 * Connects a VipDetailsActivity to its layout by looking up about forty views under one source
 * view and assigning them to the activity's fields. Fifteen clickable views also get debounced
 * listeners that all forward to the activity's single onViewClicked(View), so that method must
 * branch on the clicked view. The binding keeps its own reference to each clickable view,
 * including five that have no activity field. unbind uses those references to detach the listeners
 * and nulls every field it set; the constructor must run first and unbind at most once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.utils.MyScrollView;
import com.youth.banner.Banner;

public class VipDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks the binding as already
   * released.
   */
  private VipDetailsActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can remove that
   * listener later; they are not exposed to the activity.
   */
  private View tvLeftView;
  private View txtLeftView;
  private View zzView;
  private View tvFinishView;
  private View copyTaobaoBtnView;
  private View copyFriendsCicleBtnView;
  private View copyFriendsBtnView;
  private View txtFinishView;
  private View llRightView;
  private View commisView;
  private View llHomeView;
  private View llVipView;
  private View txtTobuyView;
  private View copyFriendsQqView;
  private View copyFriendsCicleZoneView;

  public VipDetailsActivity_ViewBinding(VipDetailsActivity target) {
    // Uses the window's decor view as the root of every lookup, so the content view must be set
    // before this constructor is called, or the first missing required id aborts binding.
    this(target, target.getWindow().getDecorView());
  }

  public VipDetailsActivity_ViewBinding(final VipDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    // Ids come from two R classes, com.zalmetor.app.R and com.tehuimai.tky.R; each id must still
    // resolve to a view inside source.
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // The view is found once and then type-checked by castView, so the same instance is stored in
    // the activity, kept in tvLeftView and given the listener.
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap reaches onViewClicked once. The anonymous listener captures target, which is why
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
    target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
    txtLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_left5 = Utils.findRequiredViewAsType(source, R.id.txt_left5, "field 'txt_left5'", TextView.class);
    // zz is kept as a plain View with no cast, so any widget type with the view_zz id is accepted.
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
    target.zz = view;
    zzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.lll_vip = Utils.findRequiredViewAsType(source, R.id.lll_vip, "field 'lll_vip'", ImageView.class);
    // Field and id names differ here: tvLevelDesc is bound to the id temp. The message string
    // names the field, so a failed lookup reports 'tvLevelDesc'.
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.temp, "field 'tvLevelDesc'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.share_fl = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.iv, "field 'iv'", ImageView.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    target.tv_for_share1 = Utils.findRequiredViewAsType(source, R.id.tv_for_share1, "field 'tv_for_share1'", TextView.class);
    // yhj_box is looked up without a type check, unlike its neighbours, so its declared type is
    // View.
    target.yhj_box = Utils.findRequiredView(source, R.id.yhj_box, "field 'yhj_box'");
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
    // vLine is also bound as an untyped View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = view;
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
    target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
    copyTaobaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
    target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
    copyFriendsCicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
    target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
    copyFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    // llRight is cast to TextView even though its name suggests a layout; the cast fails if the
    // view with id ll_right is not a TextView.
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.hh2 = Utils.findRequiredViewAsType(source, R.id.hh2, "field 'hh2'", TextView.class);
    target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
    target.txtCouponTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtCouponTime'", TextView.class);
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    // The id is commis but the activity field is couponView; the listener reference is kept under
    // the id-based name commisView.
    view = Utils.findRequiredView(source, R.id.commis, "field 'couponView' and method 'onViewClicked'");
    target.couponView = view;
    commisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next five views are bound only for clicks, so no activity field holds them and these
    // binding fields are their only references here.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tobuy, "method 'onViewClicked'");
    txtTobuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The QQ and zone share buttons also go through onViewClicked rather than having handlers of
    // their own.
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    copyFriendsQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    copyFriendsCicleZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other step, so even if a
    // later step throws, another unbind call still fails the guard.
    VipDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is nulled, including the ones also kept here for
    // listeners; the method-only views have no activity field to clear.
    target.headView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.homeBanner = null;
    target.titleTv = null;
    target.storeNameTv = null;
    target.afterCouponTv = null;
    target.priceTv = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.tvShare = null;
    target.txt_left = null;
    target.txt_left5 = null;
    target.zz = null;
    target.llShare = null;
    target.lll_vip = null;
    target.tvLevelDesc = null;
    target.tv_num = null;
    target.share_fl = null;
    target.iv = null;
    target.title_share_tv = null;
    target.tv_for_share = null;
    target.tv_for_share1 = null;
    target.yhj_box = null;
    target.after_coupon_share_tv = null;
    target.erweima_tv = null;
    target.txtDesc = null;
    target.vLine = null;
    target.detail = null;
    target.tvFinish = null;
    target.copyTaobaoBtn = null;
    target.copyFriendsCicleBtn = null;
    target.copyFriendsBtn = null;
    target.txtFinish = null;
    target.hh = null;
    target.llRight = null;
    target.storeSoldNum = null;
    target.hh2 = null;
    target.txt_coupon = null;
    target.txtCouponTime = null;
    target.webDetail = null;
    target.couponView = null;

    // Each listener is removed before its reference is dropped, since the view would otherwise
    // keep the anonymous listener and, through it, the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    txtLeftView.setOnClickListener(null);
    txtLeftView = null;
    zzView.setOnClickListener(null);
    zzView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    copyTaobaoBtnView.setOnClickListener(null);
    copyTaobaoBtnView = null;
    copyFriendsCicleBtnView.setOnClickListener(null);
    copyFriendsCicleBtnView = null;
    copyFriendsBtnView.setOnClickListener(null);
    copyFriendsBtnView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    commisView.setOnClickListener(null);
    commisView = null;
    // These five method-only views are released the same way; there is no activity field to null
    // for them.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    txtTobuyView.setOnClickListener(null);
    txtTobuyView = null;
    copyFriendsQqView.setOnClickListener(null);
    copyFriendsQqView = null;
    copyFriendsCicleZoneView.setOnClickListener(null);
    copyFriendsCicleZoneView = null;
  }
}
