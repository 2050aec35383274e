/*
 * Sets up a video list screen: initUI inflates the layout, binds the views and gives the video
 * recycler a vertical LinearLayoutManager; the data and listener hooks are empty.
 */
package com.zalmetor.app.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.lmx.library.media.VideoPlayRecyclerView;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 抖音视频页：竖向整屏的视频列表和点赞数
 */
public class DouActivity extends BaseActivity {
    VideoPlayRecyclerView vedioRecy;
    TextView tvLikeCount;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_dou);
        ButterKnife.bind(this);
        // Without a layout manager, a RecyclerView lays out no items.
        vedioRecy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
