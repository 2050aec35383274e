/*
 * Looks up the DIY row's icon and text views by id and stores them in the holder. unbind clears
 * them and throws if it is called a second time.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class DIYListAdapter$DIYListViewHolder_ViewBinding implements Unbinder {
  private DIYListAdapter.DIYListViewHolder target;

  @UiThread
  public DIYListAdapter$DIYListViewHolder_ViewBinding(DIYListAdapter.DIYListViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view is not of the expected class.
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_diylist_icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.item_diylist_text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    DIYListAdapter.DIYListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
  }
}
