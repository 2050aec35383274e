// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (a list or a scroll view). Pulling down at the top refreshes (the spinner of
 * SwipeRefreshLayout); pulling up when the content can scroll no further loads more. Each calls its
 * listener once and stays busy until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // named in full: inside this class the bare name is SwipeRefreshLayout's own OnRefreshListener
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean loadingMore;
    private boolean noMoreData;
    private final int touchSlop;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                notifyRefresh();
            }
        });
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
    }

    /** Shows the spinner and calls the refresh listener, as a pull down would. */
    public void autoRefresh() {
        setRefreshing(true);
        post(new Runnable() {
            @Override
            public void run() {
                notifyRefresh();
            }
        });
    }

    @Override
    public void finishRefresh() {
        setRefreshing(false);
    }

    @Override
    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public void finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoadMore();
            }
        }, delayed);
    }

    /** Ends the load-more and loads no more until the next refresh. */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    private void notifyRefresh() {
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            setRefreshing(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (downY - ev.getY() > touchSlop && !canContentScrollDown()) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void loadMore() {
        if (!enableLoadMore || noMoreData || loadingMore || isRefreshing() || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
    }

    /** The content is the last child: SwipeRefreshLayout adds its spinner first, the layout's content after it. */
    private boolean canContentScrollDown() {
        if (getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(getChildCount() - 1);
        return content.canScrollVertically(1);
    }
}
