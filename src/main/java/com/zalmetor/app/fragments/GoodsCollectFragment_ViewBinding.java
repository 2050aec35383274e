/*
 * Binds the five view fields of GoodsCollectFragment from an inflated layout by id and clears them
 * again on unbind.
 */
package com.zalmetor.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class GoodsCollectFragment_ViewBinding implements Unbinder {
    private GoodsCollectFragment target;

    public GoodsCollectFragment_ViewBinding(GoodsCollectFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another class, and it
        // names the field in the message.
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.toTopIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'toTopIcon'", RelativeLayout.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsCollectFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so fragment code that runs after unbind sees null
        // views.
        target.rgType = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.toTopIcon = null;
        target.errorLayout = null;
    }
}
