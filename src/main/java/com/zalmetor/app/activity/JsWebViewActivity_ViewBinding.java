/*
 * Finds the views of a JsWebViewActivity layout, stores them in the activity's fields, and wires
 * three clickable views to its onBack, onClose and onRefresh handlers. unbind undoes all of this.
 * The one-argument constructor searches the window's decor view, so it can only find views after
 * the activity has set its content view. The click views are kept in private fields only so that
 * unbind can detach their listeners.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

import wendu.dsbridge.DWebView;

public class JsWebViewActivity_ViewBinding implements Unbinder {
  private JsWebViewActivity target;

  private View tvBackView;

  private View tvCloseView;

  private View tvRightView;

  public JsWebViewActivity_ViewBinding(JsWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JsWebViewActivity_ViewBinding(final JsWebViewActivity target, View source) {
    this.target = target;

    // The tv_title id comes from the imported com.tehuimai.tky R class, while every other id here
    // is taken from com.zalmetor.app.R. A missing view in either case makes the lookup throw,
    // naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mFooter = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.webview_footer, "field 'mFooter'", LinearLayout.class);
    target.mFooterTxt = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.webview_footer_txt, "field 'mFooterTxt'", TextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.bg_head, "field 'mHeader'", LinearLayout.class);
    target.mIconBack = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.icon_back, "field 'mIconBack'", ImageView.class);
    target.mIconClose = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.icon_close, "field 'mIconClose'", ImageView.class);
    target.mIconRefresh = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.icon_refresh, "field 'mIconRefresh'", ImageView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.root_view, "field 'mRootView'", LinearLayout.class);
    target.wv = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.wv, "field 'wv'", DWebView.class);
    View view;
    // The view is looked up only to attach a click handler, so no activity field receives it. The
    // debouncing listener drops a second click that arrives before the first has been handled.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.tv_back, "method 'onBack'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.tv_colse, "method 'onClose'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.tv_right, "method 'onRefresh'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    JsWebViewActivity target = this.target;
    // target doubles as the bound flag, so unbind works only once and a second call fails here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mFooter = null;
    target.mFooterTxt = null;
    target.mHeader = null;
    target.mIconBack = null;
    target.mIconClose = null;
    target.mIconRefresh = null;
    target.mRootView = null;
    target.wv = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, then the view
    // references are dropped.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
