/*
 * Collects a required keyword, two checkbox filters and two ranges, and passes them all to
 * SearchResultActivity.start. The screen does not finish, so Back from the results returns to the
 * filled form.
 */
package com.zalmetor.app.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.modules.search.result.SearchResultActivity;

/**
 * 高级搜索：按关键词、只看天猫、只看品牌、价格区间和佣金比例区间打开搜索结果
 */
public class HighSearchActivity extends BaseActivity {
    TextView tvTitle;
    TextView tv_left;
    CheckBox cb_tm;
    CheckBox cb_bm;
    EditText et_start;
    EditText et_end;
    EditText et_start1;
    EditText et_end1;
    EditText et_keyword;
    TextView tv_search;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_high_search);
        ButterKnife.bind(this);
        tv_left.setVisibility(View.VISIBLE);
        tvTitle.setText("高级搜索");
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
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the keyword is validated; empty range fields are passed on as empty
                // strings, and the results screen decides what they mean.
                String keyword = et_keyword.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("你未输入搜索内容");
                    return;
                }
                // The arguments are positional: the two checkbox states, then the et_start and
                // et_end pair, then the et_start1 and et_end1 pair. Swapping any of them changes
                // which filter each value lands in.
                SearchResultActivity.start(HighSearchActivity.this, keyword, cb_tm.isChecked(), cb_bm.isChecked(),
                        et_start.getText().toString().trim(), et_end.getText().toString().trim(),
                        et_start1.getText().toString().trim(), et_end1.getText().toString().trim());
            }
        });
    }
}
