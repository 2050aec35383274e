/*
 * Connects PddDetailsActivity to the views of its inflated layout. The two-argument constructor
 * looks up each view by id under a source root and stores it in a field of the activity. For
 * fifteen views it installs a debouncing click listener that forwards the clicked view to the
 * activity's onViewClicked, and it keeps those views in this object's own fields so unbind can
 * detach them later. Binding needs the layout to exist first, and unbind reverses it exactly once.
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

/**
 * The bound activity and one reference per clicked view are the only state; a null target marks
 * the binding as released.
 */
public class PddDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind, which is how a repeated unbind
     * call is detected.
     */
    private PddDetailsActivity target;
    /**
     * Each view7f field keeps a view that got a listener, whether or not the activity also has a
     * field for it. The views for ll_home, ll_vip, txt_tobuy, copy_friends_qq and
     * copy_friends_cicle_zone are referenced only here.
     */
    private View view7f0904fe;
    private View view7f090590;
    private View view7f0905ed;
    private View view7f0904f0;
    private View view7f09013f;
    private View view7f09013c;
    private View view7f09013b;
    private View view7f09057b;
    private View view7f0902e1;
    private View view7f090124;
    private View view7f0902db;
    private View view7f0902eb;
    private View view7f0905c5;
    private View view7f09013e;
    private View view7f09013d;

    /**
     * Binds against the window's decor view, so the layout's views are found only if the activity
     * has already set its content view; called earlier, the first required lookup throws.
     */
    public PddDetailsActivity_ViewBinding(PddDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. A view missing from it, or of a different class
     * than the one requested, makes construction throw at that point, with the fields bound before
     * it already assigned to the activity.
     */
    public PddDetailsActivity_ViewBinding(final PddDetailsActivity target, View source) {
        // Kept for unbind only; the listeners below capture the final parameter instead, so they
        // still reach the activity after this field is cleared.
        this.target = target;

        // Reused for each view that needs both a field and a listener, so each such id is looked
        // up once.
        View view;
        // findRequiredViewAsType finds and casts in one step; the quoted string only labels the
        // error raised when the view is absent or of another class.
        target.headView = Utils.findRequiredViewAsType(source, R.id.bg_head2, "field 'headView'", LinearLayout.class);
        // For clickable views the untyped view is fetched first so that the same instance can be
        // cast for the activity field, remembered for unbinding, and given a listener.
        view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
        view7f0904fe = view;
        // Every listener passes the clicked View, so the single onViewClicked has to tell the
        // sources apart from its argument; rapid repeat taps are collapsed by the debouncing base
        // class before reaching doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the constructor parameter captured by this anonymous class, so the
                // view keeps the activity reachable until unbind removes the listener.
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
        // Same four steps as tvLeft: look up once, cast for the field, remember for unbind, attach
        // the listener.
        view = Utils.findRequiredView(source, R.id.txt_left, "field 'txt_left' and method 'onViewClicked'");
        target.txt_left = Utils.castView(view, R.id.txt_left, "field 'txt_left'", TextView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txt_left5 = Utils.findRequiredViewAsType(source, R.id.txt_left5, "field 'txt_left5'", TextView.class);
        // zz is stored as a plain View with no cast, so any view class is accepted for view_zz.
        view = Utils.findRequiredView(source, R.id.view_zz, "field 'zz' and method 'onViewClicked'");
        target.zz = view;
        view7f0905ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.lll_vip = Utils.findRequiredViewAsType(source, R.id.lll_vip, "field 'lll_vip'", ImageView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // The field and id names differ here: tvLevelDesc is filled from the view with id temp.
        target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.temp, "field 'tvLevelDesc'", TextView.class);
        target.share_fl = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.share_fl, "field 'share_fl'", FrameLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.iv, "field 'iv'", ImageView.class);
        target.title_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.title_share_tv, "field 'title_share_tv'", TextView.class);
        target.tv_for_share = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_for_share, "field 'tv_for_share'", TextView.class);
        target.after_coupon_share_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.after_coupon_share_tv, "field 'after_coupon_share_tv'", TextView.class);
        target.erweima_tv = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.erweima_tv, "field 'erweima_tv'", ImageView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txtDesc'", TextView.class);
        // vLine is kept untyped as well, so no class check applies.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        // tvFinish is also a plain View, unlike txtFinish below, which must be a TextView.
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = view;
        view7f0904f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each copy button gets its own listener but the same handler; adding another clickable
        // view means a field here plus its matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.copy_taobao_btn, "field 'copyTaobaoBtn' and method 'onViewClicked'");
        target.copyTaobaoBtn = Utils.castView(view, R.id.copy_taobao_btn, "field 'copyTaobaoBtn'", TextView.class);
        view7f09013f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn' and method 'onViewClicked'");
        target.copyFriendsCicleBtn = Utils.castView(view, R.id.copy_friends_cicle_btn, "field 'copyFriendsCicleBtn'", TextView.class);
        view7f09013c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_btn, "field 'copyFriendsBtn' and method 'onViewClicked'");
        target.copyFriendsBtn = Utils.castView(view, R.id.copy_friends_btn, "field 'copyFriendsBtn'", TextView.class);
        view7f09013b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_finish, "field 'txtFinish' and method 'onViewClicked'");
        target.txtFinish = Utils.castView(view, R.id.txt_finish, "field 'txtFinish'", TextView.class);
        view7f09057b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.hh = Utils.findRequiredViewAsType(source, R.id.hh, "field 'hh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        // llRight is cast to TextView despite its name, so the view with id ll_right must be a
        // TextView or castView throws.
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", TextView.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.storeSoldNum = Utils.findRequiredViewAsType(source, R.id.store_sold_num, "field 'storeSoldNum'", TextView.class);
        target.hh2 = Utils.findRequiredViewAsType(source, R.id.hh2, "field 'hh2'", TextView.class);
        target.webDetail = Utils.findRequiredViewAsType(source, R.id.web_detail, "field 'webDetail'", WebView.class);
        target.txt_coupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txt_coupon'", TextView.class);
        target.txtCouponTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtCouponTime'", TextView.class);
        // couponView is read from the id commis and kept as a plain View.
        view = Utils.findRequiredView(source, R.id.commis, "field 'couponView' and method 'onViewClicked'");
        target.couponView = view;
        view7f090124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views get a listener but no activity field, so the description mentions
        // only the method and the view7f field is their sole reference.
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
        view7f0902db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.ll_vip, "method 'onViewClicked'");
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tobuy, "method 'onViewClicked'");
        view7f0905c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_qq, "method 'onViewClicked'");
        view7f09013e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_friends_cicle_zone, "method 'onViewClicked'");
        view7f09013d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PddDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set on the activity so it no longer refers to
        // views of the old layout; this list has to stay in step with the constructor.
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
        target.tv_num = null;
        target.tvLevelDesc = null;
        target.share_fl = null;
        target.iv = null;
        target.title_share_tv = null;
        target.tv_for_share = null;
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
        target.webDetail = null;
        target.txt_coupon = null;
        target.txtCouponTime = null;
        target.couponView = null;

        // Removing the listener breaks the path from the view back to the activity through the
        // captured target. None of these fields can be null here, since a constructor that
        // returned normally assigned all of them.
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f0905ed.setOnClickListener(null);
        view7f0905ed = null;
        view7f0904f0.setOnClickListener(null);
        view7f0904f0 = null;
        view7f09013f.setOnClickListener(null);
        view7f09013f = null;
        view7f09013c.setOnClickListener(null);
        view7f09013c = null;
        view7f09013b.setOnClickListener(null);
        view7f09013b = null;
        view7f09057b.setOnClickListener(null);
        view7f09057b = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
        view7f090124.setOnClickListener(null);
        view7f090124 = null;
        view7f0902db.setOnClickListener(null);
        view7f0902db = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0905c5.setOnClickListener(null);
        view7f0905c5 = null;
        view7f09013e.setOnClickListener(null);
        view7f09013e = null;
        view7f09013d.setOnClickListener(null);
        // Last of the listener pairs; any clickable view added in the constructor needs its own
        // pair of lines here.
        view7f09013d = null;
    }
}
