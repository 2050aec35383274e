/*
 * Shows the courier company and tracking number passed in the starting intent's logistics and
 * number extras, under a titled toolbar whose left button closes the screen.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 物流信息（extras logistics 物流公司、number 快递单号）
 */
public class ExpressActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_express);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("物流信息");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for a missing key; the two setText calls below replace null
        // with an empty string, so the label shows nothing after the colon instead of the word
        // null.
        String logistics = getIntent().getStringExtra("logistics");
        String number = getIntent().getStringExtra("number");
        ((TextView) findViewById(R.id.txt_logistics)).setText("物流公司：" + (logistics == null ? "" : logistics));
        ((TextView) findViewById(R.id.txt_number)).setText("快递单号：" + (number == null ? "" : number));
    }

    @Override
    protected void initListener() {
    }
}
