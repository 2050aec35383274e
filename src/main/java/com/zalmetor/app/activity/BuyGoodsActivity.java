/*
 * Order-confirmation screen whose views (address, goods list, price, delivery, remark, pay-method
 * choices) are injected by ButterKnife in initUI. Only the title bar and the goods list's layout
 * manager are set up. onViewClicked closes the screen for the back button and opens
 * AddressActivity for the address row.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * 确认订单：收货地址、商品、支付方式
 */
public class BuyGoodsActivity extends BaseActivity {
    TextView tvLeft;
    TextView tvTitle;
    RecyclerView orderRecy;
    TextView txtOpen;
    TextView txtPrice;
    TextView txtDelivery;
    EditText txtRemark;
    TextView txtReactMoney;
    RadioButton rbPayZfb;
    RadioButton rbPayYe;
    RadioButton rbPayWX;
    CheckBox rb_is_jf;
    TextView addr_name;
    TextView addr_phone;
    TextView addr_detail;
    RadioGroup rg_box;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_buy_goods);
        // Must run before any field below is used; they are null until then.
        ButterKnife.bind(this);
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("确认订单");
        orderRecy.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            // Any other id falls through and does nothing.
            case R.id.txt_address:
                openActivity(AddressActivity.class);
                break;
        }
    }
}
