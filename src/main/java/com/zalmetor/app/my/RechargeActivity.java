/*
 * Recharge screen with a title and a back button that finishes the activity. Its views are found
 * by id in initUI.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 充值
 */
public class RechargeActivity extends BaseActivity {
    TextView tv_left;
    TextView tv_title;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_recharge);
        // Both title bar ids come from the com.tehuimai.tky R class, so the inflated layout must
        // contain them, or findViewById returns null.
        tv_left = findViewById(com.tehuimai.tky.R.id.tv_left);
        tv_title = findViewById(com.tehuimai.tky.R.id.tv_title);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("充值");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
