/*
 * Binds DouActivity's video list and like-count label from the layout and clears both on unbind;
 * no click handlers are wired, so there are no listeners to detach.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lmx.library.media.VideoPlayRecyclerView;
import com.zalmetor.app.R;

public class DouActivity_ViewBinding implements Unbinder {
  private DouActivity target;

  public DouActivity_ViewBinding(DouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DouActivity_ViewBinding(DouActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id or holding a different view type
    // fails here during construction.
    target.vedioRecy = Utils.findRequiredViewAsType(source, R.id.vedio_recy, "field 'vedioRecy'", VideoPlayRecyclerView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likecount, "field 'tvLikeCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vedioRecy = null;
    target.tvLikeCount = null;
  }
}
