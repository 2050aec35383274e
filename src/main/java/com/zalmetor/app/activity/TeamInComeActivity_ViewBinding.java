/*
 * Binds a TeamInComeActivity's layout by filling one clickable text field and fourteen plain text
 * fields. It routes clicks from seven views (the money field, the left header view, the four lv
 * views and tv_n) to the single onViewClicked method. That method receives the clicked view, so it
 * can tell the seven sources apart. Each clickable view is kept in its own field so that unbind
 * can detach its listener. unbind also sets every bound field of the activity to null and can
 * succeed only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class TeamInComeActivity_ViewBinding implements Unbinder {
  private TeamInComeActivity target;

  /**
   * Each ...Click field holds a view only so that unbind can remove its listener. Apart from
   * edt_money, these views have no matching field in the activity.
   */
  private View edtMoneyClick;

  private View tvLeftClick;

  private View lv1Click;

  private View lv2Click;

  private View lv3Click;

  private View lv4Click;

  private View tvNClick;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public TeamInComeActivity_ViewBinding(TeamInComeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamInComeActivity_ViewBinding(final TeamInComeActivity target, View source) {
    this.target = target;

    View view;
    // edt_money is both a field and a click source, so it is found once as a View and cast
    // separately. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.edt_money, "field 'edtMoney' and method 'onViewClicked'");
    target.edtMoney = Utils.castView(view, R.id.edt_money, "field 'edtMoney'", TextView.class);
    edtMoneyClick = view;
    // The debounced listener drops further clicks on any debounced view until the main thread runs
    // the re-enable posted by the first click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are looked up and type-checked in one call. A missing id stops
    // binding with an exception that names the field.
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
    target.txtFive = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txtFive'", TextView.class);
    target.txtSix = Utils.findRequiredViewAsType(source, R.id.txt_six, "field 'txtSix'", TextView.class);
    target.txtSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven, "field 'txtSeven'", TextView.class);
    target.txtEight = Utils.findRequiredViewAsType(source, R.id.txt_eight, "field 'txtEight'", TextView.class);
    target.txtNine = Utils.findRequiredViewAsType(source, R.id.txt_nine, "field 'txtNine'", TextView.class);
    target.txtTen = Utils.findRequiredViewAsType(source, R.id.txt_ten, "field 'txtTen'", TextView.class);
    target.txtEleven = Utils.findRequiredViewAsType(source, R.id.txt_eleven, "field 'txtEleven'", TextView.class);
    target.txtTwelve = Utils.findRequiredViewAsType(source, R.id.txt_twelve, "field 'txtTwelve'", TextView.class);
    target.txtThirteen = Utils.findRequiredViewAsType(source, R.id.txt_thirteen, "field 'txtThirteen'", TextView.class);
    target.txtFourteen = Utils.findRequiredViewAsType(source, R.id.txt_fourteen, "field 'txtFourteen'", TextView.class);
    // From here on, views are bound only for their click. Because p0 is the clicked view, one
    // handler can serve all seven sources.
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "method 'onViewClicked'");
    tvLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_1, "method 'onViewClicked'");
    lv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_2, "method 'onViewClicked'");
    lv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_3, "method 'onViewClicked'");
    lv3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_4, "method 'onViewClicked'");
    lv4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_n, "method 'onViewClicked'");
    tvNClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeamInComeActivity target = this.target;
    // The check comes before anything is cleared, so a repeated call throws without touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtFour = null;
    target.txtFive = null;
    target.txtSix = null;
    target.txtSeven = null;
    target.txtEight = null;
    target.txtNine = null;
    target.txtTen = null;
    target.txtEleven = null;
    target.txtTwelve = null;
    target.txtThirteen = null;
    target.txtFourteen = null;

    // Each anonymous listener captures the activity. Removing the listeners stops these
    // still-attached views from keeping the activity reachable after unbind.
    edtMoneyClick.setOnClickListener(null);
    edtMoneyClick = null;
    tvLeftClick.setOnClickListener(null);
    tvLeftClick = null;
    lv1Click.setOnClickListener(null);
    lv1Click = null;
    lv2Click.setOnClickListener(null);
    lv2Click = null;
    lv3Click.setOnClickListener(null);
    lv3Click = null;
    lv4Click.setOnClickListener(null);
    lv4Click = null;
    tvNClick.setOnClickListener(null);
    tvNClick = null;
  }
}
