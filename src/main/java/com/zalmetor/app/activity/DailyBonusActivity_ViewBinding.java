/*
 * Wires DailyBonusActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field with the expected widget type, and gives the clickable
 * ones debounced listeners. Every listener forwards to the activity's single onViewClicked(View).
 * Each view that gets a listener is also kept in this object's own fields, so that unbind can
 * detach the listener after clearing the activity fields. Lookups run against the given view tree
 * at construction time, and unbind may run only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

/**
 * Implements Butter Knife's Unbinder: whoever binds keeps this instance and calls unbind when the
 * activity's views are torn down.
 */
public class DailyBonusActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is the only state used to
   * detect a second unbind.
   */
  private DailyBonusActivity target;

  /**
   * Each View field from here down holds one view that received a click listener, kept only so
   * unbind can remove that listener; views that are only displayed need no entry here.
   */
  private View txtGwLayoutView;

  private View txtTuijianLayoutView;

  private View txtQdLayoutView;

  private View txtInfoLayoutView;

  private View txtQdoneView;

  private View imgBackView;

  private View txtRecordView;

  /**
   * Convenience constructor for an activity: it searches the window's decor view, which holds the
   * whole hierarchy set by setContentView, so that call must already have run.
   */
  public DailyBonusActivity_ViewBinding(DailyBonusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException naming the field when the id is absent, so
   * a layout missing any of these ids fails here at bind time rather than later with a null field.
   */
  public DailyBonusActivity_ViewBinding(final DailyBonusActivity target, View source) {
    this.target = target;

    View view;
    target.txtQd = Utils.findRequiredViewAsType(source, R.id.txt_qd, "field 'txtQd'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtTuijian = Utils.findRequiredViewAsType(source, R.id.txt_tuijian, "field 'txtTuijian'", TextView.class);
    target.txtGw = Utils.findRequiredViewAsType(source, R.id.txt_gw, "field 'txtGw'", TextView.class);
    // A view that is both a field and a click target is first looked up as a plain View, then cast
    // to FrameLayout; castView throws if the layout declares another widget type under this id.
    view = Utils.findRequiredView(source, R.id.txt_gw_layout, "field 'gwLayout' and method 'onViewClicked'");
    target.gwLayout = Utils.castView(view, R.id.txt_gw_layout, "field 'gwLayout'", FrameLayout.class);
    txtGwLayoutView = view;
    // Every listener passes the clicked view itself, so onViewClicked must tell the buttons apart
    // by id; the debouncing base class ignores a further click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tuijian_layout, "field 'tuijianLayout' and method 'onViewClicked'");
    target.tuijianLayout = Utils.castView(view, R.id.txt_tuijian_layout, "field 'tuijianLayout'", FrameLayout.class);
    txtTuijianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_qd_layout, "field 'qdLayout' and method 'onViewClicked'");
    target.qdLayout = Utils.castView(view, R.id.txt_qd_layout, "field 'qdLayout'", FrameLayout.class);
    txtQdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_info_layout, "field 'txtInfoLayout' and method 'onViewClicked'");
    target.txtInfoLayout = Utils.castView(view, R.id.txt_info_layout, "field 'txtInfoLayout'", FrameLayout.class);
    txtInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id txtRule is camel case, unlike the underscore ids around it, and the layout must spell
    // it exactly this way.
    target.txtRule = Utils.findRequiredViewAsType(source, R.id.txtRule, "field 'txtRule'", TextView.class);
    // txt_qdone is both an activity field, cast to TextView, and a click target.
    view = Utils.findRequiredView(source, R.id.txt_qdone, "field 'txtQdOne' and method 'onViewClicked'");
    target.txtQdOne = Utils.castView(view, R.id.txt_qdone, "field 'txtQdOne'", TextView.class);
    txtQdoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven day slots are bound as three parallel sets: a TextView, an ImageView line and a
    // LinearLayout background for each day, ordered one to seven by id.
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
    target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
    target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
    target.txtFive = Utils.findRequiredViewAsType(source, R.id.txt_five, "field 'txtFive'", TextView.class);
    target.txtSix = Utils.findRequiredViewAsType(source, R.id.txt_six, "field 'txtSix'", TextView.class);
    target.txtSeven = Utils.findRequiredViewAsType(source, R.id.txt_seven, "field 'txtSeven'", TextView.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'lineOne'", ImageView.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'lineTwo'", ImageView.class);
    target.lineThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'lineThree'", ImageView.class);
    target.lineFour = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'lineFour'", ImageView.class);
    target.lineFive = Utils.findRequiredViewAsType(source, R.id.iv_five, "field 'lineFive'", ImageView.class);
    target.lineSix = Utils.findRequiredViewAsType(source, R.id.iv_six, "field 'lineSix'", ImageView.class);
    target.lineseven = Utils.findRequiredViewAsType(source, R.id.iv_seven, "field 'lineseven'", ImageView.class);
    target.bgOne = Utils.findRequiredViewAsType(source, R.id.iv_one_bg, "field 'bgOne'", LinearLayout.class);
    target.bgTwo = Utils.findRequiredViewAsType(source, R.id.iv_two_bg, "field 'bgTwo'", LinearLayout.class);
    target.bgThree = Utils.findRequiredViewAsType(source, R.id.iv_three_bg, "field 'bgThree'", LinearLayout.class);
    target.bgFour = Utils.findRequiredViewAsType(source, R.id.iv_four_bg, "field 'bgFour'", LinearLayout.class);
    target.bgFive = Utils.findRequiredViewAsType(source, R.id.iv_five_bg, "field 'bgFive'", LinearLayout.class);
    target.bgSix = Utils.findRequiredViewAsType(source, R.id.iv_six_bg, "field 'bgSix'", LinearLayout.class);
    target.bgSeven = Utils.findRequiredViewAsType(source, R.id.iv_seven_bg, "field 'bgSeven'", LinearLayout.class);
    // The field txtPersonalTips is found under the id txt_info_personal_tips, so renaming either
    // side breaks the lookup.
    target.txtPersonalTips = Utils.findRequiredViewAsType(source, R.id.txt_info_personal_tips, "field 'txtPersonalTips'", TextView.class);
    // The back and record views are bound only for clicks: the activity gets no field for them,
    // and only this object keeps a reference.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_record, "method 'onViewClicked'");
    txtRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the rest runs; a null
    // target means unbind already ran, and a second call throws.
    DailyBonusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 32 activity fields drops the activity's references to the views, so a later
    // field access fails with a NullPointerException instead of acting on detached views.
    target.txtQd = null;
    target.txtInfo = null;
    target.txtTuijian = null;
    target.txtGw = null;
    target.gwLayout = null;
    target.tuijianLayout = null;
    target.qdLayout = null;
    target.txtInfoLayout = null;
    target.txtRule = null;
    target.txtQdOne = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.txtThree = null;
    target.txtFour = null;
    target.txtFive = null;
    target.txtSix = null;
    target.txtSeven = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.lineThree = null;
    target.lineFour = null;
    target.lineFive = null;
    target.lineSix = null;
    target.lineseven = null;
    target.bgOne = null;
    target.bgTwo = null;
    target.bgThree = null;
    target.bgFour = null;
    target.bgFive = null;
    target.bgSix = null;
    target.bgSeven = null;
    target.txtPersonalTips = null;

    // Each of the seven tracked views loses its listener, because every listener captures the
    // target; left attached, they would keep the activity reachable and still forward clicks after
    // unbinding.
    txtGwLayoutView.setOnClickListener(null);
    txtGwLayoutView = null;
    txtTuijianLayoutView.setOnClickListener(null);
    txtTuijianLayoutView = null;
    txtQdLayoutView.setOnClickListener(null);
    txtQdLayoutView = null;
    txtInfoLayoutView.setOnClickListener(null);
    txtInfoLayoutView = null;
    txtQdoneView.setOnClickListener(null);
    txtQdoneView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtRecordView.setOnClickListener(null);
    txtRecordView = null;
  }
}
