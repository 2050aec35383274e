/*
 * Wires ScoreActivity's view fields and back-control click in the form ButterKnife expects from a
 * binding class. The constructor looks up required views under the given root and assigns them to
 * the activity's package-private fields, and unbind clears them. Each lookup throws if the view is
 * missing or has the wrong type, and the message names the field.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;

public class ScoreActivity_ViewBinding implements Unbinder {
    private ScoreActivity target;
    private View viewTvLeft;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * for the lookups to succeed.
     */
    public ScoreActivity_ViewBinding(ScoreActivity scoreActivity) {
        this(scoreActivity, scoreActivity.getWindow().getDecorView());
    }

    public ScoreActivity_ViewBinding(final ScoreActivity scoreActivity, View view) {
        this.target = scoreActivity;
        scoreActivity.rlRecView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rlRecView'", RecyclerView.class);

        // One lookup serves both the tvLeft field and the click handler. The view is kept in
        // viewTvLeft so unbind can detach its listener.
        View view_tv_left = Utils.findRequiredView(view, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft' and method 'OnClicked'");
        scoreActivity.tvLeft = (TextView) Utils.castView(view_tv_left, com.tehuimai.tky.R.id.tv_left, "field 'tvLeft'", TextView.class);
        viewTvLeft = view_tv_left;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to OnClicked.
        view_tv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                scoreActivity.OnClicked(clickedView);
            }
        });
        scoreActivity.refreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(view, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        scoreActivity.tvTitle = (TextView) Utils.findRequiredViewAsType(view, com.tehuimai.tky.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ScoreActivity scoreActivity = this.target;
        if (scoreActivity == null) {
            // A second unbind throws, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            scoreActivity.rlRecView = null;
            scoreActivity.tvLeft = null;
            scoreActivity.refreshLayout = null;
            scoreActivity.tvTitle = null;
            this.viewTvLeft.setOnClickListener(null);
            this.viewTvLeft = null;
        }
    }
}
