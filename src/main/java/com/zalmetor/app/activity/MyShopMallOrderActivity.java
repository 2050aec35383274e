/*
 * Shows the mall order screen: initUI inflates the layout, shows the left header text and sets the
 * title. initData and initListener are empty. onViewClicked finishes the activity whichever view
 * triggered it.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.widget.indicator.MagicIndicator;

/**
 * 商城订单
 */
public class MyShopMallOrderActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    MagicIndicator tabBar;
    ViewPager viewpager;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_shop_mall_order);
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的订单");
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
