/*
 * Wires the order-detail screen's views into ShopMallOrderDetailActivity. The constructor looks up
 * each view by ID under a root view and stores it in the activity's matching field. For six of
 * those views it also attaches a click listener that forwards to the activity's single
 * onViewClicked(View) handler. The binding keeps its own references to those six clickable views
 * so that unbind can detach their listeners later. Build the binding before the activity reads any
 * bound field, and call unbind at most once per instance.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class ShopMallOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ShopMallOrderDetailActivity target;

  /**
   * Kept only so unbind can clear this view's listener; the five View fields below follow the same
   * pattern.
   */
  private View tvLeftView;

  private View txtCancleView;

  private View txtApplyCancleView;

  private View txtPayView;

  private View txtOkShouhuoView;

  private View txtCommentView;

  public ShopMallOrderDetailActivity_ViewBinding(ShopMallOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMallOrderDetailActivity_ViewBinding(final ShopMallOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing under source, and the description string
    // names the field and method in that error. tv_left and tv_title resolve through the imported
    // R class, while every other ID uses the fully qualified app R.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the assignment and fails with the
    // same description otherwise.
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores a rapid repeat tap that arrives before the main thread
    // re-enables it, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here, so the activity must tell the buttons apart by p0's
        // ID.
        target.onViewClicked(p0);
      }
    });
    // Display-only fields use findRequiredViewAsType, which does the lookup and the type check in
    // one step and keeps no View reference or listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_status, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_cancle, "field 'txtCancle' and method 'onViewClicked'");
    target.txtCancle = Utils.castView(view, com.zalmetor.app.R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    txtCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtWuLiu = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_wuliu, "field 'txtWuLiu'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_apply_cancle, "field 'txtApplyCancle' and method 'onViewClicked'");
    target.txtApplyCancle = Utils.castView(view, com.zalmetor.app.R.id.txt_apply_cancle, "field 'txtApplyCancle'", TextView.class);
    txtApplyCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtDanhao = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_danhao, "field 'txtDanhao'", TextView.class);
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = Utils.castView(view, com.zalmetor.app.R.id.txt_pay, "field 'txtPay'", TextView.class);
    txtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_ok_shouhuo, "field 'txtOkShouhuo' and method 'onViewClicked'");
    target.txtOkShouhuo = Utils.castView(view, com.zalmetor.app.R.id.txt_ok_shouhuo, "field 'txtOkShouhuo'", TextView.class);
    txtOkShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_comment, "field 'txtComment' and method 'onViewClicked'");
    target.txtComment = Utils.castView(view, com.zalmetor.app.R.id.txt_comment, "field 'txtComment'", TextView.class);
    txtCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // orderRecy is the only field bound as a RecyclerView, so a layout with another view type
    // under order_recy makes the cast fail here.
    target.orderRecy = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtUsePoint = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_use_point, "field 'txtUsePoint'", TextView.class);
    target.txtBackPoint = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_back_point, "field 'txtBackPoint'", TextView.class);
    target.txtMjOk = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_mj_ok, "field 'txtMjOk'", TextView.class);
    target.is_libao = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.is_libao, "field 'is_libao'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing it turns a repeated unbind into an IllegalStateException
    // instead of a second pass over null references.
    ShopMallOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so any activity code
    // that reads them after unbind sees null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.txtStatus = null;
    target.txtCancle = null;
    target.txtWuLiu = null;
    target.txtApplyCancle = null;
    target.txtDanhao = null;
    target.txtPay = null;
    target.txtOkShouhuo = null;
    target.txtComment = null;
    target.orderRecy = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.txtDeliveryType = null;
    target.txtRemark = null;
    target.txtAddress = null;
    target.txtOrderNum = null;
    target.txtTime = null;
    target.txtReason = null;
    target.txtPayTime = null;
    target.txtUsePoint = null;
    target.txtBackPoint = null;
    target.txtMjOk = null;
    target.is_libao = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, and
    // through it to the activity. The stored view reference is then dropped as well.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    txtCancleView.setOnClickListener(null);
    txtCancleView = null;
    txtApplyCancleView.setOnClickListener(null);
    txtApplyCancleView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
    txtOkShouhuoView.setOnClickListener(null);
    txtOkShouhuoView = null;
    txtCommentView.setOnClickListener(null);
    txtCommentView = null;
  }
}
