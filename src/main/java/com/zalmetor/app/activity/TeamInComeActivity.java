/*
 * Team income screen with four period tabs, lv_1 to lv_4: the first starts selected and
 * onViewClicked makes the tapped one the only selected tab. The balance view and tv_n both open
 * PutForwardActivity, and tv_left closes the screen. The amount text fields are not filled here.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.my.PutForwardActivity;

/**
 * @Description: 团队收益：今日、昨日、本月、上月
 */
public class TeamInComeActivity extends BaseActivity {
    TextView edtMoney;
    TextView txtOne;
    TextView txtTwo;
    TextView txtThree;
    TextView txtFour;
    TextView txtFive;
    TextView txtSix;
    TextView txtSeven;
    TextView txtEight;
    TextView txtNine;
    TextView txtTen;
    TextView txtEleven;
    TextView txtTwelve;
    TextView txtThirteen;
    TextView txtFourteen;

    private View[] tabs;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_team_in_come);
        ButterKnife.bind(this);
        // The lookup order fixes the indexes: tabs[0] is lv_1, which initData marks selected.
        tabs = new View[]{findViewById(R.id.lv_1), findViewById(R.id.lv_2), findViewById(R.id.lv_3), findViewById(R.id.lv_4)};
    }

    @Override
    protected void initData() {
        tabs[0].setSelected(true);
    }

    @Override
    protected void initListener() {

    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case com.tehuimai.tky.R.id.tv_left:
                finish();
                break;
            case R.id.edt_money:
            case R.id.tv_n:
                // 余额和“提现”都去提现页
                openActivity(PutForwardActivity.class);
                break;
            case R.id.lv_1:
            case R.id.lv_2:
            case R.id.lv_3:
            case R.id.lv_4:
                // Selecting and clearing in one pass keeps exactly one tab selected; tapping lv_3
                // leaves only tabs[2] selected.
                for (View tab : tabs) {
                    tab.setSelected(tab == view);
                }
                break;
        }
    }
}
