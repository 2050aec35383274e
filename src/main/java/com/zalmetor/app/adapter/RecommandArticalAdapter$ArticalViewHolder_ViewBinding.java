/*
 * Binds the six view fields of the article row holder to their views in a given row view, and
 * releases them again. The constructor looks each one up by id and expected type, so a layout that
 * lacks one of these ids, or holds a view of another type there, fails at bind time. unbind clears
 * the fields and can succeed only once per binding.
 */
package com.zalmetor.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;
import com.zalmetor.app.widget.CircleImageView;

public class RecommandArticalAdapter$ArticalViewHolder_ViewBinding implements Unbinder {
  private RecommandArticalAdapter.ArticalViewHolder target;

  @UiThread
  public RecommandArticalAdapter$ArticalViewHolder_ViewBinding(
      RecommandArticalAdapter.ArticalViewHolder target, View source) {
    this.target = target;

    target.articalImage = Utils.findRequiredViewAsType(source, R.id.artical_image, "field 'articalImage'", ImageView.class);
    target.articalTitle = Utils.findRequiredViewAsType(source, R.id.artical_title, "field 'articalTitle'", TextView.class);
    target.articalTags = Utils.findRequiredViewAsType(source, R.id.artical_tags, "field 'articalTags'", LinearLayout.class);
    target.articalUserImg = Utils.findRequiredViewAsType(source, R.id.artical_user_img, "field 'articalUserImg'", CircleImageView.class);
    target.articalUserName = Utils.findRequiredViewAsType(source, R.id.artical_user_name, "field 'articalUserName'", TextView.class);
    target.articalCounts = Utils.findRequiredViewAsType(source, R.id.artical_counts, "field 'articalCounts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandArticalAdapter.ArticalViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used before the fields themselves are nulled.
    this.target = null;

    target.articalImage = null;
    target.articalTitle = null;
    target.articalTags = null;
    target.articalUserImg = null;
    target.articalUserName = null;
    target.articalCounts = null;
  }
}
