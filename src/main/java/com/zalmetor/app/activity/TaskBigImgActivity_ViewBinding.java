/*
 * Binds a TaskBigImgActivity's layout views into its fields and routes clicks on the left header
 * view to the activity's onClick method. unbind reverses both steps: it clears the fields and
 * removes the listener.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class TaskBigImgActivity_ViewBinding implements Unbinder {
  private TaskBigImgActivity target;

  private View headerLeftClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this is constructed.
   */
  public TaskBigImgActivity_ViewBinding(TaskBigImgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskBigImgActivity_ViewBinding(final TaskBigImgActivity target, View source) {
    this.target = target;

    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'headerTitle'", TextView.class);
    View view;
    // The view is fetched as a plain View because the same view is both stored in a field and
    // given a listener. findRequiredView throws if the id is absent, and its message quotes this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'headerLeftImg' and method 'onClick'");
    target.headerLeftImg = Utils.castView(view, R.id.tv_left, "field 'headerLeftImg'", TextView.class);
    headerLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bigImgVp = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.big_img_vp, "field 'bigImgVp'", ViewPager.class);
    target.btn_save = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  public void unbind() {
    TaskBigImgActivity target = this.target;
    // Setting target to null before clearing anything makes a second unbind call fail here instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.headerLeftImg = null;
    target.bigImgVp = null;
    target.btn_save = null;

    headerLeftClick.setOnClickListener(null);
    headerLeftClick = null;
  }
}
