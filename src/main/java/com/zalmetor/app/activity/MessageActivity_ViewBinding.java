/*
 * Wires the views of a MessageActivity layout into the activity's fields and sends clicks on seven
 * views to its onViewCliecked method. unbind undoes all of it. The constructor looks up each view
 * by id under a source root, which is the window's decor view by default. It casts each view to
 * its field's type and stores it on the target. Views that take clicks are also kept in this
 * class's own fields, so unbind can later detach their listeners. unbind may run only once: a
 * second call finds target already cleared and throws IllegalStateException.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, and unbind uses that null
   * state to detect a repeated call.
   */
  private MessageActivity target;

  /**
   * Each view field of this class holds one clicked view so unbind can remove its listener.
   * Nothing else in this class reads them.
   */
  private View view2131298076;

  private View view2131298078;

  private View view2131297336;

  private View view2131298081;

  private View view2131296977;

  private View view2131297202;

  private View view2131297033;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source or the view has the wrong type.
    // The quoted description only feeds that error message.
    target.refresher = Utils.findRequiredViewAsType(source, R.id.refresher, "field 'refresher'", SmartRefreshLayout.class);
    // tv_left is fetched once as a plain View so the same instance both fills tvLeft and receives
    // the click listener.
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'onViewCliecked'");
    target.tvLeft = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131298076 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap reaches onViewCliecked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method with the clicked view. onViewCliecked has
        // to tell the sources apart by the view it is passed.
        target.onViewCliecked(p0);
      }
    });
    // Five rows of title, time and count views are bound without click handling. Each numbered
    // field matches the id with the same number.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count1, "field 'tvCount1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count2, "field 'tvCount2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvTime3 = Utils.findRequiredViewAsType(source, R.id.tv_time3, "field 'tvTime3'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tvCount3'", TextView.class);
    target.tvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tvTitle4'", TextView.class);
    target.tvTime4 = Utils.findRequiredViewAsType(source, R.id.tv_time4, "field 'tvTime4'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count4, "field 'tvCount4'", TextView.class);
    target.tvTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_title5, "field 'tvTitle5'", TextView.class);
    target.tvTime5 = Utils.findRequiredViewAsType(source, R.id.tv_time5, "field 'tvTime5'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count5, "field 'tvCount5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewCliecked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    // guangfang and the ids after it are bound only for clicks. The activity keeps no field for
    // them; only this class holds them.
    view = Utils.findRequiredView(source, R.id.guangfang, "method 'onViewCliecked'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xitong, "method 'onViewCliecked'");
    view2131298081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.haowu, "method 'onViewCliecked'");
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chudan, "method 'onViewCliecked'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fensi, "method 'onViewCliecked'");
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliecked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // The check works because target is cleared right after it, so the next call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references to these views once the binding
    // is released.
    target.refresher = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.tvTime1 = null;
    target.tvCount1 = null;
    target.tvTitle2 = null;
    target.tvTime2 = null;
    target.tvCount2 = null;
    target.tvTitle3 = null;
    target.tvTime3 = null;
    target.tvCount3 = null;
    target.tvTitle4 = null;
    target.tvTime4 = null;
    target.tvCount4 = null;
    target.tvTitle5 = null;
    target.tvTime5 = null;
    target.tvCount5 = null;
    target.tvRight = null;

    // Each anonymous listener captures target, so listeners are removed before the stored views
    // are dropped. A listener left in place would keep the activity reachable from its view.
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131298078.setOnClickListener(null);
    view2131298078 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
    view2131298081.setOnClickListener(null);
    view2131298081 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
  }
}
