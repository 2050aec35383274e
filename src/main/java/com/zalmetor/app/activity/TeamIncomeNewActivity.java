/*
 * Shows the title "我的收益" with a visible back button, and onViewClicked finishes the screen. The
 * income, level and group views are declared but nothing here writes to them, so they show what
 * the layout defines.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.widget.CircleImageView;

/**
 * @Description: 我的收益
 */
public class TeamIncomeNewActivity extends BaseActivity {
    CircleImageView civHead;
    TextView tvLeft;
    TextView tvTitle;
    TextView tvUsername;
    TextView txtHuiyuan;
    TextView txtCode;
    TextView txtJie;
    TextView txtYe;
    TextView txtMayMoney;
    TextView txtLastMay;
    TextView txtTodayMoney;
    TextView txtMonthMoney;
    TextView txtGrade;
    ProgressBar pbProgressbar;
    TextView btnCopy;
    TextView txtNameGroupOne;
    TextView txtNameGroupTwo;
    TextView txtNameGroupThree;
    TextView txtNameGroupFour;
    TextView txtexpGroupOne;
    TextView txtexpGroupTwo;
    TextView txtexpGroupThree;
    TextView txtexpGroupFour;
    TextView txtTip;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_team_income_new);
        // ButterKnife.bind comes after setContentView because it looks the views up in the content
        // just set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("我的收益");
    }

    @Override
    protected void initListener() {

    }

    void onViewClicked() {
        finish();
    }
}
