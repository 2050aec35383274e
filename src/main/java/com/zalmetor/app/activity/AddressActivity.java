/*
 * Shows the shipping-address screen: initUI sets the layout, titles the bar and turns the left bar
 * text into a back button, while initData and initListener do nothing.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 收货地址
 */
public class AddressActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_address);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("收货地址");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen; no result is set for the caller.
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
