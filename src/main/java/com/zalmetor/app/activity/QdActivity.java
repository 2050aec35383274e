/*
 * Displays a received amount from the "money" extra, falling back to "0.00" when it is null or
 * empty, and toasts the "mess" extra only when it has text. setFinishOnTouchOutside lets a tap
 * outside the window close the screen, and onViewClicked closes it as well.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * @Description: 红包领取结果（RouterUtils 122/128 领取后打开），extra money 金额，mess 提示
 */
public class QdActivity extends BaseActivity {
    TextView txtMoney;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_qd);
        ButterKnife.bind(this);
        setFinishOnTouchOutside(true);
    }

    @Override
    protected void initData() {
        String money = getIntent().getStringExtra("money");
        txtMoney.setText(TextUtils.isEmpty(money) ? "0.00" : money);
        String mess = getIntent().getStringExtra("mess");
        if (!TextUtils.isEmpty(mess)) {
            showToast(mess);
        }
    }

    @Override
    protected void initListener() {

    }

    void onViewClicked() {
        finish();
    }
}
