/*
 * Message screen with a title and a back button. initUI inflates the layout and binds the views
 * through ButterKnife, and initListener makes the back button finish the activity.
 */
package com.zalmetor.app.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.utils.MyWebView;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity {
    @BindView(com.tehuimai.tky.R.id.tv_left)
    TextView tv_left;
    @BindView(com.tehuimai.tky.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    MyWebView listView;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_my_message);
        // Must follow setContentView, since the bound ids are resolved in the layout it inflates.
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tvTitle.setText("我的消息");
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
