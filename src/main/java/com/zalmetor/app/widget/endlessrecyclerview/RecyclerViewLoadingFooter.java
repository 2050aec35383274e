/*
 * Footer view for a list that shows one of four load states. It switches the visibility and text
 * of a progress bar and a label inflated from its layout, and setState is the only place the state
 * changes.
 */
package com.zalmetor.app.widget.endlessrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalmetor.app.R;

/**
 * 列表底部的加载状态：Normal 空白，Loading 转圈加“加载中...”，TheEnd 到底了，NetWorkError 失败可点重试
 */
public class RecyclerViewLoadingFooter extends LinearLayout {
    private State mState = State.Normal;
    private final ProgressBar mProgressBar;
    private final TextView mTextView;

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    public RecyclerViewLoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels with rounding: at density 2.0 that is 24 + 0.5 = 24.5,
        // truncated to 24.
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        setPadding(0, padding, 0, padding);
        LayoutInflater.from(context).inflate(R.layout.widget_recycler_view_loading_footer, this);
        mProgressBar = findViewById(R.id.loading_footer_progress);
        mTextView = findViewById(R.id.loading_footer_text);
        // Called only after both views are found, because setState touches them.
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        // The state is stored before the views change, so getState matches what is on screen.
        mState = state;
        switch (state) {
            case Normal:
                // INVISIBLE keeps the footer's height, so the list does not jump when loading
                // starts.
                mProgressBar.setVisibility(View.INVISIBLE);
                mTextView.setVisibility(View.INVISIBLE);
                break;
            case Loading:
                mProgressBar.setVisibility(View.VISIBLE);
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText("加载中...");
                break;
            case TheEnd:
                // GONE removes the spinner's space, so the label sits centred on its own.
                mProgressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText("已经到底了");
                break;
            case NetWorkError:
                mProgressBar.setVisibility(View.GONE);
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText("网络连接失败，点击重试");
                break;
        }
    }
}
