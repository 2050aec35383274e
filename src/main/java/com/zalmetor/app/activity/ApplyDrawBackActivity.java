/*
 * Shows the refund-request screen for one order. initUI sets up the title bar with a back button,
 * and initData reads the order_num and order_detail_id extras and shows the order number in
 * txt_order_num.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 申请退款（extras order_num、order_detail_id）
 */
public class ApplyDrawBackActivity extends BaseActivity {
    /**
     * Both come from the launching intent and stay null when the extra is missing.
     */
    private String order_num;
    private String order_detail_id;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_apply_draw_back);
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("申请退款");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        order_num = getIntent().getStringExtra("order_num");
        order_detail_id = getIntent().getStringExtra("order_detail_id");
        TextView txtOrderNum = findViewById(R.id.txt_order_num);
        // A missing order_num shows the label with no number rather than the text null.
        txtOrderNum.setText("订单号：" + (order_num == null ? "" : order_num));
    }

    @Override
    protected void initListener() {
    }
}
