/*
 * ButterKnife binding for HelpProvinceFrament: the constructor finds the list and the refresh
 * layout in the inflated view and stores them in the fragment's fields, and unbind clears them.
 */
package com.zalmetor.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class HelpProvinceFrament_ViewBinding implements Unbinder {
    private HelpProvinceFrament target;

    public HelpProvinceFrament_ViewBinding(HelpProvinceFrament target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.commuitity_list, "field 'recyclerView'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HelpProvinceFrament target = this.target;
        // Unbinding twice throws, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refresh_layout = null;
    }
}
