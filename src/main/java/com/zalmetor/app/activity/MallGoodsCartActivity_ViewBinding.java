/*
 * Looks up MallGoodsCartActivity's views under a root view, stores them in the activity's fields,
 * and sends clicks on three of them to the activity's onClick, using Butter Knife helpers. The
 * constructor does every lookup at once. unbind later clears the fields and detaches the
 * listeners, and it works only once: a second call finds target null and throws.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class MallGoodsCartActivity_ViewBinding implements Unbinder {
  private MallGoodsCartActivity target;

  /**
   * These keep each clickable view so unbind can remove its listener after the activity's matching
   * field has been nulled.
   */
  private View tvLeftView;
  private View allCheckView;
  private View buttonView;

  public MallGoodsCartActivity_ViewBinding(MallGoodsCartActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MallGoodsCartActivity_ViewBinding(final MallGoodsCartActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing or the view is not a
    // TextView.
    target.tv_alljifen = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_alljifen, "field 'tv_alljifen'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.tehuimai.tky.R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, com.tehuimai.tky.R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, com.tehuimai.tky.R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // All three listeners call the same onClick, which has to tell the views apart by the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_allischeck, "field 'iv_allcheck' and method 'onClick'");
    target.iv_allcheck = Utils.castView(view, R.id.jifengoodcart_allischeck, "field 'iv_allcheck'", ImageView.class);
    allCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jifengoodcart_button, "field 'jifengoodcart_button' and method 'onClick'");
    target.jifengoodcart_button = Utils.castView(view, R.id.jifengoodcart_button, "field 'jifengoodcart_button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.jifengoodcart_listview, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    // target is copied and then cleared before any other work, so a repeated unbind hits the null
    // check.
    MallGoodsCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_alljifen = null;
    target.tv_title = null;
    target.tv_left = null;
    target.iv_allcheck = null;
    target.jifengoodcart_button = null;
    target.listView = null;

    // Removing the listeners frees the anonymous classes' references to target, so the views no
    // longer keep the activity alive.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    allCheckView.setOnClickListener(null);
    allCheckView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
