/*
 * Binds DouKindActivity's left label, title and grid views and sends taps on tv_left to the
 * activity's argument-free onViewClicked. The one clickable view is kept in the field view so
 * unbind can remove its listener.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tehuimai.tky.R;

public class DouKindActivity_ViewBinding implements Unbinder {
    private DouKindActivity target;

    private View view;


    public DouKindActivity_ViewBinding(DouKindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DouKindActivity_ViewBinding(final DouKindActivity target, View source) {
        this.target = target;

        // The local view shadows the field, so the field is set through this.view below.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view, as only one view routes here.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, com.zalmetor.app.R.id.grid_view, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        DouKindActivity target = this.target;
        // Unbind is one-shot: target goes null here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.gridView = null;

        view.setOnClickListener(null);
        view = null;
    }
}
