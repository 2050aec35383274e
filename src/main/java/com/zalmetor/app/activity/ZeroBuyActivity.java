/*
 * Shows the zero-price purchase layout and wires only the back button tv_left to finish; initData
 * loads nothing, so the screen holds just what the layout contains.
 */
package com.zalmetor.app.activity;

import android.view.View;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * @Description: 0元购（RouterUtils 130）
 */
public class ZeroBuyActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_zero_buy);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        findViewById(com.tehuimai.tky.R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
