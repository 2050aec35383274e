/*
 * Attaches NewShareActivity's view fields and click handlers to views found under a root view, and
 * later detaches them. The constructor looks up each view by id and stores it into the activity's
 * field. For nine clickable views it also keeps a private reference and installs a debouncing
 * listener that passes the clicked view to the activity's single onViewClicked(View). unbind()
 * reverses this: it clears the activity fields, removes every listener it installed and drops its
 * own references. Binding must happen before unbinding, and unbind may run only once per binding.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundRelativeLayout;
import com.tehuimai.tky.R;

/**
 * Holds the activity only between construction and unbind(); a null target marks the binding as
 * already cleared.
 */
public class NewShareActivity_ViewBinding implements Unbinder {
  private NewShareActivity target;

  /**
   * Clickable views are also kept here because six of them have no field in the activity, and
   * unbind() still needs a handle on each one to remove its listener.
   */
  private View tvLeftView;

  private View viewZzView;

  private View copyBtnView;

  private View inviteBtnView;

  private View copyTaobaoBtnView;

  private View copyFriendsCicleBtnView;

  private View copyFriendsQqView;

  private View copyFriendsCicleZoneView;

  private View copyFriendsBtnView;

  /**
   * Binds against the window's decor view, so the layout must already be inflated, or the first
   * required lookup throws.
   */
  public NewShareActivity_ViewBinding(NewShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, naming the field or method from the description
   * string, if an id is absent. castView and findRequiredViewAsType throw if the view has another
   * type. A failure part-way leaves the earlier fields already assigned on target.
   */
  public NewShareActivity_ViewBinding(final NewShareActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ids come from two different R classes; each must still resolve inside the inflated
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtShouyi = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_shouyi, "field 'txtShouyi'", TextView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_goods_name, "field 'txtGoodsName'", TextView.class);
    target.txtOnPrice = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_on_price, "field 'txtOnPrice'", TextView.class);
    target.txtAfterPrice = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_after_price, "field 'txtAfterPrice'", TextView.class);
    target.txtLastShouyi = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_last_shouyi, "field 'txtLastShouyi'", TextView.class);
    target.txtLastTkp = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_last_tkp, "field 'txtLastTkp'", TextView.class);
    target.checks = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.checks, "field 'checks'", CheckBox.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.img_grid, "field 'imgGrid'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bottom, "field 'bottom'", LinearLayout.class);
    // viewZz is stored as a plain View, so no cast happens and any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.view_zz, "field 'viewZz' and method 'onViewClicked'");
    target.viewZz = view;
    viewZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llShare = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.share_fl = Utils.findRequiredViewAsType(source, R.id.share_fl, "field 'share_fl'", FrameLayout.class);
    target.title_share_tv = Utils.findRequiredViewAsType(source, R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
    target.tv_for_share = Utils.findRequiredViewAsType(source, R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
    target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
    target.erweima_tv = Utils.findRequiredViewAsType(source, R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
    target.hh2 = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.hh2, "field 'hh2'", TextView.class);
    // The field name differs from the id: showyiLayout is bound to layout_shouyi, and that view
    // must be a RoundRelativeLayout.
    target.showyiLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.layout_shouyi, "field 'showyiLayout'", RoundRelativeLayout.class);
    target.shareTitle = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.share_title_txt, "field 'shareTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_copy, "field 'copyBtn' and method 'onViewClicked'");
    target.copyBtn = Utils.castView(view, com.zalmetor.app.R.id.btn_copy, "field 'copyBtn'", TextView.class);
    copyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on the views only route taps and have no activity field, so the private references
    // are the only way unbind() can reach them.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_invite, "method 'onViewClicked'");
    inviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.copy_taobao_btn, "method 'onViewClicked'");
    copyTaobaoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.copy_friends_cicle_btn, "method 'onViewClicked'");
    copyFriendsCicleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.copy_friends_qq, "method 'onViewClicked'");
    copyFriendsQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
    copyFriendsCicleZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.copy_friends_btn, "method 'onViewClicked'");
    copyFriendsBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewShareActivity target = this.target;
    // Clearing this.target before anything else makes a second call throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields sees
    // null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.txtShouyi = null;
    target.txtGoodsName = null;
    target.txtOnPrice = null;
    target.txtAfterPrice = null;
    target.txtLastShouyi = null;
    target.txtLastTkp = null;
    target.checks = null;
    target.imgGrid = null;
    target.bottom = null;
    target.viewZz = null;
    target.llShare = null;
    target.iv = null;
    target.share_fl = null;
    target.title_share_tv = null;
    target.tv_for_share = null;
    target.after_coupon_share_tv = null;
    target.erweima_tv = null;
    target.hh2 = null;
    target.showyiLayout = null;
    target.shareTitle = null;
    target.copyBtn = null;

    // Each listener is removed before its reference is dropped, because the listener captures
    // target and would otherwise keep the activity reachable from the view.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    viewZzView.setOnClickListener(null);
    viewZzView = null;
    copyBtnView.setOnClickListener(null);
    copyBtnView = null;
    inviteBtnView.setOnClickListener(null);
    inviteBtnView = null;
    copyTaobaoBtnView.setOnClickListener(null);
    copyTaobaoBtnView = null;
    copyFriendsCicleBtnView.setOnClickListener(null);
    copyFriendsCicleBtnView = null;
    copyFriendsQqView.setOnClickListener(null);
    copyFriendsQqView = null;
    copyFriendsCicleZoneView.setOnClickListener(null);
    copyFriendsCicleZoneView = null;
    copyFriendsBtnView.setOnClickListener(null);
    copyFriendsBtnView = null;
  }
}
