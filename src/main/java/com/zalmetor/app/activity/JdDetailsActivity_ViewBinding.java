/*
 * Wires JdDetailsActivity to its layout. The constructor looks up each required view, stores it in
 * an activity field with its expected widget type, and gives the clickable ones debounced
 * listeners that all forward to the activity's onViewClicked(View). Ids come from two R classes,
 * com.tehuimai.tky.R and com.zalmetor.app.R, so each id must exist under the class used for it.
 * Views with listeners are also held in this object's fields, and unbind uses them to detach the
 * listeners after clearing the activity fields; unbind can run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.zalmetor.app.utils.MyScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

/**
 * Implements Butter Knife's Unbinder; whoever binds keeps this instance and calls unbind when the
 * activity's views go away.
 */
public class JdDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the only state used to reject a second unbind.
   */
  private JdDetailsActivity target;

  /**
   * Each View field from here down holds one of the 15 views that got a click listener, kept so
   * unbind can clear it; views that are only displayed are not tracked here.
   */
  private View tvLeftView;

  private View llRightView;

  private View commisView;

  private View copyFriendsBtnView;

  private View copyFriendsCicleBtnView;

  private View copyTaobaoBtnView;

  private View tvFinishView;

  private View txtFinishView;

  private View viewZzView;

  private View txtLeftView;

  private View txtTobuyView;

  private View llHomeView;

  private View copyFriendsCicleZoneView;

  private View copyFriendsQqView;

  private View llVipView;

  /**
   * Binds against the window's decor view, so setContentView must already have run, or every
   * required lookup fails.
   */
  public JdDetailsActivity_ViewBinding(JdDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with its description when the id is missing, and
   * castView or findRequiredViewAsType throws when the view is not the stated class, so any layout
   * mismatch fails at once during binding.
   */
  public JdDetailsActivity_ViewBinding(final JdDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Every listener passes the clicked view on, so onViewClicked must dispatch on its id; the
    // debouncing base class ignores a further click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llRight is cast to TextView, so the view under ll_right must be a TextView or a subclass of
    // it.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeBanner must be the banner library's Banner class, and its id is resolved through
    // com.tehuimai.tky.R.
    target.homeBanner = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.homeBanner, "field 'homeBanner'", Banner.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.afterCouponTv = Utils.findRequiredViewAsType(source, R.id.after_coupon_tv, "field 'afterCouponTv'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
    target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
    target.hh2 = Utils.findRequiredViewAsType(source, R.id.hh2, "field 'hh2'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    // The commis id is bound to couponView as a plain View with no cast, so any widget type works
    // there; tv_finish and v_line are bound the same way.
    view = Utils.findRequiredView(source, R.id.commis, "field 'couponView' and method 'onViewClicked'");
    target.couponView = view;
    commisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
    target.txtCouponTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtCouponTime'", TextView.class);
    // webDetail must be a WebView, while webDetail2 under web_detail2 must be a TextView.
    target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
    target.webDetail2 = Utils.findRequiredViewAsType(source, R.id.web_detail2, "field 'webDetail2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
    target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
    copyFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
    target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
    copyFriendsCicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
    target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
    copyTaobaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = view;
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
    target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
    txtFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lll_vip = Utils.findRequiredViewAsType(source, R.id.lll_vip, "field 'lll_vip'", ImageView.class);
    // tvLevelDesc is found under the id temp rather than an id matching its name, so renaming
    // either side breaks the lookup.
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.temp, "field 'tvLevelDesc'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // share_fl and the ids from erweima_tv to tv_for_share come from com.tehuimai.tky.R, unlike
    // the ids around them.
    target.share_fl = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
    target.zz = view;
    viewZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.iv, "field 'iv'", ImageView.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    // txt_left5 is only displayed, while txt_left just below is also a click target.
    target.txt_left5 = Utils.findRequiredViewAsType(source, R.id.txt_left5, "field 'txt_left5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
    target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
    txtLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // scrollView must be the app's MyScrollView and refreshLayout a SmartRefreshLayout; a plain
    // ScrollView under that id would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The last five click targets have no activity field; they are reachable only through this
    // object's references.
    view = Utils.findRequiredView(source, R.id.txt_tobuy, "method 'onViewClicked'");
    txtTobuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    llHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    copyFriendsCicleZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
    copyFriendsQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_vip is resolved through com.tehuimai.tky.R, like the toolbar ids tv_left and tv_title.
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first; a second call then sees null
    // and throws with the message that bindings are already cleared.
    JdDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 40 activity fields releases the activity's hold on the view tree, so a later
    // field access fails with a NullPointerException instead of acting on detached views.
    target.headView = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.llRight = null;
    target.homeBanner = null;
    target.titleTv = null;
    target.storeNameTv = null;
    target.priceTv = null;
    target.afterCouponTv = null;
    target.tvShare = null;
    target.storeSoldNum = null;
    target.hh = null;
    target.hh2 = null;
    target.detail = null;
    target.couponView = null;
    target.txt_coupon = null;
    target.txtCouponTime = null;
    target.webDetail = null;
    target.webDetail2 = null;
    target.copyFriendsBtn = null;
    target.copyFriendsCicleBtn = null;
    target.copyTaobaoBtn = null;
    target.tvFinish = null;
    target.txtFinish = null;
    target.lll_vip = null;
    target.tvLevelDesc = null;
    target.tv_num = null;
    target.share_fl = null;
    target.zz = null;
    target.llShare = null;
    target.erweima_tv = null;
    target.iv = null;
    target.title_share_tv = null;
    target.after_coupon_share_tv = null;
    target.tv_for_share = null;
    target.txt_left5 = null;
    target.txt_left = null;
    target.vLine = null;
    target.scrollView = null;
    target.refreshLayout = null;

    // Each of the 15 tracked views loses its listener, because every listener captures the target
    // and would otherwise keep the activity reachable and still forward clicks after unbinding.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    commisView.setOnClickListener(null);
    commisView = null;
    copyFriendsBtnView.setOnClickListener(null);
    copyFriendsBtnView = null;
    copyFriendsCicleBtnView.setOnClickListener(null);
    copyFriendsCicleBtnView = null;
    copyTaobaoBtnView.setOnClickListener(null);
    copyTaobaoBtnView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    txtFinishView.setOnClickListener(null);
    txtFinishView = null;
    viewZzView.setOnClickListener(null);
    viewZzView = null;
    txtLeftView.setOnClickListener(null);
    txtLeftView = null;
    txtTobuyView.setOnClickListener(null);
    txtTobuyView = null;
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    copyFriendsCicleZoneView.setOnClickListener(null);
    copyFriendsCicleZoneView = null;
    copyFriendsQqView.setOnClickListener(null);
    copyFriendsQqView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
  }
}
