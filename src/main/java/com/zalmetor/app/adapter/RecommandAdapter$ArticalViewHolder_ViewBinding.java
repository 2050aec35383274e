/*
 * Butter Knife view binding for the article holder: the constructor looks up the
 * recommand_articals RecyclerView in the source view and stores it in mRecyclerView, and unbind
 * clears it again.
 */
package com.zalmetor.app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalmetor.app.R;

public class RecommandAdapter$ArticalViewHolder_ViewBinding implements Unbinder {
    private RecommandAdapter.ArticalViewHolder target;

    public RecommandAdapter$ArticalViewHolder_ViewBinding(RecommandAdapter.ArticalViewHolder target, View source) {
        this.target = target;

        // Throws if the view is absent or not a RecyclerView, naming mRecyclerView in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommand_articals, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommandAdapter.ArticalViewHolder target = this.target;
        // Unbinding is one-shot; a second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
