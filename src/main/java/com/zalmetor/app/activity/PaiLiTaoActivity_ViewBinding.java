/*
 * Binds the PaiLiTaoActivity layout. The grid, empty view and progress bar go into the activity's
 * fields, and clicks on the close view call onClose. unbind nulls the three fields, detaches the
 * close listener and throws if called a second time.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class PaiLiTaoActivity_ViewBinding implements Unbinder {
  private PaiLiTaoActivity target;

  private View closeView;

  public PaiLiTaoActivity_ViewBinding(PaiLiTaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaiLiTaoActivity_ViewBinding(final PaiLiTaoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field named when the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time rather than as a later
    // NullPointerException.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.pailitao_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.pailitao_empty, "field 'mEmptyView'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mLoadingView'", ContentLoadingProgressBar.class);
    view = Utils.findRequiredView(source, R.id.pailitao_close, "method 'onClose'");
    // The close view is not stored in the activity; it is kept here only so unbind can remove its
    // listener.
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    PaiLiTaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mEmptyView = null;
    target.mLoadingView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
