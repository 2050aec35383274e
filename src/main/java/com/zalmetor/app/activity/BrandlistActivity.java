/*
 * Brand list screen with views injected by ButterKnife. It only sets up the title bar, turns off
 * load-more and ends each pull-to-refresh at once, since no data is loaded.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 品牌列表
 */
public class BrandlistActivity extends BaseActivity {
    /**
     * Package-private so the ButterKnife binding can assign them; they are null until
     * ButterKnife.bind runs in initUI.
     */
    TextView tvLeft;
    TextView tvTitle;
    SmartRefreshLayout refreshLayout;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_brandlist);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("品牌");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Finishes at once because nothing is fetched, so the indicator does not keep
                // spinning.
                refreshLayout.finishRefresh();
            }
        });
    }

    void onViewClicked() {
        finish();
    }
}
