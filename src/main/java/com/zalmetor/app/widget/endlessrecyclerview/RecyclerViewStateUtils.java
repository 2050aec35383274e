/*
 * Adds and updates a loading footer on a RecyclerView whose adapter is a
 * HeaderAndFooterRecyclerViewAdapter. The footer is created on the first setFooterViewState call
 * and remembered in a view tag on the RecyclerView. The footer in turn tags the adapter it was
 * added to, so getFooter can check that it still belongs to the current adapter.
 */
package com.zalmetor.app.widget.endlessrecyclerview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cundong.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.zalmetor.app.R;

/**
 * 读写列表底部加载 View 的状态；列表的 adapter 须是 HeaderAndFooterRecyclerViewAdapter，
 * 底部 View 第一次设置状态时加上去
 */
public class RecyclerViewStateUtils {

    public static RecyclerViewLoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        RecyclerViewLoadingFooter footer = getFooter(recyclerView);
        // With no footer on the current adapter, the state reads as Normal.
        return footer != null ? footer.getState() : RecyclerViewLoadingFooter.State.Normal;
    }

    public static void setFooterViewState(Activity instance, RecyclerView recyclerView,
                                          RecyclerViewLoadingFooter.State state, View.OnClickListener errorListener) {
        // Nothing happens when the activity is missing or finishing, or when the adapter is of
        // another type.
        if (instance == null || instance.isFinishing()) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        RecyclerViewLoadingFooter footer = getFooter(recyclerView);
        // A footer left over from a replaced adapter fails the check in getFooter, so a new one is
        // added to the current adapter.
        if (footer == null) {
            footer = new RecyclerViewLoadingFooter(instance);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ((HeaderAndFooterRecyclerViewAdapter) adapter).addFooterView(footer);
            footer.setTag(R.id.recycler_view_loading_footer, adapter);
            recyclerView.setTag(R.id.recycler_view_loading_footer, footer);
        }
        footer.setState(state);
        // Only the error state is clickable, to allow a retry; every other state clears the click
        // listener.
        footer.setOnClickListener(state == RecyclerViewLoadingFooter.State.NetWorkError ? errorListener : null);
    }

    /**
     * 加在列表当前 adapter 上的底部加载 View，没有则为 null
     */
    private static RecyclerViewLoadingFooter getFooter(RecyclerView recyclerView) {
        // Both tags use the same id: on the RecyclerView it holds the footer, and on the footer it
        // holds the adapter.
        Object footer = recyclerView.getTag(R.id.recycler_view_loading_footer);
        if (footer instanceof RecyclerViewLoadingFooter
                && ((View) footer).getTag(R.id.recycler_view_loading_footer) == recyclerView.getAdapter()) {
            return (RecyclerViewLoadingFooter) footer;
        }
        return null;
    }
}
