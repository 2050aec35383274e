/*
 * Connects MyMarketActivity's view fields and click handlers to its inflated layout, and later
 * undoes those links. The constructor looks up each required view under the source root, casts it
 * to the field's type and assigns it into the target. For clickable views it also installs a
 * debouncing listener that forwards to onViewClicked or onClickInviteFans. Every view that gets a
 * listener is kept in a private field here, so unbind can detach its listener after nulling the
 * target's fields. The constructor must run before unbind, and unbind may run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zalmetor.app.widget.CircleImageView;
import com.tehuimai.tky.R;

public class MyMarketActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MyMarketActivity target;

  /**
   * One field per view that received a listener, kept only so unbind can remove it;
   * fansInviteButtonView and lv1View through lv4View have no matching field in the activity.
   */
  private View tvLeftView;
  private View onePersonTvView;
  private View twoPersonTvView;
  private View fansInviteButtonView;
  private View lv1View;
  private View lv2View;
  private View lv3View;
  private View lv4View;
  public MyMarketActivity_ViewBinding(MyMarketActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MyMarketActivity_ViewBinding(final MyMarketActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound, and it goes into the error
    // thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so
    // rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because one onViewClicked method is shared by seven views
        // and receives which one was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on the ids come from the com.zalmetor.app.R class, while tv_left and tv_title use
    // the imported R class.
    target.tv_search = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tv_search, "field 'tv_search'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.tv_keyword, "field 'tv_keyword'", AutoClearEditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.one_person_tv, "field 'onePersonTv' and method 'onViewClicked'");
    target.onePersonTv = Utils.castView(view, com.zalmetor.app.R.id.one_person_tv, "field 'onePersonTv'", TextView.class);
    onePersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.two_person_tv, "field 'twoPersonTv' and method 'onViewClicked'");
    target.twoPersonTv = Utils.castView(view, com.zalmetor.app.R.id.two_person_tv, "field 'twoPersonTv'", TextView.class);
    twoPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fans_num_today = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.fans_num_today, "field 'fans_num_today'", TextView.class);
    target.fans_num_yesterday = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.fans_num_yesterday, "field 'fans_num_yesterday'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.mListView, "field 'mListView'", ListView.class);
    // daoshi is bound as a plain View, so no cast is done and a view of any type with that id
    // fits.
    target.daoshi = Utils.findRequiredView(source, com.zalmetor.app.R.id.daoshi, "field 'daoshi'");
    target.referrer_avatar = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.referrer_avatar, "field 'referrer_avatar'", CircleImageView.class);
    target.referrer_nickname = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.referrer_nickname, "field 'referrer_nickname'", TextView.class);
    target.referrer_phone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.referrer_phone, "field 'referrer_phone'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.inviteLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.fans_invite_layout, "field 'inviteLayout'", RoundLinearLayout.class);
    target.fansLayout = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.fans_listlayout, "field 'fansLayout'", RoundLinearLayout.class);
    // This button gets only a listener and no field, so its reference lives only in
    // fansInviteButtonView; onClickInviteFans takes no argument.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.fans_invite_button, "method 'onClickInviteFans'");
    fansInviteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInviteFans();
      }
    });
    // lv_1 to lv_4 are also bound for their listener only, and each one is routed to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.lv_1, "method 'onViewClicked'");
    lv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.lv_2, "method 'onViewClicked'");
    lv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.lv_3, "method 'onViewClicked'");
    lv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.lv_4, "method 'onViewClicked'");
    lv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyMarketActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a failure below still leaves this binding marked as
    // released.
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views after unbind.
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_search = null;
    target.tv_keyword = null;
    target.numTv = null;
    target.onePersonTv = null;
    target.twoPersonTv = null;
    target.fans_num_today = null;
    target.fans_num_yesterday = null;
    target.mListView = null;
    target.daoshi = null;
    target.referrer_avatar = null;
    target.referrer_nickname = null;
    target.referrer_phone = null;
    target.refreshLayout = null;
    target.inviteLayout = null;
    target.fansLayout = null;

    // Removing each listener breaks the path from the view back to target through the anonymous
    // listener that captured it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    onePersonTvView.setOnClickListener(null);
    onePersonTvView = null;
    twoPersonTvView.setOnClickListener(null);
    twoPersonTvView = null;
    fansInviteButtonView.setOnClickListener(null);
    fansInviteButtonView = null;
    lv1View.setOnClickListener(null);
    lv1View = null;
    lv2View.setOnClickListener(null);
    lv2View = null;
    lv3View.setOnClickListener(null);
    lv3View = null;
    lv4View.setOnClickListener(null);
    lv4View = null;
  }
}
