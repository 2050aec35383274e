/*
 * Order screen with a platform selector. The chosen platform is kept in the public static
 * CURRENT_ORDER_TYPE, which keeps its value after the activity ends. initData resets it, applies
 * the order_type extra and checks the matching radio button, and the radio group's listener keeps
 * it in step with later choices. An optional se extra pre-fills the search field.
 */
package com.zalmetor.app.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.activity.OrderPickActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.widget.AutoClearEditText;

import org.angmarch.views.NiceSpinner;

/**
 * 我的订单：淘宝、拼多多、京东、唯品会（extras order_type 0-3，user_type，se 订单号）
 */
public class MyOrderActivity extends BaseActivity {
    // 当前的订单平台：0 淘宝，1 拼多多，2 京东，3 唯品会
    public static int CURRENT_ORDER_TYPE = 0;

    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    NiceSpinner tv_title;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_four)
    RadioButton rb_four;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.et_title)
    AutoClearEditText etTitle;
    @BindView(R.id.tv_search)
    TextView tvRight;
    @BindView(R.id.order_find)
    TextView order_find;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("我的订单");
    }

    @Override
    protected void initData() {
        // Reset first, so a value left by an earlier visit does not carry into a visit opened
        // without extras.
        CURRENT_ORDER_TYPE = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            CURRENT_ORDER_TYPE = extras.getInt("order_type", 0);
            // A missing se leaves the search field empty.
            etTitle.setText(extras.getString("se", ""));
        }
        // Array index i is the button for platform code i, so this order and the listener's
        // mapping must change together.
        int[] types = {R.id.rb_taobao, R.id.rb_pdd, R.id.rb_jd, R.id.rb_vip};
        // An out-of-range code keeps its number but checks no button. For example, order_type 2
        // checks rb_jd and order_type 7 checks nothing.
        if (CURRENT_ORDER_TYPE >= 0 && CURRENT_ORDER_TYPE < types.length) {
            rg_type.check(types[CURRENT_ORDER_TYPE]);
        }
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the four platform buttons leave the value as it was.
                if (checkedId == R.id.rb_taobao) {
                    CURRENT_ORDER_TYPE = 0;
                } else if (checkedId == R.id.rb_pdd) {
                    CURRENT_ORDER_TYPE = 1;
                } else if (checkedId == R.id.rb_jd) {
                    CURRENT_ORDER_TYPE = 2;
                } else if (checkedId == R.id.rb_vip) {
                    CURRENT_ORDER_TYPE = 3;
                }
            }
        });
        order_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens OrderPickActivity with no extras.
                openActivity(OrderPickActivity.class);
            }
        });
    }
}
