/*
 * Hosts MallCategoryFragment in shop_mall_container and starts the category load through
 * MallCategoryViewModel obtained from this activity's ViewModelProvider. Being scoped to the
 * activity, the same ViewModel instance is returned to anything else that asks this activity's
 * provider for it; the back button tv_left closes the screen.
 */
package com.zalmetor.app.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.modules.mallcate.MallCategoryViewModel;
import com.zalmetor.app.modules.mallcate.category.MallCategoryFragment;

/**
 * @Description: 店铺商城集合（RouterUtils 113）：按分类列出各家商城
 */
public class ShopMallActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_shop_mall);
        // commitNow attaches the fragment synchronously, so it is in place before initUI returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.shop_mall_container, MallCategoryFragment.Companion.newInstance())
                .commitNow();
    }

    @Override
    protected void initData() {
        new ViewModelProvider(this).get(MallCategoryViewModel.class).loadMallCate(null);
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
