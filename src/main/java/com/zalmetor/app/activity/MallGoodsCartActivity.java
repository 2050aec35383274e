/*
 * Shows the points-mall cart screen: initUI inflates the layout, makes the left header text
 * visible and sets the title. initData and initListener are empty, so onClick is the only
 * behaviour here.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 积分商城购物车
 */
public class MallGoodsCartActivity extends BaseActivity {
    TextView tv_alljifen;
    TextView tv_title;
    TextView tv_left;
    ImageView iv_allcheck;
    TextView jifengoodcart_button;
    ListView listView;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mall_goods_cart);
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("购物车");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    /**
     * Only the tv_left id is handled, and it is compared with the id from com.tehuimai.tky.R
     * rather than this package's R. Any other view does nothing.
     */
    void onClick(View view) {
        if (view.getId() == com.tehuimai.tky.R.id.tv_left) {
            finish();
        }
    }
}
