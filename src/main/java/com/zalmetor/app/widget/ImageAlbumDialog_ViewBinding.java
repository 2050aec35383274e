/*
 * Connects an ImageAlbumDialog to its views: it finds the close button and the image grid in a
 * source view and stores them in the dialog's fields. It also gives the close button a debounced
 * click handler that calls onViewClicked. unbind later clears those fields and the handler.
 */
package com.zalmetor.app.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class ImageAlbumDialog_ViewBinding implements Unbinder {
  private ImageAlbumDialog target;

  /**
   * The close button is kept here so that unbind can remove its click listener.
   */
  private View view7f09011a;

  public ImageAlbumDialog_ViewBinding(ImageAlbumDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ImageAlbumDialog_ViewBinding(final ImageAlbumDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the view is missing; the message names the field and the method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.colose_btn, "field 'coloseBtn' and method 'onViewClicked'");
    target.coloseBtn = Utils.castView(view, R.id.colose_btn, "field 'coloseBtn'", TextView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.imageGridview = Utils.findRequiredViewAsType(source, R.id.image_gridview, "field 'imageGridview'", GridView.class);
  }

  @Override
  public void unbind() {
    ImageAlbumDialog target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coloseBtn = null;
    target.imageGridview = null;

    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
  }
}
