/*
 * Binds MyShareUrlActivity's title, back button and carousel fields and routes the back button and
 * three action buttons to its onClick. It stores the clicked views so unbind can remove their
 * listeners after it clears the fields. The one-argument constructor uses the decor view as root,
 * so the activity's layout must be set first; unbind works only once.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.androidx.XBanner;
import com.tehuimai.tky.R;

public class MyShareUrlActivity_ViewBinding implements Unbinder {
  private MyShareUrlActivity target;

  /**
   * These references exist only so unbind can detach the listeners; the three buttons have no
   * field in the activity.
   */
  private View tvLeftView;
  private View btnCopyView;
  private View btnInviteView;
  private View btnInviteSaveView;

  public MyShareUrlActivity_ViewBinding(MyShareUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShareUrlActivity_ViewBinding(final MyShareUrlActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back button is looked up once as a plain View, then cast for the field and reused for
    // the click listener; a wrong type fails at the cast.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // Each listener holds the final target and sends the clicked view on, so onClick can tell the
    // buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.invite_xbanner = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.invite_xbanner, "field 'invite_xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_copy, "method 'onClick'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_invite, "method 'onClick'");
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_invite_save, "method 'onClick'");
    btnInviteSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyShareUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_left = null;
    target.invite_xbanner = null;

    // Removing the listeners drops their hold on the activity; this runs after the field clearing
    // and needs the constructor to have set all four views.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    btnInviteSaveView.setOnClickListener(null);
    btnInviteSaveView = null;
  }
}
