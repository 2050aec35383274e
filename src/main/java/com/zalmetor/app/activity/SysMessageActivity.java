/*
 * System-message screen that sets the title, shows the back button and closes when it is tapped,
 * and gives the RecyclerView a vertical LinearLayoutManager. No adapter or refresh listener is set
 * here.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * @Description: 系统消息
 */
public class SysMessageActivity extends BaseActivity {
    RecyclerView recyFocus;
    SmartRefreshLayout refresh;
    TextView tvLeft;
    TextView tvTitle;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_sys_message);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("系统消息");
        // A RecyclerView lays out nothing without a layout manager, so this has to be set before
        // any adapter can show rows.
        recyFocus.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initListener() {
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
