/*
 * Shows the goods-detail screen header: initUI looks up the back text and title, makes back
 * visible and closes the screen on tap. initData stores the goods_id extra.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 积分商城商品详情（extra goods_id）
 */
public class MallGoodsDetailsActivity extends BaseActivity {
    private String goods_id;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mall_goods_details);
        // These ids come from com.tehuimai.tky.R, not the app's own R class.
        TextView tvLeft = findViewById(com.tehuimai.tky.R.id.tv_left);
        TextView tvTitle = findViewById(com.tehuimai.tky.R.id.tv_title);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("商品详情");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Becomes null when the caller passed no goods_id extra.
        goods_id = getIntent().getStringExtra("goods_id");
    }

    @Override
    protected void initListener() {
    }
}
