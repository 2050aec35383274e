/*
 * Binds BuyGoodsActivity's order screen: the title bar, an order RecyclerView, price, delivery and
 * remark fields, three payment RadioButtons, a CheckBox, address text views and a RadioGroup. Four
 * clickable views (tv_left, txt_open, txt_address, btn_pay) all forward to the same
 * onViewClicked(View), which receives the tapped view and so has to branch on its id. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind clears
 * every field it set and may be called only once.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject being called twice.
   */
  private BuyGoodsActivity target;

  /**
   * These four fields hold the tapped views only for unbind; txt_address and btn_pay are not
   * stored on the activity, so this is the only reference kept to them.
   */
  private View view7f0904fe;

  private View view7f0905a7;

  private View view7f09055a;

  private View view7f0900d6;

  public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target) {
    // Falls back to the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public BuyGoodsActivity_ViewBinding(final BuyGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when tv_left is missing; the description string is what appears in that error.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f0904fe = view;
    // Each listener passes the tapped view p0 on to onViewClicked, which is how one handler tells
    // the four buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here the ids come from com.zalmetor.app.R, while tv_left and tv_title come from the
    // imported R class.
    target.orderRecy = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    // txt_open is both a field and a click target, so it is found once, cast to TextView and then
    // given a listener.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_open, "field 'txtOpen' and method 'onViewClicked'");
    target.txtOpen = Utils.castView(view, com.zalmetor.app.R.id.txt_open, "field 'txtOpen'", TextView.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to rg_box are only looked up and cast; a missing view or a wrong widget
    // type throws before the constructor returns.
    target.txtPrice = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtDelivery = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_remark, "field 'txtRemark'", EditText.class);
    target.txtReactMoney = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.txt_react_money, "field 'txtReactMoney'", TextView.class);
    target.rbPayZfb = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_pay_zfb, "field 'rbPayZfb'", RadioButton.class);
    target.rbPayYe = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_pay_ye, "field 'rbPayYe'", RadioButton.class);
    target.rbPayWX = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_pay_wx, "field 'rbPayWX'", RadioButton.class);
    target.rb_is_jf = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rb_is_jf, "field 'rb_is_jf'", CheckBox.class);
    target.addr_name = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.addr_name, "field 'addr_name'", TextView.class);
    target.addr_phone = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.addr_phone, "field 'addr_phone'", TextView.class);
    target.addr_detail = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.addr_detail, "field 'addr_detail'", TextView.class);
    target.rg_box = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.rg_box, "field 'rg_box'", RadioGroup.class);
    // txt_address is bound for its click only, so no field on the activity receives it.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.txt_address, "method 'onViewClicked'");
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_pay is likewise click-only; its listener runs the same onViewClicked as the other three.
    view = Utils.findRequiredView(source, com.zalmetor.app.R.id.btn_pay, "method 'onViewClicked'");
    view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyGoodsActivity target = this.target;
    // Guards against a second unbind, after which the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so views held by the activity after unbind are
    // null.
    target.tvLeft = null;
    target.tvTitle = null;
    target.orderRecy = null;
    target.txtOpen = null;
    target.txtPrice = null;
    target.txtDelivery = null;
    target.txtRemark = null;
    target.txtReactMoney = null;
    target.rbPayZfb = null;
    target.rbPayYe = null;
    target.rbPayWX = null;
    target.rb_is_jf = null;
    target.addr_name = null;
    target.addr_phone = null;
    target.addr_detail = null;
    target.rg_box = null;

    // Listeners are detached before their fields are nulled; doing it in the other order would
    // lose the only reference to the view.
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
    view7f0900d6.setOnClickListener(null);
    view7f0900d6 = null;
  }
}
