/*
 * Displays the balance and three of its parts, which arrive as string extras. Each value is shown
 * as given, or as 0.00 when it is absent. initData writes to the views found in initUI, so it
 * needs initUI to have run first.
 */
package com.zalmetor.app.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 可用余额：余额及其中的自购、团队和平台奖励（extras balance, user, service, plantform）
 */
public class BalanceActivity extends BaseActivity {
    TextView tv_left;
    TextView tv_title;
    TextView tv_balance;
    TextView tv_balance_user;
    TextView tv_balance_service;
    TextView tv_balance_plantform;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_balance);
        tv_left = findViewById(com.tehuimai.tky.R.id.tv_left);
        tv_title = findViewById(com.tehuimai.tky.R.id.tv_title);
        tv_balance = findViewById(R.id.tv_balance);
        tv_balance_user = findViewById(R.id.tv_balance_user);
        tv_balance_service = findViewById(R.id.tv_balance_service);
        tv_balance_plantform = findViewById(R.id.tv_balance_plantform);
        // The back control is made visible here and wired to finish in initListener.
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("可用余额");
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // Opened without extras, every field falls back to 0.00 instead of failing on a null
        // bundle.
        if (extras == null) {
            extras = new Bundle();
        }
        tv_balance.setText(money(extras.getString("balance")));
        tv_balance_user.setText(money(extras.getString("user")));
        tv_balance_service.setText(money(extras.getString("service")));
        tv_balance_plantform.setText(money(extras.getString("plantform")));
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

    /**
     * Null or empty gives "0.00". Any other text is shown unchanged, so "12.3" stays "12.3" and is
     * neither rounded nor padded.
     */
    private String money(String value) {
        return TextUtils.isEmpty(value) ? "0.00" : value;
    }
}
