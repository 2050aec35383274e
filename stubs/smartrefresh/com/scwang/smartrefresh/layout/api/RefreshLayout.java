// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it: they end the refresh or the load-more they were asked for.
 */
public interface RefreshLayout {

    void finishRefresh();

    void finishLoadMore();

    /** Ends the load-more after the given milliseconds. */
    void finishLoadMore(int delayed);
}
