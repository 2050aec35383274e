/*
 * Shows the packet screen by inflating its layout and binding views. initData and initListener are
 * empty, and onViewClicked finishes the activity.
 */
package com.zalmetor.app.activity;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * @Description: 红包页（只有返回按钮）
 */
public class PacketActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_packet);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    void onViewClicked() {
        finish();
    }
}
